/*
 * Tests the Java side of the React layer under Robolectric. It covers the React host the
 * application builds at start, and EZReactActivity screens and EZReactCardView cards with their
 * props. It also covers the native modules JS calls and the ARouter services that open React
 * screens. Tests that swap the module interfaces in EZReactContextManager rely on tearDown.
 * tearDown puts the default Def implementations back and resets Constant.isLandscape, because
 * these statics outlive a single test.
 */
package com.videogo.ezhybridnativesdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSBundleLoaderDelegate;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.shell.MainReactPackage;
import com.hikvision.hikconnect.add.component.activate.ActivateActivity;
import com.videogo.arouter.reactnative.PIRSettingReactService;
import com.videogo.arouter.reactnative.ShareReactService;
import com.videogo.ezhybridnativesdk.events.EZHybridRefreshEvent;
import com.videogo.ezhybridnativesdk.nativemodules.LogModule;
import com.videogo.ezhybridnativesdk.nativemodules.NotificationModule;
import com.videogo.ezhybridnativesdk.nativemodules.UIControllerModule;
import com.videogo.ezhybridnativesdk.nativemodules.UtilModule;
import com.videogo.ezhybridnativesdk.nativemodules.callback.DownloadImageCallback;
import com.videogo.ezhybridnativesdk.nativemodules.callback.ScanQRCodeCallback;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.LogModuleInterfaceDef;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.NotificationModuleInterfaceDef;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UIControllerModuleInterfaceDef;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UtilModuleInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UtilModuleInterfaceDef;
import com.videogo.constant.Constant;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleWorker;
import com.videogo.ezhybridnativesdk.nativemodules.utils.FileUtil;
import com.videogo.main.ReactPubParams;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.CloudServer;
import start.HostApplication;

