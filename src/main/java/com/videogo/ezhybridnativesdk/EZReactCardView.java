/*
 * Embeddable React root view that starts the EZHybrid component with props taken from a card bean.
 * It sends property-change events to JavaScript to change what it shows. It also watches touches
 * for a long press: when a press is held past the system long-press timeout without moving beyond
 * the slop, it posts the runnable once and then takes the rest of the gesture from its children.
 * initCard is the construction path that sets the fields before init starts the React application.
 * Its own onTouchEvent always returns false.
 */
package com.videogo.ezhybridnativesdk;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class EZReactCardView extends ReactRootView {
    /**
     * Distance on either axis beyond which a press counts as a move; this is a fixed value, not
     * the system touch slop.
     */
    private static final int TOUCH_SLOP = 20;
    private String biz;
    private String entry;
    private String host;
    private String clientVersion;
    private Bundle otherParameter;
    private String netType;
    private String address;
    private String deviceSerial;
    private Context mContext;
    private String deviceName;
    private String sessionId;
    private boolean isMove;
    private float lastX;
    private float lastY;
    private float lastTime;
    private float longPressX;
    private float longPressY;
    /**
     * True once the long-press runnable has been posted for the current gesture. ACTION_DOWN
     * resets it, and while it is true every interception call returns true.
     */
    private boolean isCalled;
    private Runnable runnable;

    public EZReactCardView(Context context) {
        super(context);
    }

    public EZReactCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EZReactCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 1.对于 ACTION_DOWN 事件，记下 x 和 y 坐标值并重置标志位
     * 2.对于 ACTION_MOVE 事件，计算它离 ACTION_DOWN 事件的距离，如果距离大于阈值，就设置移动标志位并取消长按回调
     * 3.对于 ACTION_MOVE 事件，如果未移动且按下时间超过长按超时，就执行一次长按回调并拦截后续事件
     * 4.对于 ACTION_UP 事件，如果按下时间未超过长按超时，就取消长按回调
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture clears both flags and records its start point.
                isMove = false;
                lastX = x;
                lastY = y;
                lastTime = event.getDownTime();
                isCalled=false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    // Example: moving from x=100 to x=125 is 25, which exceeds 20, so the press
                    // becomes a move and any pending long press is cancelled; a move to 115 is
                    // only 15 and would not count.
                    if (Math.abs(lastX - x) > TOUCH_SLOP || Math.abs(lastY - y) > TOUCH_SLOP) {
                        isMove = true;
                        removeCallbacks(runnable);
                    } else if(!isCalled){
                        // The timeout is checked only when an ACTION_MOVE event arrives, so a long
                        // press is detected only if a move event comes after the timeout has
                        // passed.
                        if(event.getEventTime() - event.getDownTime() > ViewConfiguration.getLongPressTimeout()) {
                            isCalled=true;
                            // A zero delay runs the runnable on a later pass of the main loop
                            // rather than inside this touch dispatch.
                            postDelayed(runnable, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release before the timeout removes the runnable; after the timeout it has
                // already been posted, so nothing is removed.
                if (event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
                    removeCallbacks(runnable);
                }
                break;
            default:
                break;
        }
        // Once the runnable has been posted, every later event of the gesture is intercepted, so
        // the child that had the touch receives a cancel.
        if (isCalled) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This view never consumes a touch itself, including the events it intercepts.
        return false;
    }

    public static EZReactCardView initCard(Context context, EZReactCardBean ezReactCardBean) {
        // The fields must be set before init, because init copies them into the launch bundle.
        EZReactCardView cardView = new EZReactCardView(context);
        cardView.setBiz(ezReactCardBean.getBiz());
        cardView.setEntry(ezReactCardBean.getEntry());
        cardView.setDeviceSerial(ezReactCardBean.getDeviceSerial());
        cardView.setDeviceName(ezReactCardBean.getDeviceName());
        cardView.setNetType(ezReactCardBean.getNetType());
        cardView.setHost(ezReactCardBean.getHost());
        cardView.setSessionId(ezReactCardBean.getSessionId());
        cardView.setClientVersion(ezReactCardBean.getClientVersion());
        cardView.setOtherParameter(ezReactCardBean.getOtherParameter());
        cardView.setmContext(context);
        cardView.init();
        return cardView;
    }

    private void init() {
        // Hex of this view's hash code, sent as address in the launch props and in every reload
        // event.
        address = Integer.toHexString(hashCode());
        Bundle bundle = new Bundle();
        if (otherParameter != null) {
            // Uses the bundle passed to setOtherParameter itself, so the keys written below also
            // land in that caller's bundle.
            bundle = otherParameter;
        }
        bundle.putString("biz", biz);
        bundle.putString("entry", entry);
        bundle.putString("subSerial", deviceSerial);
        bundle.putString("devName", deviceName);
        bundle.putString("deviceName", deviceName);
        bundle.putString("host", host);
        // clientType and widget are fixed values here, whereas the activity takes clientType from
        // PubParamsInterface.
        bundle.putString("clientType", "1");
        bundle.putString("clientVersion", clientVersion);
        bundle.putString("netType", netType);
        bundle.putString("widget", "1");
        bundle.putString("sessionId", sessionId);
        bundle.putString("address", address);
        bundle.putLong("timeStart", System.currentTimeMillis());
        ReactInstanceManager reactInstanceManager = EZReactContextManager.getReactNativeHost().getReactInstanceManager();
        // Starts the shared host's instance manager with the same EZHybrid component name that
        // EZReactActivity uses.
        startReactApplication(reactInstanceManager, "EZHybrid", bundle);
    }

    /**改变Card精灵的显示对象
     * @param biz          业务类型
     * @param entry        应用入口
     * */
    public void reloadDevice(String biz, String entry, String deviceSerial, String deviceName) {
        // Builds a data map with the same keys as the launch props, wraps it under data, and emits
        // it as notifyPropertyChanged.
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("biz", biz);
        writableMap.putString("entry", entry);
        writableMap.putString("subSerial", deviceSerial);
        writableMap.putString("devName", deviceName);
        writableMap.putString("deviceName", deviceName);
        // The emit goes to all JavaScript listeners rather than to this view alone, so the address
        // is the only field in the event that names this card.
        writableMap.putString("address", address);

        WritableMap sendMap = Arguments.createMap();
        sendMap.putMap("data", writableMap);
        sendEvent("notifyPropertyChanged", sendMap);
    }

    public void reloadDevice(WritableMap writableMap) {
        // Adds address to the caller's own map before wrapping it under data.
        writableMap.putString("address", address);

        WritableMap sendMap = Arguments.createMap();
        sendMap.putMap("data", writableMap);
        sendEvent("notifyPropertyChanged", sendMap);
    }

    private void sendEvent(String eventName, WritableMap params) {
        ReactInstanceManager reactInstanceManager = EZReactContextManager.getReactNativeHost().getReactInstanceManager();
        // The current React context is used directly, so this must be called only after the shared
        // instance manager has a context.
        reactInstanceManager.getCurrentReactContext()
          .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
          .emit(eventName, params);
    }

    public String getBiz() {
        return biz;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public Bundle getOtherParameter() {
        return otherParameter;
    }

    public void setOtherParameter(Bundle otherParameter) {
        this.otherParameter = otherParameter;
    }

    /**
     * Sets the long-press action; touch handling both posts and removes whatever runnable this
     * field holds at that moment.
     */
    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public ReactRootView getmReactRootView() {
        return this;
    }
}
