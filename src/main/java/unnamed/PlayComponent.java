package unnamed;

/**
 * Plays one channel, made by PlayComponentFactory from its parameters.
 */
public abstract class PlayComponent {

    /**
     * Fixed at construction; its subtype decided which component the factory made.
     */
    protected final PlayComponentParam playParam;

    protected PlayComponent(PlayComponentParam playParam) {
        this.playParam = playParam;
    }
}
