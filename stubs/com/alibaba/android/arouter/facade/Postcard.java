// Stand-in for the router library's Postcard (see README, "Stand-ins"): one navigation to a path,
// with the extras it carries.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /** Starts the route's activity from the application, or returns its provider; null if no route. */
    public Object navigation() {
        return navigation(null, -1);
    }

    /** Starts the route's activity from context, for a result when requestCode >= 0 and context is an Activity. */
    public Object navigation(Context context, int requestCode) {
        return ARouter.getInstance().navigation(context, this, requestCode);
    }
}
