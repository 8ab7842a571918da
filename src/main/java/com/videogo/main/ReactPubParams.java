/*
 * Answers the React layer's questions from the app's side. The bundle path comes from
 * BundleManager's record for Core; the public params come from the package manager, the
 * connectivity service, local settings and the server config. Every lookup happens at call time,
 * so a new network, session or Core download shows on the next call. User phone and hard code
 * always answer an empty string.
 */
package com.videogo.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elvoro.iVMS.app.CustomApplication;
import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.BundlePathInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.PubParamsInterface;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleInfo;
import com.videogo.restful.model.BaseRequest;

import unnamed.LocalSettings;
import unnamed.ServerConfig;

/**
 * The app's side of the React layer: where its Core bundle is (the newest of a test download, a
 * download and the assets, as BundleManager ranks them) and the public params of its requests.
 */
public class ReactPubParams implements BundlePathInterface, PubParamsInterface {
    /** The Android client's type, as the cards send it. */
    private static final String CLIENT_TYPE = "1";

    @Override
    public String getBundleAssetsPath() {
        Context context = CustomApplication.getInstance();
        BundleInfo core = BundleManager.getBundleInfo(context, "Core");
        // No record, or from 0, means the Core shipped in the assets is used.
        if (core == null || core.from == 0) {
            return "assets://bundle_android";
        }
        // from 1 gives files/bundle_android and any other value the test folder. For example, from
        // 2, which BundleWorker saves after a download, gives files/bundle_android/test.
        return context.getFilesDir().getAbsolutePath() + (core.from == 1 ? "/bundle_android" : "/bundle_android/test");
    }

    @Override
    public String getClientType() {
        return CLIENT_TYPE;
    }

    @Override
    public String getClientVersion() {
        Context context = CustomApplication.getInstance();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null version name, or a package lookup that throws, answers an empty string.
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getNetType() {
        ConnectivityManager manager = (ConnectivityManager) CustomApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        // No connectivity service, no active network, or a network that is not connected gives an
        // empty string; otherwise the answer is the network's type name, such as WIFI.
        return active != null && active.isConnected() ? active.getTypeName() : "";
    }

    @Override
    public String getSessionId() {
        return LocalSettings.getString(BaseRequest.SESSION_ID);
    }

    @Override
    public String getUserPhone() {
        return "";
    }

    @Override
    public String getHardCode() {
        return "";
    }

    @Override
    public String getHost() {
        return ServerConfig.getBaseUrl(true, false);
    }
}
