package unnamed;

/**
 * Play parameters of a network (digital) channel.
 */
public class DigitalPlayParam extends PlayComponentParam {
}
