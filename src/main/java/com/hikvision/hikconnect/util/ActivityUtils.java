package com.hikvision.hikconnect.util;

import android.app.Activity;
import android.content.Context;

import com.hikvision.hikconnect.R;
import com.videogo.restful.model.BaseRequest;
import com.videogo.util.Utils;

import unnamed.LocalSettings;

/**
 * What a screen does when the server turns the account away.
 */
public final class ActivityUtils {
    /**
     * Only static helpers; not meant to be instantiated.
     */
    private ActivityUtils() {
    }

    /** Error 99997: the session ended; it is dropped and the user is told to sign in again. */
    public static void handleSessionExpired(Activity activity) {
        // The stored session id is emptied before the toast, so the ended session is not kept.
        LocalSettings.setString(BaseRequest.SESSION_ID, "");
        Utils.showToastRes(activity, R.string.session_expired);
    }

    /** Error 106002: the server refuses this account's requests. */
    public static void handleRequestRejected(Context context) {
        // Unlike an expired session, nothing stored is cleared here; the user is only told.
        Utils.showToastRes(context, R.string.request_rejected);
    }
}
