/*
 * Keeps a static registry of per-business script bundles and their bundle.json metadata, which can
 * come from three places: the APK assets under bundle_android (from 0), the app's files directory
 * bundle_android (from 1) and bundle_android/test (from 2). initBundleInfo fills the registry in
 * that order, and a later source can replace, discard or move the earlier entry. checkBundleInfo
 * asks the server which bids have updates, caches the answer in memory and in preferences, and
 * queues downloads through BundleWorker. loadBizModule either resolves a Promise with a local
 * script or rejects it and loads the bundle in the background, reporting the outcome as an
 * EZHybridRefreshEvent. Lookups by path try test, then main, then assets.
 */
package com.videogo.ezhybridnativesdk.nativemodules;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.reflect.TypeToken;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ezhybridnativesdk.events.EZHybridRefreshEvent;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.PubParamsInterface;
import com.videogo.ezhybridnativesdk.nativemodules.update.BidInfo;
import com.videogo.ezhybridnativesdk.nativemodules.update.BidVersion;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleInfo;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleWorker;
import com.videogo.ezhybridnativesdk.nativemodules.update.RnBadBundleEvent;
import com.videogo.ezhybridnativesdk.nativemodules.update.RnCheckResp;
import com.videogo.ezhybridnativesdk.nativemodules.utils.FileUtil;
import com.videogo.ezhybridnativesdk.nativemodules.utils.HttpUtils;
import com.videogo.ezhybridnativesdk.nativemodules.utils.JsonUtils;
import com.videogo.ezhybridnativesdk.nativemodules.utils.PreferenceUtil;
import com.videogo.ezhybridnativesdk.nativemodules.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * All state and methods are static, so every caller in the process shares one registry and one
 * cached check response.
 */
public class BundleManager {
    private static String TAG = "BundleManager";
    /**
     * Used twice: as the request path appended to the host, and as the preferences key under which
     * the last full check response is stored as JSON.
     */
    private static final String RN_CHECK_URL = "nodeupdate/v3/rn/check";

    /**
     * Maps a biz name to the bundle info in effect; its from field records the source (0 assets, 1
     * main directory, 2 test directory) and decides where saveBundleInfo writes it back.
     */
    private static Map<String, BundleInfo> sBundleInfoMap = new HashMap<>();
    /**
     * In-memory copy of the check response; getRnCheckResp fills it lazily from preferences, and
     * initBundleInfo resets it to null so the next read reloads.
     */
    private static RnCheckResp sRnCheckResp = null;
    // Concurrent sets: add is the check and the mark in one step, so each biz runs once at a time.
    private static Set<String> sLoadingBiz = ConcurrentHashMap.newKeySet();
    /**
     * Holds a biz while its download is queued or running; the entry is removed after the attempt
     * and before any retry timer is set.
     */
    private static Set<String> sDownloadingBiz = ConcurrentHashMap.newKeySet();
    /**
     * Only entries read from the APK assets, always with status forced to 1, kept apart from
     * sBundleInfoMap, where later sources may replace them.
     */
    private static Map<String, BundleInfo> sBundleAssetsMap = new HashMap<>();
    /**
     * Within this class this map is only returned and cleared by initBundleInfo.
     */
    private static Map<String, List<String>> sBundleLogsMap = new HashMap<>();

    /**
     * These getters return the live maps, so any change a caller makes alters the registry itself.
     */
    public static Map<String, BundleInfo> getBundleInfoMap() {
        return sBundleInfoMap;
    }
    public static Map<String, BundleInfo> getBundleAssetsMap() {
        return sBundleAssetsMap;
    }
    public static Map<String, List<String>> getBundleLogsMap() {
        return sBundleLogsMap;
    }


