package com.elvoro.iVMS.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.oblatix.ezdatasource.db.DbManager;
import com.videogo.arouter.reactnative.ReactBundleUpdateService;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.main.ReactPubParams;

import java.util.Collections;

/**
 * The app's Application: its start. Keeps the running instance for {@link #c()}.
 */
public class CustomApplication extends Application {

    private static CustomApplication sInstance;

    /** The running application. */
    public static CustomApplication c() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        DbManager.init(this);
        ARouter.init(this);
        ReactPubParams reactParams = new ReactPubParams();
        EZReactContextManager.init(this, reactParams, Collections.emptyList(), reactParams);
        ARouter.getInstance().navigation(ReactBundleUpdateService.class).initBundleInfo(this);
    }
}
