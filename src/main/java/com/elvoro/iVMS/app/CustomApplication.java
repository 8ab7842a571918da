package com.elvoro.iVMS.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.oblatix.ezdatasource.db.DbManager;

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
    }
}
