package unnamed;

/**
 * Play component of a network (digital) channel.
 */
public class DigitalPlayComponent extends PlayComponent {

    /**
     * Adds nothing to PlayComponent, and any PlayComponentParam is accepted, not only
     * DigitalPlayParam.
     */
    public DigitalPlayComponent(PlayComponentParam playParam) {
        super(playParam);
    }
}
