package com.elvoro.iVMS.app;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.oblatix.ezdatasource.db.DbManager;
import com.videogo.arouter.reactnative.ReactBundleUpdateService;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.main.PingWorker;
import com.videogo.main.ReactExtendsLifecycleCallbacks;
import com.videogo.main.ReactPubParams;

import java.util.Collections;

/**
 * The app's Application: its start. Keeps the running instance for {@link #c()}.
 */
public class CustomApplication extends Application implements Configuration.Provider {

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
        registerActivityLifecycleCallbacks(new ReactExtendsLifecycleCallbacks());
        // the daily ping, one pending at a time: PingWorker itself skips a run within a day of its last answer
        WorkManager.getInstance(this).enqueueUniqueWork("ping", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(PingWorker.class));
    }

    /** WorkManager starts on its first use with its default configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
