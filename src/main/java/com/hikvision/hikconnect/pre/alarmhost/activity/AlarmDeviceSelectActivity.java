/*
 * Lists the kinds of extension device that can be added to an alarm host and hands the chosen one
 * on. Outside the axiom flow a fixed list of five kinds is shown. In the axiom flow the list
 * starts empty and is built from the per-serial capability cache. Any capability missing from the
 * cache is requested, and every request that finishes rebuilds the list through
 * refreshDeviceTypes. With key_device_type 6 (register mode) the list comes from the register-mode
 * capability instead, and a click opens RegisterModeActivity rather than returning a result to the
 * caller.
 */
package com.hikvision.hikconnect.pre.alarmhost.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.pre.alarmhost.adapter.AlarmDeviceSelectListAdapter;
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.BaseAxiomActivity;
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.RegisterModeActivity;
import com.videogo.exception.BaseException;
import com.videogo.pre.http.bean.isapi.CardReaderCapResp;
import com.videogo.pre.http.bean.isapi.KeypadCapResp;
import com.videogo.pre.http.bean.isapi.OutputModuleCapabilityResp;
import com.videogo.pre.http.bean.isapi.RegisterModeCapResp;
import com.videogo.pre.http.bean.isapi.RepeaterCapabilityResp;
import com.videogo.pre.http.bean.isapi.SirenCapabilityResp;
import com.videogo.pre.http.bean.isapi.ZoneCapResp;
import com.videogo.pre.http.bean.isapi.constant.RegisterModeDevTypeEnum;
import com.videogo.pre.model.device.alarmhost.ExtDeviceType;
import com.videogo.widget.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AxiomApi;
import unnamed.AxiomCallback;
import unnamed.AxiomCapabilityCache;
import unnamed.AxiomDeviceInfo;

