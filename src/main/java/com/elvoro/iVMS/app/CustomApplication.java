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
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleWorker;
import com.videogo.main.PingWorker;
import com.videogo.main.ReactExtendsLifecycleCallbacks;
import com.videogo.main.ReactLogModule;
import com.videogo.main.ReactPubParams;
import com.videogo.main.ReactUIControllerModule;
import com.videogo.main.ReactUtilModule;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

/**
 * The app's Application: its start. Keeps the running instance for {@link #getInstance()}.
 */
public class CustomApplication extends Application implements Configuration.Provider {

    /**
     * Set first in onCreate, so code run by the inits below can already reach getInstance().
     */
    private static CustomApplication sInstance;

    /** The running application. */
    public static CustomApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        DbManager.init(this);
        // ARouter must be set up before the navigation below looks up the bundle service.
        ARouter.init(this);
        // the app's hooks for React's modules, which take them when the React context builds them
        EZReactContextManager.setLogModule(new ReactLogModule());
        EZReactContextManager.setUIControllerModule(new ReactUIControllerModule());
        EZReactContextManager.setUtilModule(new ReactUtilModule());
        // React takes its Core path as it starts, so the bundle registry settles its folders first
        // (moving or deleting a waiting Core): the bundle worker runs one task at a time
        ARouter.getInstance().navigation(ReactBundleUpdateService.class).initBundleInfo(this);
        // Blocks the main thread until every task queued on the bundle worker before this one has
        // run, so React's init below sees settled folders.
        CountDownLatch settled = new CountDownLatch(1);
        BundleWorker.getExecutor().execute(settled::countDown);
        try {
            settled.await();
        } catch (InterruptedException e) {
            // Keeps the interrupt flag and goes on to start React anyway.
            Thread.currentThread().interrupt();
        }
        ReactPubParams reactParams = new ReactPubParams();
        EZReactContextManager.init(this, reactParams, Collections.emptyList(), reactParams);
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
