/*
 * One shared instance asks ConnectivityManager afresh on each call and caches nothing, so each
 * result reflects the active network at that moment.
 */
package com.videogo.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elvoro.iVMS.app.CustomApplication;

/**
 * Tells whether the device has a network connection.
 */
public final class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    /** The state of the active network. */
    public static final class NetworkState {
        public boolean available;
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public NetworkState getNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) CustomApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        NetworkState state = new NetworkState();
        // A missing service, no active network and a network that is still connecting all count as
        // unavailable.
        state.available = active != null && active.isConnected();
        return state;
    }
}
