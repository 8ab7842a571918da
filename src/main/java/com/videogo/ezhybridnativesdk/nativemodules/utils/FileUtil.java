/*
 * Static helpers the bundle layer uses for its files. Text reads from the assets or from an
 * absolute path both go through read, which decodes UTF-8. The other helpers are a recursive
 * delete, a rename that first creates the target's parent, and a write of bytes into a folder it
 * creates. Every stream opened here is closed by try-with-resources.
 */
package com.videogo.ezhybridnativesdk.nativemodules.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reading, writing, moving and deleting the bundle files.
 */
public class FileUtil {

    public static String readAssetsFile(Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            return read(in);
        }
    }

    public static String readSDCardFile(Context context, String absPath) throws IOException {
        try (InputStream in = new FileInputStream(absPath)) {
            return read(in);
        }
    }

    /** The whole stream as UTF-8 text, line breaks kept. */
    public static String read(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Deletes a folder with all it holds (or a file). */
    public static void delFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        // listFiles is null for a plain file or a missing path, so a file is simply deleted and a
        // missing path does nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Runs after the children are gone, because File.delete does not remove a folder that
        // still holds anything.
        file.delete();
    }

    public static boolean renameTo(String from, String to) {
        File target = new File(to);
        // Creates the parent first (for example bundle_android/test for test/Core) because
        // renameTo fails when the parent is missing.
        target.getParentFile().mkdirs();
        return new File(from).renameTo(target);
    }

    public static void saveFileToSDCard(String dir, String name, byte[] data) throws IOException {
        new File(dir).mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(data);
        }
    }
}
