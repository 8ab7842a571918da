package com.videogo.ezhybridnativesdk.nativemodules.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The bundle layer's HTTP: a GET for the check and a download for the bundle zips.
 */
public class HttpUtils {
    /**
     * Applies to connecting and to each read separately: 15000 ms = 15 s.
     */
    private static final int TIMEOUT = 15000;

    /** GETs the url with these headers and returns the body; a status other than 200 throws. */
    public static String httpsSend(String url, Map<String, String> headers) throws Exception {
        HttpURLConnection connection = open(url);
        try {
            // Headers with a null value are skipped rather than sent.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (InputStream in = body(connection)) {
                return FileUtil.read(in);
            }
        } finally {
            // Disconnect runs even when reading fails, so the connection is not kept.
            connection.disconnect();
        }
    }

    /** Saves the body of a GET of the url in the file. */
    public static void download(String url, File file) throws IOException {
        HttpURLConnection connection = open(url);
        // body() runs before the file is opened, so a status other than 200 leaves no new file
        // behind.
        try (InputStream in = body(connection); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        return connection;
    }

    /**
     * Every status other than 200 throws, including other 2xx codes such as 204.
     */
    private static InputStream body(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + code + " " + connection.getURL());
        }
        return connection.getInputStream();
    }
}