    /**
     * Reads preferences only while the memory copy is null; once a parse succeeds, later updates
     * go straight to sRnCheckResp. An empty stored string or a parse error leaves it null, so the
     * next call tries again.
     */
    public static RnCheckResp getRnCheckResp(Context context) {
        try {
            if (sRnCheckResp == null) {
                String oldJson = PreferenceUtil.getString(context, RN_CHECK_URL);
                if (!TextUtils.isEmpty(oldJson)) {
                    sRnCheckResp = JsonUtils.fromJson(oldJson, new TypeToken<RnCheckResp>() {
                    }.getType());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sRnCheckResp;
    }

    /**
     * Gives back the time the matching bid was checked, by undoing the stamp getRemoteBidInfo put
     * on it. Matching ignores case; 0 is returned with no response, an empty name or no match.
     */
    public static long getRnCheckTime(Context context, String bizName) {
        Utils.xlog(TAG, "getRnCheckTime:" + bizName);
        RnCheckResp rsp = getRnCheckResp(context);
        if (rsp != null && !TextUtils.isEmpty(bizName) && rsp.data != null) {
            for (BidInfo info : rsp.data) {
                if (bizName.equalsIgnoreCase(info.getBid())) {
                    // expireTime was set to checkTime + maxage*1000, so subtracting the same
                    // amount restores checkTime: with maxage 0 the 7200 s default gives
                    // T+7,200,000 − 7,200,000 = T.
                    return info.getExpireTime() - (rsp.maxage > 0 ? rsp.maxage : 7200) * 1000;
                }
            }
        }
        return 0;
    }

    /**
     * Same case-insensitive lookup as getRnCheckTime, but returns the cached BidInfo object
     * itself, so changes to it change the cached response.
     */
    public static BidInfo getLocalBidInfo(Context context, String bizName) {
        Utils.xlog(TAG, "getLocalBidInfo:" + bizName);
        RnCheckResp rsp = getRnCheckResp(context);
        if (rsp != null && !TextUtils.isEmpty(bizName) && rsp.data != null) {
            for (BidInfo info : rsp.data) {
                if (bizName.equalsIgnoreCase(info.getBid())) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Registers every asset subfolder whose bundle.json parses; a failure for one biz is logged
     * and the rest still load, while a failure to list the folder ends the scan.
     */
    private static void loadAssetsBundleInfo(Context context) {
        AssetManager assetManager = context.getAssets();
        try {
            String bundlePath = "bundle_android";
            for (String biz : assetManager.list(bundlePath)) {
                // Names with a dot are taken to be files, not biz folders.
                if (biz.contains(".")) {
                    continue;
                }
                try {
                    Utils.xlog(TAG, "assets biz:" + biz);
                    String value = FileUtil.readAssetsFile(context, bundlePath + "/" + biz + "/bundle.json");
                    Utils.xlog(TAG, "assets:" + value);
                    if (!TextUtils.isEmpty(value)) {
                        BundleInfo bundleInfo = JsonUtils.fromJson(value, BundleInfo.class);
                        // Status is forced to 1 for shipped bundles, the same value
                        // loadBundleSuccess sets once a bundle has run.
                        bundleInfo.status = 1;
                        bundleInfo.from = 0;
                        sBundleInfoMap.put(biz, bundleInfo);
                        sBundleAssetsMap.put(biz, bundleInfo);
                    }
                } catch (Exception e) {
                    Utils.printStackTrace(TAG, e.getStackTrace());
                }
            }
        } catch (Exception e) {
            Utils.printStackTrace(TAG, e.getStackTrace());
        }
    }
    /**
     * Only from 1 selects the main directory; every other value, 0 included, yields the test
     * directory, e.g. from 2 gives filesDir/bundle_android/test.
     */
    private static String getBundlePath(Context context, int from) {
        return context.getFilesDir().getAbsolutePath() + "/" + ((from == 1 ? "bundle_android" : "bundle_android/test"));
    }

    /**
     * Must run after the assets pass (and the test pass after the main pass), because each entry
     * is checked against whatever an earlier pass already registered for the same biz.
     */
    private static void loadLocalBundleInfo(Context context, int from) {
        try {
            File localDir = new File(getBundlePath(context, from));
            if (localDir.exists()) {
                String[] bizArr = localDir.list();
                for (String biz : bizArr) {
                    // The tmp folder is skipped, so it is never registered as a biz.
                    if (TextUtils.isEmpty(biz) || biz.equalsIgnoreCase("tmp")) {
                        continue;
                    }
                    Utils.xlog(TAG, from + " biz:" + biz);
                    try {
                        String value = FileUtil.readSDCardFile(context, localDir.getAbsolutePath() + "/" + biz + "/bundle.json");
                        Utils.xlog(TAG, from + ":" + value);
                        if (!TextUtils.isEmpty(value)) {
                            BundleInfo bundleInfo = JsonUtils.fromJson(value, BundleInfo.class);
                            BundleInfo existsInfo = sBundleInfoMap.get(biz);
                            // When Utils.compareVersion ranks the entry already loaded above this
                            // one, the folder on disk is deleted and the earlier entry stays
                            // registered.
                            if (existsInfo != null && Utils.compareVersion(existsInfo.version, bundleInfo.version) > 0) {
                                FileUtil.delFolder(localDir.getAbsolutePath() + "/" + biz);
                                Utils.xlog(TAG, biz + " delete old bundleDir " + bundleInfo.from);
                            } else if (bundleInfo.errCount >= 3) {
                                FileUtil.delFolder(localDir.getAbsolutePath() + "/" + biz);
                                Utils.xlog(TAG, biz + " delete bundleDir " + bundleInfo.from);
                            } else {
                                // This branch only fires in the test pass over a biz whose
                                // main-directory entry was loaded first; with only an assets entry
                                // the bundle stays in test with from 2. E.g. main 1.1 and test
                                // 1.2: main/biz is deleted, test/biz is renamed into its place and
                                // registered as from 1.
                                if (existsInfo != null && existsInfo.from == 1) { // move this bundle into the main bundle directory
                                    FileUtil.delFolder(context.getFilesDir().getAbsolutePath() + "/bundle_android/" + biz);
                                    // Rename failure and success are both reported under code
                                    // 10005; only the failure carries a message and also goes to
                                    // the error log.
                                    if (!FileUtil.renameTo(localDir.getAbsolutePath() + "/" + biz,
                                            context.getFilesDir().getAbsolutePath() + "/bundle_android/" + biz)) {
                                        Utils.xlog(TAG, biz + " loadLocalBundleInfo renameTo fail");
                                        Utils.dclog(biz, new RnBadBundleEvent(biz, bundleInfo.version, 10005, "renameTo fail"));
                                        Utils.rnHotUpdateErrorLog(biz, bundleInfo.version, 10005, "renameTo fail");
                                    } else {
                                        Utils.dclog(biz, new RnBadBundleEvent(biz, bundleInfo.version, 10005));
                                    }
                                    // The entry is marked from 1 even when the rename failed, so
                                    // later saves write into the main directory.
                                    bundleInfo.from = 1;
                                } else {
                                    bundleInfo.from = from;
                                }
                                Utils.xlog(TAG, biz + " update bundleDir " + bundleInfo.from);
                                sBundleInfoMap.put(biz, bundleInfo);
                            }
                        }
                    } catch (Exception e) {
                        Utils.printStackTrace(TAG, e.getStackTrace());
                    }
                }
            }
        } catch (Exception e) {
            Utils.printStackTrace(TAG, e.getStackTrace());
        }
    }

    /**
     * 版本检查
     */
    private static String checkRnUpdate(List<BidVersion> bids) throws Exception {
        // Throws on any failure and returns the raw response text. URLEncoder.encode throws on a
        // null value, so a null hard code or phone fails like a failed request.
        PubParamsInterface paramsInterface = EZReactContextManager.getPubParamsInterface();
        // The query values are URL-encoded: the bids JSON's quotes and braces are not allowed in a URL.
        String url = String.format("%s/%s?mobileType=%s&hardCode=%s&phone=%s&bids=%s", paramsInterface.getHost(), RN_CHECK_URL,
                URLEncoder.encode(Build.MODEL, "UTF-8"), URLEncoder.encode(paramsInterface.getHardCode(), "UTF-8"),
                URLEncoder.encode(paramsInterface.getUserPhone(), "UTF-8"), URLEncoder.encode(JsonUtils.toJson(bids), "UTF-8"));
        Utils.xlog(TAG, "getRemoteBidInfo url:" + url);
        // Session and client details travel as headers, not in the query string.
        Map<String, String> headParams = new HashMap<>();
        headParams.put("sessionId", paramsInterface.getSessionId());
        headParams.put("clientType", String.valueOf(paramsInterface.getClientType()));
        headParams.put("osVersion", Build.VERSION.RELEASE);
        headParams.put("clientVersion", paramsInterface.getClientVersion());
        headParams.put("netType", paramsInterface.getNetType());
        headParams.put("clientName", Build.MODEL);
        return HttpUtils.httpsSend(url, headParams);
    }

    /**
     * 从服务端获取版本
     */
    private static List<BidInfo> getRemoteBidInfo(Context context, List<BidVersion> bids) {
        // Stamps each returned entry with an expiry time and stores the result. A request for one
        // bid merges just that entry into the cache, while a larger request replaces the whole
        // cache and its stored copy. Returns rsp.data on meta code 200 (possibly null or empty),
        // otherwise logs code 10000 and returns null.
        String resStr = null;
        RnCheckResp rsp = null;
        String errMsg = "rnCheck fail";
        try {
            // One immediate retry; an exception from the second call reaches the outer catch and
            // its message becomes errMsg.
            try {
                resStr = checkRnUpdate(bids);
            } catch (Exception e) {
                resStr = checkRnUpdate(bids);
            }
            Utils.xlog(TAG, "getRemoteBidInfo resp:" + resStr);
            rsp = JsonUtils.fromJson(resStr, new TypeToken<RnCheckResp>() {
            }.getType());
            if (rsp != null && rsp.meta != null && rsp.meta.code == 200) {
                if (rsp.data != null && rsp.data.size() > 0) {
                    // Every entry gets the same expiry; with maxage 600 a check at time T stores T
                    // + 600,000 ms.
                    long expireTime = System.currentTimeMillis() + (rsp.maxage > 0 ? rsp.maxage : 7200) * 1000;
                    for (BidInfo info : rsp.data) {
                        info.setExpireTime(expireTime);
                    }
                }
                // With one bid, an empty data list passes null, which makes updateLocalBidInfo
                // drop that bid's cached entry.
                if (bids != null && bids.size() == 1) {
                    updateLocalBidInfo(context, bids.get(0).bid, rsp.data != null && rsp.data.size() > 0 ? rsp.data.get(0) : null);
                    Utils.xlog(TAG, "getRemoteBidInfo update " + bids.get(0).bid);
                    Utils.dclog(bids.get(0).bid, new RnBadBundleEvent(bids.get(0).bid, bids.get(0).version, 10000));
                } else {
                    // A multi-bid answer replaces both the memory copy and the stored JSON
                    // wholesale.
                    sRnCheckResp = rsp;
                    PreferenceUtil.putString(context, RN_CHECK_URL, JsonUtils.toJson(rsp));
                    Utils.xlog(TAG, "getRemoteBidInfo update all");
                    Utils.dclog("API", new RnBadBundleEvent("API", "0", 10000));
                }
                return rsp.data;
            }
        } catch (Exception e) {
            e.printStackTrace();
            errMsg = e.getMessage();
        }
        Utils.xlog(TAG, "getRemoteBidInfo return fail");
        // The failure event carries the server's meta code and message when a response parsed,
        // otherwise code 1 and the exception message or "rnCheck fail".
        if (bids != null && bids.size() == 1) {
            Utils.dclog(bids.get(0).bid, new RnBadBundleEvent(bids.get(0).bid, bids.get(0).version, 10000,
                    rsp != null && rsp.meta != null ? rsp.meta.code : 1,
                    rsp != null && rsp.meta != null ? rsp.meta.message : errMsg));
            Utils.rnHotUpdateErrorLog(bids.get(0).bid, bids.get(0).version, 10000,
                    rsp != null && rsp.meta != null ? rsp.meta.message : errMsg);
        } else {
            Utils.dclog("API", new RnBadBundleEvent("API", "0", 10000,
                    rsp != null && rsp.meta != null ? rsp.meta.code : 1,
                    rsp != null && rsp.meta != null ? rsp.meta.message : errMsg));
            Utils.rnHotUpdateErrorLog("API", "0", 10000,
                    rsp != null && rsp.meta != null ? rsp.meta.message : errMsg);
        }
        return null;
    }
    /**
     * Wraps one bid in a singleton list, so the answer is merged per bid, and returns the first
     * entry or null on a null bid, a failed check or empty data.
     */
    public static BidInfo getRemoteBidInfo(final Context context, final BidVersion bid) {
        if (bid != null) {
            List<BidInfo> rspList = getRemoteBidInfo(context, Collections.singletonList(bid));
            if(rspList != null && rspList.size() > 0) {
                return rspList.get(0);
            }
        }
        return null;
    }

    /**
     * Updates the stored copy and the memory copy separately: in each, the first bid matching
     * case-insensitively is removed and newInfo, when not null, is appended. The stored JSON is
     * rewritten only if a response with a non-null data list is already stored.
     */
    public static void updateLocalBidInfo(Context context, String biz, BidInfo newInfo) {
        RnCheckResp localRnCheckResp = null;
        try {
            String oldJson = PreferenceUtil.getString(context, RN_CHECK_URL);
            Utils.xlog(TAG, biz + " updateLocalBidInfo old:" + oldJson);
            if (!TextUtils.isEmpty(oldJson)) {
                localRnCheckResp = JsonUtils.fromJson(oldJson, new TypeToken<RnCheckResp>() {
                }.getType());
                if (localRnCheckResp.data != null) {
                    for (BidInfo info : localRnCheckResp.data) {
                        if (biz.equalsIgnoreCase(info.getBid())) {
                            // Leaving the loop at once after the removal keeps the for-each from
                            // advancing over a list it has just changed.
                            localRnCheckResp.data.remove(info);
                            break;
                        }
                    }
                    if (newInfo != null) {
                        localRnCheckResp.data.add(newInfo);
                    }
                    oldJson = JsonUtils.toJson(localRnCheckResp);
                    Utils.xlog(TAG, biz + " updateLocalBidInfo new:" + oldJson);
                    PreferenceUtil.putString(context, RN_CHECK_URL, oldJson);
                }
            }
            // The memory copy gets the same remove-then-append when it has a data list.
            if (sRnCheckResp != null && sRnCheckResp.data != null) {
                for (BidInfo info : sRnCheckResp.data) {
                    if (biz.equalsIgnoreCase(info.getBid())) {
                        sRnCheckResp.data.remove(info);
                        break;
                    }
                }
                if (newInfo != null) {
                    sRnCheckResp.data.add(newInfo);
                }
            } else {
                // Otherwise memory takes the freshly parsed stored copy, which is null when
                // nothing was stored.
                sRnCheckResp = localRnCheckResp;
            }
        } catch (Exception e) {
            Utils.printStackTrace(TAG, e.getStackTrace());
        }
    }
    /**
     * Snapshots the registry as bid/version pairs to send to the server; on any throwable the
     * pairs collected so far are returned.
     */
    private static List<BidVersion> getBidVersions() {
        List<BidVersion> list = new ArrayList<>();
        try {
            for (Map.Entry<String, BundleInfo> entry : sBundleInfoMap.entrySet()) {
                BundleInfo bundleInfo = entry.getValue();
                BidVersion bid = new BidVersion();
                bid.bid = entry.getKey();
                bid.version = bundleInfo.version;
                list.add(bid);
            }
        } catch (Exception | Error e) {
            Utils.printStackTrace(TAG, e.getStackTrace());
        }
        return list;
    }

    /**
     * 当前版本信息
     */
    private static void checkBundleVersion(Context context, boolean force) {
        // With force false it asks the server about every registered bid and downloads each one
        // whose entry has flag 1. With force true it reuses the cached response and downloads only
        // flag-1 entries with errCount above 0, which are earlier failures.
        Utils.xlog(TAG, "checkBundleVersion recheck:" + force);
        List<BidVersion> bids = getBidVersions();
        if (bids != null && bids.size() > 0) {
            try {
                RnCheckResp rsp = getRnCheckResp(context);
                // force with no cached response falls back to the server, but the errCount filter
                // below still applies.
                List<BidInfo> infoList = force && rsp != null ? rsp.data : getRemoteBidInfo(context, bids);
                if (infoList != null && infoList.size() > 0) {
                    for (int i = 0; i < bids.size(); i++) {
                        BidVersion bid = bids.get(i);
                        BidInfo bidInfo = getBidInfo(infoList, bid);
                        // Bids are matched to entries by getBidInfo, which compares
                        // case-sensitively.
                        if (bidInfo != null && bidInfo.getFlag() == 1 &&
                                (!force || bidInfo.getErrCount() > 0)) {
                            Utils.xlog(TAG, "checkBundleVersion errCount:" + bidInfo.getErrCount());
                            // force is passed as recheck, so these downloads never schedule
                            // another delayed retry.
                            downloadRemoteBundle(context, bid, bidInfo, force);
                        }
                    }
                }
            } catch (Exception e) {
                Utils.printStackTrace(TAG, e.getStackTrace());
            }
        }
    }

    /**
     * Public entry point with recheck false: one failure schedules exactly one delayed retry.
     */
    public static void downloadRemoteBundle(final Context context, final BidVersion bizVersion, final BidInfo bizInfo) {
        downloadRemoteBundle(context, bizVersion, bizInfo, false);
    }

    private static void downloadRemoteBundle(final Context context, final BidVersion bizVersion, final BidInfo bizInfo, boolean recheck) {
        // Only one download per biz runs at a time.
        if (bizVersion != null && sDownloadingBiz.add(bizVersion.bid)) {
            // The add above is false when the same biz is already downloading, so a duplicate call
            // is dropped without queuing work.
            Utils.xlog(TAG, "downloadOnlyBundle size:" + sDownloadingBiz.size());
            BundleWorker.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // With no BidInfo supplied, a single-bid server check runs first on the worker
                    // thread; a null result skips the download.
                    BidInfo info = bizInfo == null ? getRemoteBidInfo(context, bizVersion) : bizInfo;
                    if (info != null) {
                        if (BundleWorker.getInstance(context).downloadRemoteBundle(bizVersion, info)) {
                            // The count lives on the BidInfo object only; nothing here writes it
                            // back to preferences.
                            info.setErrCount(0);
                        } else {
                            info.setErrCount(info.getErrCount() + 1);
                        }
                    }
                    // Removed before the retry is scheduled, so the retry's add into
                    // sDownloadingBiz can succeed.
                    sDownloadingBiz.remove(bizVersion.bid);
                    // E.g. a first attempt fails (errCount 1) and a retry runs 15,000 ms later
                    // with recheck true; if it fails too, errCount becomes 2 and no further timer
                    // is set.
                    if (!recheck && info != null && info.getErrCount() > 0) {
                        final BidInfo retryBidInfo = info;
                        final Timer timer = new Timer();
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // The timer has no other task, so its thread ends after this one.
                                timer.cancel();
                                // The retry reuses the same BidInfo, so it skips the server check
                                // and carries the raised errCount.
                                Utils.xlog(TAG, "checkBundleVersion errCount:" + retryBidInfo.getErrCount());
                                downloadRemoteBundle(context, bizVersion, retryBidInfo, true);
                            }
                        };
                        timer.schedule(timerTask, 15000);
                    }
                }
            });
        }
    }

    /**
     * Runs on the worker executor and rebuilds the registry from scratch; the next getRnCheckResp
     * rereads the stored check response.
     */
    public static void initBundleInfo(final Context context) {
        BundleWorker.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Utils.xlog(TAG, "initBundleInfo");
                sRnCheckResp = null;
                sBundleInfoMap.clear();
                sBundleAssetsMap.clear();
                sBundleLogsMap.clear();
                // Order matters: assets first, then main, then test, since loadLocalBundleInfo
                // compares with and may replace the entries loaded before it.
                loadAssetsBundleInfo(context);
                loadLocalBundleInfo(context, 1);
                loadLocalBundleInfo(context, 2);
            }
        });
    }

    /**
     * Queues a server check of all registered bids, downloading updates that have flag 1.
     */
    public static void checkBundleInfo(final Context context) {
        BundleWorker.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                checkBundleVersion(context, false);
            }
        });
    }
    /**
     * Queues a pass over the cached check response that downloads again only bundles whose
     * download failed before.
     */
    public static void recheckBundleInfo(final Context context) {
        BundleWorker.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                checkBundleVersion(context, true);
            }
        });
    }

    /**
     * Exact, case-sensitive match, unlike the case-insensitive lookups in getLocalBidInfo and
     * getRnCheckTime.
     */
    private static BidInfo getBidInfo(List<BidInfo> infoList, BidVersion bid) {
        if (infoList != null && bid != null) {
            for (BidInfo info : infoList) {
                if (TextUtils.equals(info.getBid(), bid.bid)) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Reads one source's bundle.json and registers the result with that from value; null when the
     * file is empty or parsing throws.
     */
    private static BundleInfo readBundleInfo(Context context, String biz, int from) {
        Utils.xlog(TAG, biz + " readBundleInfo from:" + from);
        BundleInfo bundleInfo = null;
        try {
            String value = "";
            if (from == 0) {
                value = FileUtil.readAssetsFile(context, "bundle_android/" + biz + "/bundle.json");
            } else {
                value = FileUtil.readSDCardFile(context, getBundlePath(context, from) + "/" + biz + "/bundle.json");
            }
            Utils.xlog(TAG, biz + " getBundleInfo:" + value);
            if (!TextUtils.isEmpty(value)) {
                bundleInfo = JsonUtils.fromJson(value, BundleInfo.class);
                // The source argument overrides whatever from value the JSON carried.
                bundleInfo.from = from;
                if (from == 0) {
                    bundleInfo.status = 1;
                    sBundleAssetsMap.put(biz, bundleInfo);
                }
                sBundleInfoMap.put(biz, bundleInfo);
            }
        } catch (Exception e) {
            Utils.printStackTrace(TAG, e.getStackTrace());
        }
        return bundleInfo;
    }

    /**
     * Memory is consulted first; on a miss the disk is tried test, main, assets, and the first
     * readable one is cached. An empty or null biz returns null.
     */
    public static BundleInfo getBundleInfo(Context context, String biz) {
        if (TextUtils.isEmpty(biz)) {
            return null;
        }
        BundleInfo bundleInfo = sBundleInfoMap.get(biz);
        if (bundleInfo == null) {
            // The test directory is read first, so a bundle in test overrides the main and assets
            // copies for a biz not yet in memory.
            bundleInfo = readBundleInfo(context, biz, 2);
            if (bundleInfo == null) {
                bundleInfo = readBundleInfo(context, biz, 1);
                if (bundleInfo == null) {
                    bundleInfo = readBundleInfo(context, biz, 0);
                }
            }
        }
        return bundleInfo;
    }

    /**
     * Dropping the memory entry forces getBundleInfo to reread the disk in its usual order.
     */
    public static BundleInfo updateBundleInfo(Context context, String biz) {
        sBundleInfoMap.remove(biz);
        return getBundleInfo(context, biz);
    }

    /**
     * The map is updated before the write, so memory shows the new info even if saving to disk
     * throws. The folder is chosen from bundleInfo.from through getBundlePath.
     */
    public static void saveBundleInfo(Context context, String biz, BundleInfo bundleInfo) {
        if (bundleInfo == null) {
            return;
        }
        try {
            sBundleInfoMap.put(biz, bundleInfo);
            FileUtil.saveFileToSDCard(getBundlePath(context, bundleInfo.from) + "/" + biz, "bundle.json",
                    JsonUtils.toJson(bundleInfo).getBytes());
        } catch (Exception e) {
            Utils.printStackTrace(TAG, e.getStackTrace());
        }
    }

    /**
     * Reports code 10001 with the bundle version, or "0" when no info is found.
     */
    public static void loadBundleSuccess(Context context, String biz) {
        Utils.xlog(TAG, "loadBundleSuccess:" + biz);
        BundleInfo bundleInfo = getBundleInfo(context, biz);
        Utils.dclog(biz, new RnBadBundleEvent(biz, bundleInfo != null ? bundleInfo.version : "0",
                10001));
        // Saves only on the first success after a status change, so a bundle that already has
        // status 1 is not rewritten on every load.
        if (bundleInfo != null && bundleInfo.status != 1) {
            bundleInfo.status = 1;
            bundleInfo.errCount = 0;
            saveBundleInfo(context, biz, bundleInfo);
        }
    }

    /**
     * Reads memory only, with no disk fallback; null for a biz not registered.
     */
    public static String getBundleVersion(String bizName) {
        BundleInfo bundleInfo = getBundleInfoMap().get(bizName);
        if(bundleInfo != null) {
            return bundleInfo.version;
        }
        return null;
    }

    /**
     * Builds a fresh raw map of biz to version from the registry in memory.
     */
    public static Map getAllBundleVersions() {
        Map map = new HashMap<>();
        for (Map.Entry<String, BundleInfo> entry : getBundleInfoMap().entrySet()) {
            map.put(entry.getKey(), entry.getValue().version);
        }
        return map;
    }

    /**
     * True when the cached server entry has isforce 1 and either no local bundle exists or the
     * server version compares above the local pjtVersion, not the local version.
     */
    private static boolean isBundleVersionForce(Context context, String biz) {
        BundleInfo bundleInfo = getBundleInfo(context, biz);
        BidInfo bidInfo = getLocalBidInfo(context, biz);
        if (bidInfo != null && bidInfo.getIsforce() == 1 && (bundleInfo == null ||
                Utils.compareVersion(bidInfo.getVersion(), bundleInfo.pjtVersion) > 0)) {
            Utils.xlog(TAG, biz + " isBundleVersionForce:" + bidInfo.getVersion());
            return true;
        }
        return false;
    }

    /**
     * False when a local bundle exists but compares below versionControl; otherwise true only if
     * getBundleFilePath finds a bundle.json, its "" result meaning none.
     */
    private static boolean isBundleFileExist(Context context, String biz, String versionControl) {
        BundleInfo bundleInfo = getBundleInfo(context, biz);
        if (bundleInfo == null || Utils.compareVersion(versionControl, bundleInfo.version) <= 0) {
            String filePath = getBundleFilePath(context, biz, "bundle.json");
            Utils.xlog(TAG, "isBundleFileExist:" + filePath);
            return !TextUtils.isEmpty(filePath);
        }
        return false;
    }

    /**
     * Test and main files count only if they exist and are non-empty; the asset is probed by
     * opening it, which throws when absent, so that path ends in the catch and returns "".
     */
    private static String getBundleFilePath(Context context, String biz, String fileName) {
        try {
            String filePath = context.getFilesDir().getAbsolutePath() + "/bundle_android/test/" + biz + "/" + fileName;
            File testFile = new File(filePath);
            if (testFile.exists() && testFile.length() > 0) {
                return "file://" + filePath;
            }
            filePath = context.getFilesDir().getAbsolutePath() + "/bundle_android/" + biz + "/" + fileName;
            File mainFile = new File(filePath);
            if (mainFile.exists() && mainFile.length() > 0) {
                return "file://" + filePath;
            }
            filePath = "bundle_android/" + biz + "/" + fileName;
            InputStream is = context.getResources().getAssets().open(filePath);
            if (is != null) {
                is.close();
                return "assets://" + filePath;
            }
        } catch (Exception e) {
            Utils.printStackTrace(TAG, e.getStackTrace());
        }
        return "";
    }

    /**
     * Same order as getBundleFilePath, but the assets path is returned without checking that the
     * asset exists.
     */
    private static String getScriptPath(Context context, String biz, String relativePath) {
        String filePath = context.getFilesDir().getAbsolutePath() + "/bundle_android/test/" + biz + "/" + relativePath;
        File testFile = new File(filePath);
        if (testFile.exists() && testFile.length() > 0) {
            return "file://" + filePath;
        }
        filePath = context.getFilesDir().getAbsolutePath() + "/bundle_android/" + biz + "/" + relativePath;
        File mainFile = new File(filePath);
        if (mainFile.exists() && mainFile.length() > 0) {
            return "file://" + filePath;
        }
        filePath = "bundle_android/" + biz + "/" + relativePath;
        return "assets://" + filePath;
    }

    /**
     * The caller owns the returned stream and must close it; opening a missing asset throws.
     */
    private static InputStream getBundleInputStream(Context context, String biz) throws Exception{
        File testFile = new File(context.getFilesDir().getAbsolutePath() + "/bundle_android/test/" + biz + "/bundle.json");
        if (testFile.exists() && testFile.length() > 0) {
            return new FileInputStream(testFile);
        }
        File mainFile = new File(context.getFilesDir().getAbsolutePath() + "/bundle_android/" + biz + "/bundle.json");
        if (mainFile.exists() && mainFile.length() > 0) {
            return new FileInputStream(mainFile);
        }
        return context.getResources().getAssets().open("bundle_android/" + biz + "/bundle.json");
    }
    /**
     * Same test, main, assets order as getBundleInputStream, applied to a path relative to the biz
     * folder.
     */
    private static InputStream getJsInputStream(Context context, String biz, String relativePath) throws Exception{
        File testFile = new File(context.getFilesDir().getAbsolutePath() + "/bundle_android/test/" + biz + "/" + relativePath);
        if (testFile.exists() && testFile.length() > 0) {
            return new FileInputStream(testFile);
        }
        File mainFile = new File(context.getFilesDir().getAbsolutePath() + "/bundle_android/" + biz + "/" + relativePath);
        if (mainFile.exists() && mainFile.length() > 0) {
            return new FileInputStream(mainFile);
        }
        return context.getResources().getAssets().open("bundle_android/" + biz + "/" + relativePath);
    }

    /**
     * Downloads a bundle in the background and reports through EZHybridRefreshEvent: status 1 on
     * success, -2 when both attempts fail or the result still compares below versionControl. The
     * event is keyed by refreshBiz when given, else by biz.
     */
    private static void loadRemoteBundle(final Context context, final String biz, final String versionControl, final String refreshBiz) {
        // A biz already loading returns here with no event posted; the running load posts the
        // single result.
        if (!sLoadingBiz.add(biz)) {
            return;
        }
        BundleWorker.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                BidVersion bidVersion = new BidVersion();
                bidVersion.bid = biz;
                // The request carries version "0" instead of the locally registered version.
                bidVersion.version = "0";
                WritableMap map;
                boolean result = BundleWorker.getInstance(context).loadRemoteBundle(bidVersion);
                if (!result) {
                    // One immediate second attempt before reporting failure.
                    result = BundleWorker.getInstance(context).loadRemoteBundle(bidVersion);
                }
                if (!result) {
                    map = Arguments.createMap();
                    map.putString("loadBizModuleStatus", "-2"); 	//模块加载状态类型
                    if (refreshBiz != null) {
                        EventBus.getDefault().post(new EZHybridRefreshEvent(refreshBiz, map));
                    } else {
                        EventBus.getDefault().post(new EZHybridRefreshEvent(biz, map));
                    }
                } else {
                    BundleInfo bundleInfo = getBundleInfo(context, biz);
                    // A null versionControl sets no floor, so any successful load reports status
                    // 1.
                    if (versionControl != null && Utils.compareVersion(versionControl, bundleInfo.version) > 0) {
                        map = Arguments.createMap();
                        map.putString("loadBizModuleStatus", "-2"); 	//模块加载状态类型
                        if (refreshBiz != null) {
                            EventBus.getDefault().post(new EZHybridRefreshEvent(refreshBiz, map));
                        } else {
                            EventBus.getDefault().post(new EZHybridRefreshEvent(biz, map));
                        }
                    } else {
                        map = Arguments.createMap();
                        map.putString("loadBizModuleStatus", "1"); 	//模块加载状态类型
                        if (refreshBiz != null) {
                            EventBus.getDefault().post(new EZHybridRefreshEvent(refreshBiz, map));
                        } else {
                            EventBus.getDefault().post(new EZHybridRefreshEvent(biz, map));
                        }
                    }
                }
                // Cleared only after the event is posted, so a call arriving meanwhile is still
                // dropped by the add check.
                sLoadingBiz.remove(biz);
            }
        });
    }

    /**
     * Hands the registered version to BundleWorker; a biz with no bundle info is silently skipped.
     */
    private static void loadLocalBundle(final Context context, final String biz) {
        BundleInfo bundleInfo = getBundleInfo(context, biz);
        if (bundleInfo != null) {
            BidVersion bidVersion = new BidVersion();
            bidVersion.bid = biz;
            bidVersion.version = bundleInfo.version;
            BundleWorker.getInstance(context).loadLocalBundle(bidVersion);
        }
    }

    /**
     * No version floor and no separate refresh target, so events are keyed by biz.
     */
    public static void loadBizModule(Context context, String biz, Promise promise) {
        loadBizModule(context, biz, null, null, promise);
    }

    /**
     * Either resolves the promise with the local script and metadata, or rejects it with "-3" and
     * starts a background load whose outcome comes later as EZHybridRefreshEvent.
     */
    public static void loadBizModule(Context context, String biz, String versionControl, String refreshBiz, Promise promise) {
        // Rejecting before loadRemoteBundle runs lets the caller react at once; the download
        // itself runs on the worker executor.
        if (isBundleVersionForce(context, biz) || !isBundleFileExist(context, biz, versionControl)) {
            promise.reject("-3", "downloading bundle");
            loadRemoteBundle(context, biz, versionControl, refreshBiz);
            return;
        }
        // BundleWorker is told about the local bundle before its files are read below.
        loadLocalBundle(context, biz);

        InputStream bundleIs = null;
        InputStream scriptIs = null;
        BundleInfo bundleInfo = null;
        String script = null;
        try {
            // bundle.json is read again from disk, not taken from the registry, so the file found
            // first in test, main, assets order decides fileName and the version reported.
            bundleIs = getBundleInputStream(context, biz);
            BufferedReader bufr = new BufferedReader(new InputStreamReader(bundleIs));
            StringBuilder sb = new StringBuilder();
            String line = null;
            // readLine drops line breaks, so each line gets its break back: a script with line
            // comments or lines without semicolons keeps its meaning.
            while ((line = bufr.readLine()) != null) {
                sb.append(line).append('\n');
            }
            Utils.xlog(TAG, biz + " loadBizModule:" + sb.toString());
            bundleInfo = JsonUtils.fromJson(sb.toString(), BundleInfo.class);

            // fileName from bundle.json names the script relative to the biz folder, looked up in
            // the same test, main, assets order.
            scriptIs = getJsInputStream(context, biz, bundleInfo.fileName);
            BufferedReader scriptBr = new BufferedReader(new InputStreamReader(scriptIs));
            StringBuilder scriptBuilder = new StringBuilder();
            String jsLine = null;
            while ((jsLine = scriptBr.readLine()) != null) {
                scriptBuilder.append(jsLine).append('\n');
            }
            script = scriptBuilder.toString();
        } catch (Exception e) {
            Utils.printStackTrace(TAG, e.getStackTrace());
        } finally {
            // Each stream is closed on its own, so a failed close of one still lets the other
            // close.
            if (bundleIs != null) {
                try {
                    bundleIs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(scriptIs != null) {
                try {
                    scriptIs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A missing bundle.json or an empty script reports status -1 through the event bus and
        // rejects the promise with the same code.
        if (bundleInfo == null || TextUtils.isEmpty(script)) {
            WritableMap map = Arguments.createMap();
            map.putString("loadBizModuleStatus", "-1"); 	//模块加载状态类型
            EventBus.getDefault().post(new EZHybridRefreshEvent(biz, map));
            promise.reject("-1", "bundle read fail");
        } else {
            // Success is reported under codes 10001 and 10006, both with code 0 and an empty
            // message.
            Utils.dclog(biz, new RnBadBundleEvent(biz, bundleInfo.version, 10001, 0, ""));
            Utils.dclog(biz, new RnBadBundleEvent(biz, bundleInfo.version, 10006, 0, ""));
            WritableMap writableMap = Arguments.createMap();
            writableMap.putString("script", script);
            writableMap.putString("entryName", bundleInfo.entryName);
            writableMap.putString("version", bundleInfo.version);
            writableMap.putString("pjtVersion", bundleInfo.pjtVersion);
            writableMap.putString("pubVersion", bundleInfo.pubVersion);
            // getScriptPath uses the same existence and non-empty checks as getJsInputStream, so
            // scriptPath names the source the script text was read from.
            writableMap.putString("scriptPath", getScriptPath(context, biz, bundleInfo.fileName));
            promise.resolve(writableMap);
        }
    }
}
