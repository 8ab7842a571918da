package com.videogo.restful.model;

import com.videogo.restful.bean.BaseInfo;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocalSettings;

/**
 * A legacy form request: turns its bean into the form pairs that are posted, after the public ones.
 */
public abstract class BaseRequest {
    /** Setting that holds the session of the signed-in account, sent with every request. */
    public static final String SESSION_ID = "session_id";

    protected List<NameValuePair> nvps = new ArrayList<NameValuePair>();

    /** Starts the pairs anew with the public parameters. */
    protected void addPublicParams(BaseInfo info) {
        // A new list rather than clear(), so a list returned by an earlier build is not emptied by
        // the next one.
        nvps = new ArrayList<NameValuePair>();
        // Read on every build, so a new session takes effect on the next request.
        nvps.add(new BasicNameValuePair("sessionId", LocalSettings.getString(SESSION_ID)));
    }

    public abstract List<NameValuePair> buildParams(BaseInfo info);
}
