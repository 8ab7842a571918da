package unnamed;

import com.elvoro.DLIVECAM.R;

/**
 * The resource ids that the device-add screens read by name: strings, layouts and view ids, each
 * the id of the app's R.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class Strings {
        public static final int app_name = R.string.app_name;
        public static final int hc_public_servic_item_text = R.string.hc_public_servic_item_text;
        public static final int hc_add_device_activating_device = R.string.hc_add_device_activating_device;
        public static final int hc_add_open_hc_title = R.string.hc_add_open_hc_title;
        public static final int hc_add_verify_device_pwd = R.string.hc_add_verify_device_pwd;
        public static final int hc_add_setting_video_encryption_pwd = R.string.hc_add_setting_video_encryption_pwd;
        public static final int hc_add_device_activating_password_tip = R.string.hc_add_device_activating_password_tip;
        public static final int hc_add_not_allow_abcdef = R.string.hc_add_not_allow_abcdef;
        public static final int hc_public_certain = R.string.hc_public_certain;
        public static final int hc_add_device_activating_process = R.string.hc_add_device_activating_process;
        public static final int hc_add_device_activate = R.string.hc_add_device_activate;
        public static final int hc_public_active_risk_password_tips = R.string.hc_public_active_risk_password_tips;
        public static final int hc_add_verify_device_pwd_error_by_lock = R.string.hc_add_verify_device_pwd_error_by_lock;
        public static final int hc_add_verify_device_pwd_error_hint = R.string.hc_add_verify_device_pwd_error_hint;
        public static final int hc_add_device_retry_activation = R.string.hc_add_device_retry_activation;
        public static final int hc_public_retry = R.string.hc_public_retry;
        public static final int hc_public_cancel = R.string.hc_public_cancel;
        public static final int hc_add_detail_open_alarm_fail = R.string.hc_add_detail_open_alarm_fail;
        public static final int hc_add_device_pwd_error_dialog_text = R.string.hc_add_device_pwd_error_dialog_text;
        public static final int hc_add_modify_safemode_modify_tx = R.string.hc_add_modify_safemode_modify_tx;
        public static final int hc_public_confirm = R.string.hc_public_confirm;
        public static final int hc_add_device_activation_cancel_tip = R.string.hc_add_device_activation_cancel_tip;
        public static final int hc_add_config_wifi_for_device = R.string.hc_add_config_wifi_for_device;
        public static final int hc_add_open_location_provide_enable_tips = R.string.hc_add_open_location_provide_enable_tips;
        public static final int hc_public_permission_not_yet = R.string.hc_public_permission_not_yet;
        public static final int hc_public_on = R.string.hc_public_on;
        public static final int hc_add_open_wifi_tips = R.string.hc_add_open_wifi_tips;
        public static final int hc_add_cant_connect_tips = R.string.hc_add_cant_connect_tips;
        public static final int hc_add_view_guide = R.string.hc_add_view_guide;
        public static final int hc_add_hotspot_password_needed = R.string.hc_add_hotspot_password_needed;
        public static final int hc_add_other_way = R.string.hc_add_other_way;
        public static final int hc_add_wifi_is_device_hotspot = R.string.hc_add_wifi_is_device_hotspot;
        public static final int hc_add_input_hotspot_password = R.string.hc_add_input_hotspot_password;
        public static final int hc_add_service_agreement_text = R.string.hc_add_service_agreement_text;
        public static final int hc_add_ap_config_guide_text = R.string.hc_add_ap_config_guide_text;
    }

    public static final class Layout {
        public static final int hc_add_activity_activate = R.layout.hc_add_activity_activate;
        public static final int hc_add_activity_ap_config_wifi_info = R.layout.hc_add_activity_ap_config_wifi_info;
    }

    public static final class Id {
        public static final int activateNext = R.id.activateNext;
        public static final int activateBtn = R.id.activateBtn;
        public static final int view_deal_layout = R.id.view_deal_layout;
        public static final int openHCNextBtn = R.id.openHCNextBtn;
        public static final int device_pwd_verify_Btn = R.id.device_pwd_verify_Btn;
        public static final int setVideoEncryptionPwdBtn = R.id.setVideoEncryptionPwdBtn;
        public static final int title_bar = R.id.title_bar;
        public static final int change_wifi_btn = R.id.change_wifi_btn;
        public static final int ensure_btn = R.id.ensure_btn;
        public static final int pwd_status_cb = R.id.pwd_status_cb;
        public static final int not_support_5G_tips = R.id.not_support_5G_tips;
        public static final int edit_wifi_password = R.id.edit_wifi_password;
        public static final int wifi_name = R.id.wifi_name;
    }
}
