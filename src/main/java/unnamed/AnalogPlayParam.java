package unnamed;

/**
 * Play parameters of a local (analog) channel.
 */
public class AnalogPlayParam extends PlayComponentParam {
}
