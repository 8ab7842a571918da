/*
 * Hosts a React Native screen in a plain Activity by passing lifecycle, key, back, intent and
 * permission callbacks to an EZReactActivityDelegate. The delegate renders the EZHybrid component,
 * using launch options built from the intent extras. The activity registers with the default
 * EventBus when it is constructed and unregisters in onDestroy. While registered it handles two
 * events, each only when its biz matches the biz extra: refresh events merge new props into its
 * root view, and broadcast events are re-emitted to JavaScript. Every delegated callback needs
 * onCreate to have run first, because the delegate is created there.
 */
package com.videogo.ezhybridnativesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.videogo.ezhybridnativesdk.events.EZHybridBroadcastEvent;
import com.videogo.ezhybridnativesdk.events.EZHybridRefreshEvent;
import com.videogo.ezhybridnativesdk.jsmodules.EZEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class EZReactActivity extends Activity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {
    /**
     * The field is static, so setting it stops the delegate's onPause for every instance of this
     * activity, not just one.
     */
    public static boolean disableSendOnPause = false;
    private EZReactActivityDelegate mDelegate;
    /**
     * onCreate replaces this bundle with the intent extras, and the delegate later returns that
     * bundle as its launch options.
     */
    private Bundle mParams = new Bundle();
    /**
     * Read from the biz extra and compared with each event's biz field to decide whether this
     * activity handles the event.
     */
    private String mBiz = null;
    private String address;
    /**
     * Construction time in milliseconds, passed on in the params as timeStart.
     */
    private long timeStart ;

    public EZReactActivity() {
        // Paired with the unregister in onDestroy; the default bus keeps this instance as a
        // subscriber until then.
        EventBus.getDefault().register(this);
        timeStart = System.currentTimeMillis();
    }

    // Not getParams: Context.getParams() (API 31) has that name.
    public Bundle getReactParams() {
        return mParams;
    }

    protected EZReactActivityDelegate createReactActivityDelegate() {
        return new EZReactActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hex form of this instance's hash code, passed in the params as EZAddress.
        address = Integer.toHexString(hashCode());
        // The puts below add to this bundle, and getLaunchOptions in the delegate adds further
        // keys later.
        mParams = getIntent().getExtras();
        mParams.putLong("timeStart",timeStart);
        mParams.putString("EZAddress", address);
        mBiz = mParams.getString("biz");
        // The delegate is created only after mParams is filled, because its onCreate loads the app
        // and builds the root view from getLaunchOptions, which reads mParams.
        mDelegate = createReactActivityDelegate();
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the static flag is set, the delegate is not told of the pause.
        if(!disableSendOnPause){
            mDelegate.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDelegate.onResume();
        // Sends two events through EZReactContextManager, then emits a viewShow aimed at this root
        // view's tag through the EZEvent module.
        EZReactContextManager.sendEvent("activityOnResume", null);
        EZReactContextManager.sendEvent("viewShow", null);
        final ReactContext reactContext = getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        // When the current React context does not exist yet, only the tagged emit is skipped; the
        // two calls above it still run.
        if (reactContext != null) {
            reactContext.getJSModule(EZEvent.class).emit("viewShow", mDelegate.getRootView().getRootViewTag(), null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDelegate.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The delegate handles the key first, and the base handling runs only if the delegate
        // returns false.
        return mDelegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The delegate handles back first, and the base Activity handles it only if the delegate
        // returns false.
        if (!mDelegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Goes straight to the base Activity rather than through onBackPressed, so the delegate is
        // not asked a second time.
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (!mDelegate.onNewIntent(intent)) {
            // The base handling runs only when the delegate does not handle the intent.
            super.onNewIntent(intent);
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Permission requests and their results both go through the delegate, which matches each
        // result to the listener given here.
        mDelegate.requestPermissions(permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(
      int requestCode,
      String[] permissions,
      int[] grantResults) {
        mDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected final ReactNativeHost getReactNativeHost() {
        // Returns whatever host the delegate gives, which it takes from EZReactContextManager.
        return mDelegate.getReactNativeHost();
    }

    protected final ReactInstanceManager getReactInstanceManager() {
        return mDelegate.getReactInstanceManager();
    }

    protected final void loadApp(String appKey) {
        mDelegate.loadApp(appKey);
    }

    protected String getMainComponentName() {
        // EZReactCardView starts the same component name, so this activity and the card render the
        // same registered component.
        return "EZHybrid";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EZHybridRefreshEvent event) {
        // mBiz is the receiver of equals, so it must be set before an event arrives.
        if (mBiz.equals(event.biz)) {
            try {
                ReactRootView rootView = mDelegate.getRootView();
                // Merges the event params over the existing props, so keys missing from the event
                // keep their old values, then sets the merged bundle back on the root view.
                Bundle previousProps = rootView.getAppProperties();
                Bundle newProps = Arguments.toBundle(event.params);
                previousProps.putAll(newProps);
                rootView.setAppProperties(previousProps);
            } catch (Exception e) {
                // Any failure, such as no root view yet, is only printed.
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EZHybridBroadcastEvent event) {
        if (mBiz.equals(event.biz)) {
            try {
                // Re-emits the event params as a device event named broadcast, which reaches every
                // JavaScript listener in the current context.
                ReactContext reactContext = getReactInstanceManager().getCurrentReactContext();
                reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                  .emit("broadcast",event.params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
