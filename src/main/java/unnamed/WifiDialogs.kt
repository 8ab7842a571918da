package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

/**
 * The dialogs of the hotspot setup screens.
 */
object WifiDialogs {
    /**
     * Not cancelable, so back and outside touches do nothing and a button must be pressed. A
     * button with a null listener still closes the dialog.
     */
    private fun builder(activity: Activity, message: Int) =
        AlertDialog.Builder(activity).setMessage(message).setCancelable(false)

    /** Activation failed: retry (the listener) or cancel. */
    @JvmStatic
    fun createActivateFailedDialog(activity: Activity, retry: DialogInterface.OnClickListener): AlertDialog =
        builder(activity, R.string.hc_add_device_retry_activation)
            .setPositiveButton(R.string.hc_public_retry, retry)
            .setNegativeButton(R.string.hc_public_cancel, null)
            .create()

    /** Wi-Fi is off: the positive listener opens the settings, the negative declines. */
    @JvmStatic
    fun createOpenWifiDialog(
        activity: Activity,
        positive: DialogInterface.OnClickListener,
        negative: DialogInterface.OnClickListener
    ): AlertDialog =
        builder(activity, R.string.hc_add_open_wifi_tips)
            .setPositiveButton(R.string.hc_public_on, positive)
            .setNegativeButton(R.string.hc_public_cancel, negative)
            .create()

    /** What to check when the hotspot cannot be joined; the listener opens the guide. */
    @JvmStatic
    fun showCantConnectDialog(activity: Activity, guide: DialogInterface.OnClickListener) {
        // Shown at once, while the other methods return the dialog for the caller to show. Cancel
        // only closes it.
        builder(activity, R.string.hc_add_cant_connect_tips)
            .setPositiveButton(R.string.hc_add_view_guide, guide)
            .setNegativeButton(R.string.hc_public_cancel, null)
            .show()
    }

    /** No hotspot password given: enter it again (first) or set up another way (second). */
    @JvmStatic
    fun createRetryDialog(
        activity: Activity,
        retry: DialogInterface.OnClickListener,
        other: DialogInterface.OnClickListener
    ): AlertDialog =
        builder(activity, R.string.hc_add_hotspot_password_needed)
            .setPositiveButton(R.string.hc_public_retry, retry)
            .setNegativeButton(R.string.hc_add_other_way, other)
            .create()

    /** The phone is on the device's own hotspot, not on a home Wi-Fi. */
    @JvmStatic
    fun createConfirmDialog(activity: Activity): AlertDialog =
        builder(activity, R.string.hc_add_wifi_is_device_hotspot)
            .setPositiveButton(R.string.hc_public_confirm, null)
            .create()
}
