package com.hikvision.hikconnect.library.view.pulltorefresh;

/**
 * The pull-to-refresh library's base: the direction in which its loading layouts are pulled.
 */
public class PullToRefreshBase {

    /**
     * Only vertical pulling is defined.
     */
    public enum Orientation {
        VERTICAL,
    }
}
