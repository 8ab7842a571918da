package com.videogo.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.elvoro.iVMS.app.CustomApplication;
import com.videogo.ezhybridnativesdk.nativemodules.callback.DownloadImageCallback;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UtilModuleInterfaceDef;
import com.videogo.ezhybridnativesdk.nativemodules.utils.HttpUtils;
import com.videogo.util.ThreadManager;

import java.io.File;

/**
 * The app's utilities for React screens: image downloads into files/images and web pages in the
 * browser. The app has no QR scanner, so scanning keeps the default.
 */
public class ReactUtilModule extends UtilModuleInterfaceDef {

    /** Saves the image in the background, then answers its path, or a failure (code -1) with the reason. */
    @Override
    public void downloadImage(final String imageUrl, Activity activity, final DownloadImageCallback callback) {
        // The file name comes from the URL, so two URLs ending in the same name write to the same
        // file.
        final File file = new File(CustomApplication.getInstance().getFilesDir(), "images/" + URLUtil.guessFileName(imageUrl, null, null));
        // The callback is called from the pool thread, not from the caller's thread.
        ThreadManager.getDefaultPool().execute(() -> {
            try {
                // Creates files/images on first use; the download needs the folder to exist.
                file.getParentFile().mkdirs();
                HttpUtils.download(imageUrl, file);
                callback.success(file.getAbsolutePath());
            } catch (Exception e) {
                // Removes a partly written file so no later reader finds half an image under this
                // name.
                file.delete();
                // valueOf turns a null message into the text "null".
                callback.fail(-1, String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Opens the URL in whatever app views it, such as the browser.
     */
    @Override
    public void openH5(String url) {
        Context context = CustomApplication.getInstance();
        // Started from the application context, which has no task of its own, so NEW_TASK is
        // required; with no app to view the URL this throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