public class AlarmDeviceSelectActivity extends BaseAxiomActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    /**
     * Read from the intent with a default of false. It decides whether the list is the fixed one
     * or the capability-driven one.
     */
    private boolean isFromAxiom;

    private AlarmDeviceSelectListAdapter adapter;
    /**
     * Set to true when onCreate starts any capability request, and never reset. It only decides
     * whether the waiting dialog is shown.
     */
    private boolean isFetching = false;

    /**
     * Both refresh methods clear and refill this list in place before notifying the adapter. In
     * the axiom flow it is the list the adapter was built with, so the screen starts empty until a
     * refresh runs.
     */
    private List<ExtDeviceType> deviceTypes = new ArrayList<>();

    AxiomCapabilityCache capabilityCache;

    String deviceSerial;

    /**
     * Comes from the shared cache, or from the request in onCreate when the cache has nothing for
     * this serial. refreshRegisterModeTypes reads it.
     */
    RegisterModeCapResp.RegisterModeCap registerModeCap;

    /**
     * The value 6 selects register mode, which changes both how the list is built and what a click
     * does. The intent default is 1.
     */
    private int deviceType;
    /**
     * Only used to pass the address on to RegisterModeActivity in register mode. The default is 0.
     */
    private int address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_device_select);
        ButterKnife.bind(this);

        isFromAxiom = getIntent().getBooleanExtra("com.videogoEXTRA_FROM_AXIOM", false);
        deviceType = getIntent().getIntExtra("key_device_type", 1);
        address = getIntent().getIntExtra("address_key", 0);
        // This fixed list is shown without any capability lookup, and deviceSerial stays null on
        // this path.
        if (!isFromAxiom) {
            ExtDeviceType[] types = {ExtDeviceType.Detector, ExtDeviceType.RemoteControl,
                    ExtDeviceType.OutputModule, ExtDeviceType.Repeaters,
                    ExtDeviceType.RadioAlarm};
            this.adapter = new AlarmDeviceSelectListAdapter(Arrays.asList(types));
        } else {
            this.deviceSerial = AxiomDeviceInfo.getCurrent().serial;
            this.capabilityCache = AxiomCapabilityCache.getInstance();
            this.adapter = new AlarmDeviceSelectListAdapter(this.deviceTypes);
        }
        mTitleBar.addBackButton();
        mTitleBar.setTitle(R.string.kDeviceType);
        mListView.setAdapter(this.adapter);
        mListView.setOnItemClickListener(this);

        // Register mode returns before the capability fetches below, so on this path those caches
        // are neither read nor filled.
        if (deviceType == 6) {
            //注册模式
            this.registerModeCap = AxiomCapabilityCache.getInstance().registerModeCaps.get(deviceSerial);
            // On a cache hit no request is made and no dialog is shown.
            if (this.registerModeCap != null) {
                refreshRegisterModeTypes();

            } else {
                showWaitingDialog();
                AxiomApi.requestRegisterModeCap(deviceSerial).asyncRemote(new AxiomCallback<RegisterModeCapResp>(this) {
                    @Override
                    public void onSuccess(RegisterModeCapResp registerModeCapResp) {
                        dismissWaitingDialog();
                        registerModeCap = registerModeCapResp.getRegisterModeCap();
                        // Caching the answer under the serial lets later openings for the same
                        // host skip the request.
                        AxiomCapabilityCache.getInstance().registerModeCaps.put(deviceSerial, registerModeCapResp.getRegisterModeCap());
                        refreshRegisterModeTypes();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        handleFailure((BaseException) throwable);
                    }

                    @Override
                    public void onError(Object error) {
                        handleFailure((BaseException) error);
                    }

                    // Both failure callbacks come here. The error goes to the callback's own
                    // handleError, and then the dialog is closed.
                    private void handleFailure(BaseException exception) {
                        super.handleError(exception);
                        dismissWaitingDialog();
                    }
                });

            }
            return;
        }

        // Each capability that is missing for this serial gets its own request, and the requests
        // run at the same time. Each onFinish rebuilds the whole list from whatever the cache
        // holds by then, so the list can grow as answers arrive. A capability that is already
        // cached causes no request.
        if (isFromAxiom) {
            if (capabilityCache.getZoneCap(this.deviceSerial) == null) {
                isFetching = true;
                AxiomApi.requestZoneCap(this.deviceSerial).asyncRemote(new AxiomCallback<ZoneCapResp>(this, true) {
                    @Override
                    public void onSuccess(ZoneCapResp zoneCapResp) {
                        capabilityCache.setZoneCap(deviceSerial, zoneCapResp);
                    }

                    @Override
                    public void onFinish() {
                        refreshDeviceTypes(true);
                    }
                });
            }
            if (capabilityCache.getOutputModuleCap(this.deviceSerial) == null) {
                isFetching = true;
                AxiomApi.requestOutputModuleCap(this.deviceSerial).asyncRemote(new AxiomCallback<OutputModuleCapabilityResp>(this, true) {
                    @Override
                    public void onSuccess(OutputModuleCapabilityResp resp) {
                        capabilityCache.setOutputModuleCap(deviceSerial, resp.OutputModuleCap);
                    }

                    @Override
                    public void onFinish() {
                        refreshDeviceTypes(true);
                    }
                });
            }
            if (capabilityCache.getRepeaterCap(this.deviceSerial) == null) {
                isFetching = true;
                AxiomApi.requestRepeaterCap(this.deviceSerial).asyncRemote(new AxiomCallback<RepeaterCapabilityResp>(this, true) {
                    @Override
                    public void onSuccess(RepeaterCapabilityResp resp) {
                        capabilityCache.setRepeaterCap(deviceSerial, resp.RepeaterCap);
                    }

                    @Override
                    public void onFinish() {
                        refreshDeviceTypes(true);
                    }
                });
            }

            if (capabilityCache.getSirenCap(deviceSerial) == null) {
                isFetching = true;
                AxiomApi.requestSirenCap(deviceSerial).asyncRemote(new AxiomCallback<SirenCapabilityResp>(this, true) {
                    @Override
                    public void onSuccess(SirenCapabilityResp resp) {
                        capabilityCache.setSirenCap(deviceSerial, resp.SirenCap);
                    }

                    @Override
                    public void onFinish() {
                        refreshDeviceTypes(true);
                    }
                });
            }

            // Card reader and keypad capabilities are only requested when the host supports
            // extended devices and its category is not "SCPPHA". refreshDeviceTypes still checks
            // card reader and keypad support for every host.
            if (supportsSubCaps && !isScpphaType) {
                if (capabilityCache.getCardReaderCap(deviceSerial) == null) {
                    isFetching = true;
                    AxiomApi.requestCardReaderCap(deviceSerial).asyncRemote(new AxiomCallback<CardReaderCapResp>(this, true) {
                        @Override
                        public void onSuccess(CardReaderCapResp resp) {
                            capabilityCache.setCardReaderCap(deviceSerial, resp.getCardReaderCap());
                        }

                        @Override
                        public void onFinish() {
                            refreshDeviceTypes(true);
                        }
                    });
                }
                if (capabilityCache.getKeypadCap(deviceSerial) == null) {
                    isFetching = true;
                    AxiomApi.requestKeypadCap(deviceSerial).asyncRemote(new AxiomCallback<KeypadCapResp>(this, true) {
                        @Override
                        public void onSuccess(KeypadCapResp resp) {
                            capabilityCache.setKeypadCap(deviceSerial, resp.getKeypadCap());
                        }

                        @Override
                        public void onFinish() {
                            refreshDeviceTypes(true);
                        }
                    });
                }
            }
            // One dialog covers every request started above. Each request's onFinish calls
            // refreshDeviceTypes(true), which dismisses it.
            if (isFetching) {
                showWaitingDialog();
            }

            // Builds the list at once from what is already cached. It passes false so the dialog
            // just shown stays up while requests are pending.
            this.refreshDeviceTypes(false);
        }
    }

    /**
     * Builds the list from scratch in a fixed order: detector, output module, repeater, siren,
     * card reader, keypad. For example, if the cache supports only detector and siren, the list
     * becomes [Detector, RadioAlarm]. A true argument also dismisses the waiting dialog.
     */
    void refreshDeviceTypes(boolean dismissDialog) {
        if (dismissDialog) {
            dismissWaitingDialog();
        }
        this.deviceTypes.clear();
        if (capabilityCache.supportDetector(deviceSerial)) {
            this.deviceTypes.add(ExtDeviceType.Detector);
        }
        if (capabilityCache.supportOutputModule(deviceSerial)) {
            this.deviceTypes.add(ExtDeviceType.OutputModule);
        }
        if (capabilityCache.supportRepeater(deviceSerial)) {
            this.deviceTypes.add(ExtDeviceType.Repeaters);
        }
        if (capabilityCache.supportSiren(deviceSerial)) {
            this.deviceTypes.add(ExtDeviceType.RadioAlarm);
        }
        if (capabilityCache.supportCardReader(deviceSerial)) {
            this.deviceTypes.add(ExtDeviceType.CardReader);
        }
        if (capabilityCache.supportKeypad(deviceSerial)) {
            this.deviceTypes.add(ExtDeviceType.KeyPad);
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The row id, not the position, picks the type from the adapter. This local variable hides
        // the int field deviceType, so the check below must use this.deviceType.
        ExtDeviceType deviceType = this.adapter.getDeviceType((int) id);
        Intent intent = new Intent();
        intent.putExtra("com.videogoEXTRA_WIRELESS_DEVICE_NAME", deviceType.getName());
        intent.putExtra("com.videogoEXTRA_WIRELESS_DEVICE_TYPE", deviceType.getType());
        // In register mode nothing is returned to the caller; the name and type travel on to
        // RegisterModeActivity along with the address.
        if (this.deviceType == 6) {
            intent.setClass(this, RegisterModeActivity.class);
            intent.putExtra("address_key", address);
            startActivity(intent);
        } else {
            setResult(RESULT_OK, intent);
        }
        // Both branches close the picker, so back navigation skips it.
        finish();
    }

    /**
     * These field initializers run when the activity object is built, before onCreate. They read
     * AxiomDeviceInfo.getCurrent() at that moment, whatever flow the intent later selects.
     */
    private boolean isScpphaType = TextUtils.equals(AxiomDeviceInfo.getCurrent().deviceCategory, "SCPPHA");
    private boolean supportsSubCaps = AxiomDeviceInfo.getCurrent().extendedDeviceSupported;

    /**
     * 刷新注册模式设备类型
     */
    void refreshRegisterModeTypes() {
        // If the capability, its ExDevType or the opt list is null, the list is left as it was.
        if (registerModeCap != null && registerModeCap.getExDevType() != null
                && registerModeCap.getExDevType().opt != null) {
            this.deviceTypes.clear();
            // Option strings are matched against the enum constant names. For example, opt
            // ["wirelessSiren", "detetor"] gives [Detector, RadioAlarm], because the order of
            // these checks decides the order of the list. Card reader and keypad are never added
            // in register mode.
            if (registerModeCap.getExDevType().opt
                    .contains(RegisterModeDevTypeEnum.detetor.name())) {
                this.deviceTypes.add(ExtDeviceType.Detector);
            }
            if (registerModeCap.getExDevType().opt
                    .contains(RegisterModeDevTypeEnum.wirelessOutput.name())) {
                this.deviceTypes.add(ExtDeviceType.OutputModule);
            }
            if (registerModeCap.getExDevType().opt
                    .contains(RegisterModeDevTypeEnum.wirelessRepeater.name())) {
                this.deviceTypes.add(ExtDeviceType.Repeaters);
            }
            if (registerModeCap.getExDevType().opt
                    .contains(RegisterModeDevTypeEnum.wirelessSiren.name())) {
                this.deviceTypes.add(ExtDeviceType.RadioAlarm);
            }
            this.adapter.notifyDataSetChanged();
        }
    }
}
