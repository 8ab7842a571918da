/*
 * Runs the hot-update work for bundles. loadRemoteBundle gets the server's answer for a biz from
 * BundleManager, and only flag 1 leads to downloadRemoteBundle. That method fetches and MD5-checks
 * the zip, unpacks it, checks that bundle.json names an existing file, moves the folder into the
 * test area and saves the new BundleInfo. Each outcome is logged. loadLocalBundle and
 * downloadRemoteBundle share the per-biz BundleInfo records in BundleManager: the download resets
 * errCount, and each unconfirmed load raises it.
 */
package com.videogo.ezhybridnativesdk.nativemodules.update;

import android.content.Context;
import android.text.TextUtils;

import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ezhybridnativesdk.nativemodules.utils.FileUtil;
import com.videogo.ezhybridnativesdk.nativemodules.utils.HttpUtils;
import com.videogo.ezhybridnativesdk.nativemodules.utils.JsonUtils;
import com.videogo.ezhybridnativesdk.nativemodules.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Does the bundle work off the JS thread, one task at a time: downloads a biz's zip into
 * files/bundle_android/tmp, unpacks it and moves it to files/bundle_android/test/&lt;biz&gt;, where
 * the next initBundleInfo takes it over; counts the loads of a bundle that JS has not yet confirmed.
 */
public class BundleWorker {
    /**
     * A single thread, so tasks submitted here run one after another in the order they were
     * submitted.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static BundleWorker sInstance;
    private final Context mContext;

    private BundleWorker(Context context) {
        mContext = context;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    /**
     * Synchronized so that two first callers build only one instance. It keeps the application
     * context rather than the caller's, so an Activity passed in is not held.
     */
    public static synchronized BundleWorker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BundleWorker(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Asks the server for the biz's bundle and downloads it; false when there is none to get or it fails. */
    public boolean loadRemoteBundle(BidVersion bidVersion) {
        // Short-circuits: a null answer or a flag other than 1 returns false without touching any
        // file.
        BidInfo info = BundleManager.getRemoteBidInfo(mContext, bidVersion);
        return info != null && info.getFlag() == 1 && downloadRemoteBundle(bidVersion, info);
    }

    /** A load of a bundle that JS has not confirmed (status 1) counts as an error until it does. */
    public void loadLocalBundle(BidVersion bidVersion) {
        BundleInfo info = BundleManager.getBundleInfo(mContext, bidVersion.bid);
        // A null info (no record for the biz) or status 1 leaves the count unchanged.
        if (info != null && info.status != 1) {
            info.errCount++;
            BundleManager.saveBundleInfo(mContext, bidVersion.bid, info);
        }
    }

    public boolean downloadRemoteBundle(BidVersion bidVersion, BidInfo bidInfo) {
        String biz = bidVersion.bid;
        String root = mContext.getFilesDir().getAbsolutePath() + "/bundle_android";
        String tmp = root + "/tmp/" + biz;
        // The zip sits beside its unpack folder; for example, biz Core gives tmp/Core.zip and
        // tmp/Core.
        File zip = new File(tmp + ".zip");
        try {
            // Clears leftovers of an earlier attempt so that unzip writes into an empty folder.
            FileUtil.delFolder(tmp);
            zip.getParentFile().mkdirs();
            HttpUtils.download(bidInfo.getUrl(), zip);
            // An empty or missing MD5 skips the check. The comparison ignores case because md5()
            // returns lowercase hex.
            if (!TextUtils.isEmpty(bidInfo.getMd5()) && !bidInfo.getMd5().equalsIgnoreCase(md5(zip))) {
                throw new IOException("md5 mismatch");
            }
            unzip(zip, new File(tmp));
            BundleInfo info = JsonUtils.fromJson(FileUtil.readSDCardFile(mContext, tmp + "/bundle.json"), BundleInfo.class);
            // bundle.json must name the bundle's file and that file must exist in the unpacked
            // folder; otherwise nothing is moved and the current test copy stays.
            if (info == null || TextUtils.isEmpty(info.fileName) || !new File(tmp, info.fileName).isFile()) {
                throw new IOException("bad bundle");
            }
            // The old test copy is removed first, since File.renameTo onto an existing folder may
            // fail.
            FileUtil.delFolder(root + "/test/" + biz);
            if (!FileUtil.renameTo(tmp, root + "/test/" + biz)) {
                throw new IOException("renameTo fail");
            }
            // from 2 points at the test folder, which ReactPubParams maps to
            // files/bundle_android/test. status 0 and errCount 0 start the bundle as unconfirmed
            // with no failed loads.
            info.from = 2;
            info.status = 0;
            info.errCount = 0;
            BundleManager.saveBundleInfo(mContext, biz, info);
            Utils.dclog(biz, new RnBadBundleEvent(biz, info.version, 10002));
            return true;
        } catch (Exception e) {
            // Any failure, from the download to the rename, is logged with the version the server
            // offered, and the method returns false.
            Utils.dclog(biz, new RnBadBundleEvent(biz, bidInfo.getVersion(), 10002, 1, e.getMessage()));
            Utils.rnHotUpdateErrorLog(biz, bidInfo.getVersion(), 10002, e.getMessage());
            return false;
        } finally {
            // Runs on success too: after the rename tmp no longer exists, and the zip is never
            // kept.
            zip.delete();
            FileUtil.delFolder(tmp);
        }
    }

    /**
     * Each entry is placed under dir by its name. Directory entries are created as they come, and
     * the parents of each file are created before it is copied.
     */
    private static void unzip(File zip, File dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    java.nio.file.Files.copy(in, file.toPath());
                }
            }
        }
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
        }
        // Signum 1 keeps the digest non-negative, and %032x pads to 32 hex digits. So a digest
        // whose first byte is 0x0a starts with "0a", not "a", and still matches the server's MD5.
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }
}
