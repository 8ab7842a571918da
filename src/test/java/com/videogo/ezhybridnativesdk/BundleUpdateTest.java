/*
 * Tests the bundle updater against a local CloudServer. Each test writes bundle folders under the
 * app's files and calls BundleManager.initBundleInfo. It then waits on the BundleWorker executor
 * and checks three things: the registry, the files on disk, and what JS receives. Results come
 * back in two ways. The promise stub stores a resolved value, or a rejection's code, in the answer
 * slot. EZHybridRefreshEvent posts collected through EventBus land in refreshes. The server and
 * the EventBus registration are set up before each test and undone after it.
 */
package com.videogo.ezhybridnativesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.facebook.react.bridge.JavaModuleWrapper;
import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ezhybridnativesdk.events.EZHybridRefreshEvent;
import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ezhybridnativesdk.nativemodules.BundleModule;
import com.videogo.ezhybridnativesdk.nativemodules.update.BidInfo;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleInfo;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleWorker;
import com.videogo.ezhybridnativesdk.nativemodules.utils.FileUtil;
import com.videogo.ezhybridnativesdk.nativemodules.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import server.BundleEndpoints;
import server.CloudServer;

/** Bundle updates: the registry, the check against the server stand-in, the download and the load. */
@RunWith(RobolectricTestRunner.class)
public class BundleUpdateTest {
    private Application app;
    private CloudServer server;
    private BundleEndpoints bundles;
    /**
     * Refresh events in the order onRefresh got them; the tests read the first one.
     */
    private final List<EZHybridRefreshEvent> refreshes = new ArrayList<>();
    /**
     * A one-element holder, so the anonymous promise and the callback lambdas can write to it.
     * Each write replaces the one before, so it holds the latest answer.
     */
    private final Object[] answer = new Object[1];

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = CloudServer.start(0);
        server.pointApp();
        bundles = server.group(BundleEndpoints.class);
        // Without this registration onRefresh would get no events, and refreshes would stay empty.
        EventBus.getDefault().register(this);
        // Lets bundle work queued while the test started finish before the test makes its own
        // calls.
        idle();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // the refreshes posted to a React screen still open run now: a post dropped with the main queue would keep
        // EventBus from ever sending main-thread events again
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Subscribe
    public void onRefresh(EZHybridRefreshEvent event) {
        refreshes.add(event);
    }

