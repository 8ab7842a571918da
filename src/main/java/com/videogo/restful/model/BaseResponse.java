package com.videogo.restful.model;

import com.videogo.restful.exception.VideoGoNetSDKException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A legacy reply: checks the server's result code and parses the body into the caller's object.
 * Each reply overrides one of {@link #parse(String)} and {@link #parseResponse(String)}.
 */
public abstract class BaseResponse {
    /** The code under which this reply is counted in the statistics. */
    protected int statCode;

    /**
     * Returns null by default; a reply that overrides parseResponse instead leaves this returning
     * null.
     */
    public Object parse(String body) throws VideoGoNetSDKException, JSONException {
        return null;
    }

    public Object parseResponse(String body) throws VideoGoNetSDKException, JSONException {
        return null;
    }

    protected boolean checkResponse(String body) throws VideoGoNetSDKException {
        return checkResult(body);
    }

    /** True when the reply says success; else throws its code. */
    protected boolean checkResult(String body) throws VideoGoNetSDKException {
        VideoGoNetSDKException failure;
        try {
            // A null or malformed body is reported as SERVER_ERROR, not as the parse exception.
            failure = failureOf(new JSONObject(body));
        } catch (JSONException | NullPointerException e) {
            failure = new VideoGoNetSDKException("unreadable reply", VideoGoNetSDKException.SERVER_ERROR);
        }
        if (failure != null) {
            throw failure;
        }
        return true;
    }

    /**
     * The failure a reply reports: a resultCode other than 0, or a meta.code other than 200; null
     * for success or a reply with neither.
     */
    public static VideoGoNetSDKException failureOf(JSONObject reply) {
        JSONObject meta = reply.optJSONObject("meta");
        // resultCode wins over meta.code when a reply carries both.
        if (reply.has("resultCode")) {
            // A non-numeric resultCode falls back to SERVER_ERROR; "resultCode":"x" gives a
            // failure with code 99999.
            int code = reply.optInt("resultCode", VideoGoNetSDKException.SERVER_ERROR);
            return code == 0 ? null : new VideoGoNetSDKException(reply.optString("resultDes"), code);
        } else if (meta != null && meta.has("code")) {
            int code = meta.optInt("code", VideoGoNetSDKException.SERVER_ERROR);
            return code == 200 ? null : new VideoGoNetSDKException(meta.optString("message"), code);
        }
        // A reply with no code at all counts as success.
        return null;
    }
}
