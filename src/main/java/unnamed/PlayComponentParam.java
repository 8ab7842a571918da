package unnamed;

/**
 * What a play component is made for: its subtype tells the channel kind (digital or analog).
 */
public abstract class PlayComponentParam {
}