    /** Waits for the bundle work queued so far and the work that it queues in turn. */
    private static void idle() throws InterruptedException {
        // Each pass queues a countdown behind the work already queued and blocks until the
        // countdown has run. Three passes give work queued by that work, and by the work after it,
        // a turn too.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            BundleWorker.getExecutor().execute(done::countDown);
            done.await();
        }
    }

    private String root() {
        // Bundles in use live here. Downloads land in the test subfolder under it until they are
        // moved up, as the first two tests show.
        return app.getFilesDir() + "/bundle_android";
    }

    private void bundle(String dir, String biz, String version, int errCount) throws Exception {
        // The bundle.json names index.android.js as the script and stores errCount. Version fills
        // both version and pjtVersion. The script itself only calls run with the biz name.
        FileUtil.saveFileToSDCard(dir + "/" + biz, "bundle.json", ("{\"name\":\"" + biz + "\",\"version\":\"" + version
                + "\",\"pjtVersion\":\"" + version + "\",\"fileName\":\"index.android.js\",\"errCount\":" + errCount + "}").getBytes());
        FileUtil.saveFileToSDCard(dir + "/" + biz, "index.android.js", ("run('" + biz + "')").getBytes());
    }

    /** The promise JS hands in; a rejection's code is kept as the answer. */
    private PromiseImpl promise() {
        // Only the two-argument reject is overridden, so a rejection leaves its code, not its
        // message, in answer.
        return new PromiseImpl(null, null) {
            @Override
            public void resolve(Object value) {
                answer[0] = value;
            }

            @Override
            public void reject(String code, String message) {
                answer[0] = code;
            }
        };
    }

    @Test
    public void initBundleInfoRegistersAssetsAndFilesAndDropsStaleAndBadDownloads() throws Exception {
        // Layout: Demo at 1.0.0 in files plus a 2.0.0 download, Old at 2.0.0 in files plus an
        // older 1.5.0 download, and a Bad download with errCount 3.
        bundle(root(), "Demo", "1.0.0", 0);
        bundle(root() + "/test", "Demo", "2.0.0", 0);   // newer download of a bundle in files: moved there
        bundle(root(), "Old", "2.0.0", 0);
        bundle(root() + "/test", "Old", "1.5.0", 0);    // older than what is held: deleted
        bundle(root() + "/test", "Bad", "1.0.0", 3);    // failed to load three times: deleted
        BundleManager.initBundleInfo(app);
        // The registry's work runs on the BundleWorker executor, so the assertions wait for it.
        idle();

        // (Robolectric lists the assets' files, not their folders, so Core is read when first asked for.)
        assertEquals(0, BundleManager.getBundleInfo(app, "Core").from);
        BundleInfo demo = BundleManager.getBundleInfoMap().get("Demo");
        assertEquals("2.0.0", demo.version);
        // Here from 0 marks Core read from the assets and 1 marks Demo registered from the files
        // folder after its download moved up.
        assertEquals(1, demo.from);
        assertFalse(new File(root() + "/test/Demo").exists());
        assertTrue(FileUtil.readSDCardFile(app, root() + "/Demo/bundle.json").contains("2.0.0"));
        assertEquals("2.0.0", BundleManager.getBundleVersion("Old"));
        assertFalse(new File(root() + "/test/Old").exists());
        assertFalse(BundleManager.getBundleInfoMap().containsKey("Bad"));
        assertFalse(new File(root() + "/test/Bad").exists());
    }

    @Test
    public void checkDownloadsANewerBundleWhichLoadsWithItsLineBreaks() throws Exception {
        bundle(root(), "Demo", "1.0.0", 0);
        bundle(root(), "Other", "1.0.0", 0);
        // The server offers a non-forced Demo 1.2.0 whose script contains a comment line and line
        // breaks. Other has no entry there.
        bundles.put("Demo", new BundleEndpoints.Bundle("1.2.0", false, "// comment\nrun('Demo')\n"));
        // A maxage of 60 seconds makes the cached check expire 60000 ms after it was stored. The
        // assertion below brackets that between the start time and now, each plus 60000.
        bundles.maxage = 60;
        BundleManager.initBundleInfo(app);
        long before = System.currentTimeMillis();
        BundleManager.checkBundleInfo(app);
        idle();

        // Demo and Other are checked with a single request.
        assertEquals(1, bundles.checks);
        BundleInfo demo = BundleManager.getBundleInfoMap().get("Demo");
        assertEquals("1.2.0", demo.version);
        // From 2 marks a bundle registered from the download folder, which is why scriptPath
        // points under test/Demo.
        assertEquals(2, demo.from);
        BidInfo cached = BundleManager.getLocalBidInfo(app, "Demo");
        assertTrue(cached.getExpireTime() >= before + 60_000 && cached.getExpireTime() <= System.currentTimeMillis() + 60_000);
        // The raw check reply is cached in preferences under this key, so a later load can read it
        // without asking the server.
        assertTrue(PreferenceUtil.getString(app, "nodeupdate/v3/rn/check").contains("\"Demo\""));

        BundleModule module = new BundleModule(new ReactApplicationContext(app));
        module.loadBizModule("Demo", promise());
        ReadableMap loaded = (ReadableMap) answer[0];
        // The script reaches JS exactly as served, comment line and trailing newline included.
        assertEquals("// comment\nrun('Demo')\n", loaded.getString("script"));
        assertEquals("file://" + root() + "/test/Demo/index.android.js", loaded.getString("scriptPath"));
        // Reporting a successful load writes status 1 into the downloaded bundle.json.
        module.loadBundleSuccess("Demo", "1.2.0");
        assertTrue(FileUtil.readSDCardFile(app, root() + "/test/Demo/bundle.json").contains("\"status\":1"));

        // JS reads every bundle's version through the methods the module exports
        Field name = JavaModuleWrapper.MethodDescriptor.class.getDeclaredField("name");
        name.setAccessible(true);
        List<Object> exported = new ArrayList<>();
        for (JavaModuleWrapper.MethodDescriptor method : new JavaModuleWrapper(null, new ModuleHolder(module)).getMethodDescriptors()) {
            exported.add(name.get(method));
        }
        assertTrue(exported.contains("getAllBundleVersions"));
        // The callback's first argument maps each biz to its version.
        module.getAllBundleVersions(args -> answer[0] = args[0]);
        assertEquals("1.2.0", ((ReadableMap) answer[0]).getString("Demo"));
    }

    @Test
    public void aMissingBundleIsDownloadedWithOneRetryAndReportedToTheAskingBiz() throws Exception {
        // Remote is on the server but not on disk. failDownloads set to 1 makes the first download
        // attempt fail.
        bundles.put("Remote", new BundleEndpoints.Bundle("2.0.0", false, "run('Remote')"));
        bundles.failDownloads = 1;
        BundleManager.initBundleInfo(app);
        idle();
        // Host asks for Remote at 3.0.0, newer than the 2.0.0 the server has.
        new BundleModule(new ReactApplicationContext(app)).loadBizModuleWithVersion("Remote", "3.0.0", "Host", promise());
        idle();

        // The promise is rejected with -3 while the download runs; the outcome comes later as a
        // refresh event.
        assertEquals("-3", answer[0]);
        // The counter used up and 2.0.0 registered show the failed attempt was followed by a
        // successful retry.
        assertEquals(0, bundles.failDownloads);
        assertEquals("2.0.0", BundleManager.getBundleVersion("Remote"));
        // downloaded, but older than the version asked for: the asking screen hears -2
        assertEquals("Host", refreshes.get(0).biz);
        assertEquals("-2", refreshes.get(0).params.getString("loadBizModuleStatus"));
    }

    @Test
    public void aForcedNewerVersionIsDownloadedInsteadOfLoadingTheLocalOne() throws Exception {
        bundle(root(), "Demo", "1.0.0", 0);
        // A cached check reply marks Demo 1.1.0 as forced, so the local 1.0.0 is not loaded.
        PreferenceUtil.putString(app, "nodeupdate/v3/rn/check",
                "{\"meta\":{\"code\":200},\"maxage\":60,\"data\":[{\"bid\":\"Demo\",\"version\":\"1.1.0\",\"isforce\":1,\"flag\":1}]}");
        bundles.put("Demo", new BundleEndpoints.Bundle("1.1.0", true, "run('new')"));
        BundleManager.initBundleInfo(app);
        idle();
        BundleManager.loadBizModule(app, "Demo", promise());
        idle();

        // As with a missing bundle, the promise gets -3 and the result arrives as a refresh.
        // Status 1 reports that the forced version was downloaded.
        assertEquals("-3", answer[0]);
        assertEquals("1", refreshes.get(0).params.getString("loadBizModuleStatus"));
        assertEquals("1.1.0", BundleManager.getBundleVersion("Demo"));
    }

    @Test
    public void anUnreadableBundleRejectsThePromise() throws Exception {
        bundle(root(), "Empty", "1.0.0", 0);
        // With the script gone, bundle.json names a file that cannot be read.
        new File(root() + "/Empty/index.android.js").delete();
        BundleManager.initBundleInfo(app);
        idle();
        // No idle follows this call: the rejection and the refresh event both arrive before it
        // returns.
        BundleManager.loadBizModule(app, "Empty", promise());

        assertEquals("-1", answer[0]);
        assertEquals("-1", refreshes.get(0).params.getString("loadBizModuleStatus"));
    }
}

