package unnamed;

/**
 * Play component of a local (analog) channel.
 */
public class AnalogPlayComponent extends PlayComponent {

    /**
     * Adds no behaviour of its own to PlayComponent.
     */
    public AnalogPlayComponent(PlayComponentParam playParam) {
        super(playParam);
    }
}
