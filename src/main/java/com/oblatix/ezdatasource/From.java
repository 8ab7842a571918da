package com.oblatix.ezdatasource;

/**
 * Where a result handed to an {@link AsyncListener} came from.
 */
public enum From {
    /**
     * The only source a result can be tagged with.
     */
    REMOTE
}