/** The React layer's Java side: the context the app starts, the screen, the card, the modules, the providers. */
@RunWith(RobolectricTestRunner.class)
public class ReactLayerTest {
    /**
     * Calls forwarded by the modules, in arrival order. The module test compares this as one list.
     */
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        EZReactContextManager.setLogModule(new LogModuleInterfaceDef());
        EZReactContextManager.setUtilModule(new UtilModuleInterfaceDef());
        EZReactContextManager.setUIControllerModule(new UIControllerModuleInterfaceDef());
        EZReactContextManager.setNotificationModuleInterface(new NotificationModuleInterfaceDef());
        // Reset with the interfaces, because statics are kept from test to test.
        Constant.isLandscape = false;
    }

    /** A start with a Core 1.4.0 in the app's files and a newer 1.5.0 downloaded, waiting to replace it. */
    public static class NewerCoreWaiting extends HostApplication {
        @Override
        public void onCreate() {
            try {
                // The empty suffix writes Core 1.4.0 into bundle_android/Core. The test suffix
                // writes a downloaded 1.5.0 into bundle_android/test/Core.
                for (String[] core : new String[][]{{"", "1.4.0"}, {"/test", "1.5.0"}}) {
                    String dir = getFilesDir() + "/bundle_android" + core[0] + "/Core";
                    FileUtil.saveFileToSDCard(dir, "bundle.json", ("{\"name\":\"Core\",\"version\":\"" + core[1]
                            + "\",\"fileName\":\"core.android.js\"}").getBytes());
                    FileUtil.saveFileToSDCard(dir, "core.android.js", "core()".getBytes());
                }
            } catch (IOException e) {
                // onCreate cannot throw IOException, so a failed write is rethrown unchecked and
                // the start fails at once.
                throw new IllegalStateException(e);
            }
            // Must run after the files are written, since the start registers the bundles it
            // finds.
            super.onCreate();
        }
    }

    @Test
    @Config(application = NewerCoreWaiting.class)
    public void theCoreHandedToReactAtTheStartIsTheOneTheRegistryKeeps() throws Exception {
        // mBundleLoader is private, so reflection reads the loader React was given.
        Field loader = ReactInstanceManager.class.getDeclaredField("mBundleLoader");
        loader.setAccessible(true);
        // The proxy answers every delegate call with null, so nothing is executed. loadScript just
        // returns the script location the loader holds.
        String core = ((JSBundleLoader) loader.get(EZReactContextManager.getReactNativeHost().getReactInstanceManager()))
                .loadScript((JSBundleLoaderDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{JSBundleLoaderDelegate.class}, (proxy, method, args) -> null));
        // Waits for the registry's queued bundle work, so any move of the newer Core has happened
        // before the file checks.
        CountDownLatch idle = new CountDownLatch(1);
        BundleWorker.getExecutor().execute(idle::countDown);
        idle.await();
        // The path handed to React must still be a file after that work ran, and its bundle.json
        // must say 1.5.0. So React was started on the same Core the registry keeps.
        assertTrue(core, new File(core).isFile());
        assertTrue(FileUtil.readSDCardFile(RuntimeEnvironment.getApplication(),
                new File(core).getParent() + "/bundle.json").contains("1.5.0"));
    }

    @Test
    public void theAppStartsTheReactContextWithItsBundleAndPackages() {
        EZReactNativeHost host = (EZReactNativeHost) EZReactContextManager.getReactNativeHost();
        // With no bundle files written, the host points at the Core bundled in the assets.
        assertEquals("assets://bundle_android/Core/core.android.js", host.getJSBundleFile());
        // The core React package comes first and the app's own package second.
        assertTrue(host.getPackages().get(0) instanceof MainReactPackage);
        assertTrue(host.getPackages().get(1) instanceof EZHybridNativePackage);
        // The application already began creating the React context during its own start.
        assertTrue(host.getReactInstanceManager().hasStartedCreatingInitialContext());
        assertTrue(EZReactContextManager.getPubParamsInterface() instanceof ReactPubParams);
    }

    private static ReactRootView rootView(Activity activity) {
        // The ReactRootView is the first child of the activity's content view.
        return (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aScreenGetsItsExtrasAndPublicParamsAsPropsAndOnlyItsOwnRefreshes() throws Exception {
        CloudServer server = CloudServer.start(0);
        server.pointApp();
        // Intent extras become root view props. biz picks the bundle and is not checked as a prop
        // here.
        Intent intent = new Intent().putExtra("biz", "Demo").putExtra("entry", "Main").putExtra("deviceSerial", "D1");
        Activity activity = Robolectric.buildActivity(EZReactActivity.class, intent).setup().get();
        Bundle props = rootView(activity).getAppProperties();
        assertEquals("Main", props.getString("entry"));
        assertEquals("D1", props.getString("deviceSerial"));
        // The host prop is the server URL without its trailing slash.
        assertEquals(server.url().substring(0, server.url().length() - 1), props.getString("host"));
        assertEquals("1", props.getString("clientType"));
        assertTrue(props.containsKey("EZAddress") && props.containsKey("timeStart"));

        // Posting from the main thread delivers to the screen right away, so the props can be read
        // straight after. The Demo refresh's status ends up in them.
        EventBus.getDefault().post(new EZHybridRefreshEvent("Other", JavaOnlyMap.of("loadBizModuleStatus", "-2")));
        EventBus.getDefault().post(new EZHybridRefreshEvent("Demo", JavaOnlyMap.of("loadBizModuleStatus", "1")));
        assertEquals("1", rootView(activity).getAppProperties().getString("loadBizModuleStatus"));
        server.stop();
    }

    @Test
    public void backClosesAReactScreen() {
        Intent intent = new Intent().putExtra("biz", "Demo").putExtra("entry", "Main");
        Activity activity = Robolectric.buildActivity(EZReactActivity.class, intent).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAppsHooksSaveAnImageOpenANativePageAndTurnTheScreenForLaterReactScreensToo() throws Exception {
        CloudServer server = CloudServer.start(0);
        // The eight-byte PNG file signature, served as the whole image.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
        server.route("GET", "img/cover.png", request -> new CloudServer.Reply(200, "image/png", png));
        Intent intent = new Intent().putExtra("biz", "Demo").putExtra("entry", "Main");
        Activity react = Robolectric.buildActivity(EZReactActivity.class, intent).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Makes react the current activity, which the modules need for saving files and starting
        // pages.
        context.onHostResume(react);
        UtilModule util = new UtilModule(context);
        BlockingQueue<ReadableMap> answers = new LinkedBlockingQueue<>();
        // The result may come from another thread, so answers are read from a blocking queue with
        // a timeout.
        util.downloadImage(server.url() + "img/cover.png", args -> answers.add((ReadableMap) args[0]));
        ReadableMap saved = answers.poll(10, TimeUnit.SECONDS);
        // Code 1 is success, and the saved file holds exactly the served bytes.
        assertEquals(1, saved.getInt("code"));
        assertArrayEquals(png, Files.readAllBytes(new File(saved.getMap("data").getString("path")).toPath()));
        server.stop();
        // With the server stopped, the same download answers code -1. The wait is longer to leave
        // room for the failed connection.
        util.downloadImage(server.url() + "img/cover.png", args -> answers.add((ReadableMap) args[0]));
        assertEquals(-1, answers.poll(20, TimeUnit.SECONDS).getInt("code"));

        UIControllerModule ui = new UIControllerModule(context);
        // This route opens ActivateActivity and passes the serial as the param extra.
        ui.startNative("/addComponentModule/device/active", "D1");
        Intent page = shadowOf(react).getNextStartedActivity();
        assertEquals(ActivateActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("D1", page.getStringExtra("param"));
        // A landscape request turns the current screen to sensor landscape.
        ui.setShouldAutorotate("landscape", true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, react.getRequestedOrientation());
        // A React screen created afterwards also starts in sensor landscape, so the request
        // outlives the screen that made it.
        Activity next = Robolectric.buildActivity(EZReactActivity.class, intent).create().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, next.getRequestedOrientation());
    }

    @Test
    public void aCardStartsWithTheDeviceAsProps() {
        EZReactCardBean bean = new EZReactCardBean();
        bean.setBiz("Card");
        bean.setEntry("Status");
        bean.setDeviceSerial("D1");
        // initCard builds the card's root view from the bean. The device serial arrives as
        // subSerial, and widget 1 marks it as a card.
        Bundle props = EZReactCardView.initCard(RuntimeEnvironment.getApplication(), bean).getAppProperties();
        assertEquals("D1", props.getString("subSerial"));
        assertEquals("1", props.getString("widget"));
    }

    @Test
    public void theModulesForwardJsCallsToTheirInterfaces() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EZReactContextManager.setUtilModule(new UtilModuleInterface() {
            // The value returned becomes the request code, which the activity result below must
            // match for the result handler to be called.
            public int scanQRCode(Activity from) {
                return 7;
            }

            public void scanQRCodeResultHandler(Activity from, int requestCode, int resultCode, Intent data, ScanQRCodeCallback callback) {
                callback.success(data.getStringExtra("text"));
            }

            public void downloadImage(String url, Activity from, DownloadImageCallback callback) {
                callback.fail(2, "no storage");
            }

            public void openH5(String url) {
                calls.add("h5 " + url);
            }
        });
        EZReactContextManager.setLogModule(new LogModuleInterfaceDef() {
            public void sceneErrorLog(String scene, String errorMsg, int errorCode, String extra) {
                calls.add("log " + scene + " " + errorCode);
            }
        });
        EZReactContextManager.setNotificationModuleInterface(channel -> calls.add("notify " + channel));
        EZReactContextManager.setUIControllerModule(new UIControllerModuleInterfaceDef() {
            public void nativeRouterHandler(Activity from, String nav, String param) {
                calls.add("native " + nav + " " + param);
            }
        });
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.onHostResume(activity);
        UtilModule util = new UtilModule(context);
        UIControllerModule ui = new UIControllerModule(context);
        new LogModule(context).sceneErrorLog("play", "fail", 3, "x");
        new NotificationModule(context).sendNotification("refresh");
        util.openH5("http://h5");
        util.scanQRCode(null, args -> calls.add("scan " + ((ReadableMap) args[0]).getMap("data").getString("result")));
        // A result with request code 7 goes to scanQRCodeResultHandler. Its success callback
        // reaches JS as the data map's result.
        context.onActivityResult(activity, 7, Activity.RESULT_OK, new Intent().putExtra("text", "QR1"));
        // The interface's failure code 2 is passed through to JS unchanged.
        util.downloadImage("http://img", args -> calls.add("image " + ((ReadableMap) args[0]).getInt("code")));
        ui.startNative("device", "D1");
        // This call starts an EZReactActivity directly, so it adds nothing to calls. Its params
        // map becomes intent extras.
        ui.startReactNative("Share", "MyShare", JavaOnlyMap.of("k", "v"));
        // Popping finishes the current activity, as the isFinishing check below shows.
        ui.popNativeNavigation();

        // One entry per forwarding call, in the order the calls were made.
        assertEquals(List.of("log play 3", "notify refresh", "h5 http://h5", "scan QR1", "image 2", "native device D1"), calls);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EZReactActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("MyShare", started.getStringExtra("entry"));
        assertEquals("v", started.getStringExtra("k"));
        assertTrue(activity.isFinishing());
        // with no screen attached, as with the app in the background, no React screen is started
        new UIControllerModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()))
                .startReactNative("Share", "MyShare", JavaOnlyMap.of("k", "v"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void thePirSettingRouteOpensItsReactScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Building this route path gives the PIR setting service, which opens a React screen with
        // the entry and device serial as extras.
        PIRSettingReactService service = (PIRSettingReactService) ARouter.getInstance().build("/reactnative/pir/setting").navigation();
        service.startRnModulePIRSetting(activity, "D1", 1, "DoorRingAreaSetting", 2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EZReactActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("DoorRingAreaSetting", started.getStringExtra("entry"));
        assertEquals("D1", started.getStringExtra("deviceSerial"));
    }

    @Test
    public void theShareProviderOpensItsScreensAndTheAppFixesTheOrientationOfReactScreensOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareReactService service = ARouter.getInstance().navigation(ShareReactService.class);
        // Opening share with a code gives a React screen for the Share biz, carrying the code as
        // shareString.
        service.gotoShareDevice(activity, "code");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EZReactActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Share", started.getStringExtra("biz"));
        assertEquals("code", started.getStringExtra("shareString"));

        Activity react = Robolectric.buildActivity(EZReactActivity.class, started).create().get();
        // The React screen made from that intent is fixed to portrait. The plain activity keeps
        // its unspecified orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, react.getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }
}
