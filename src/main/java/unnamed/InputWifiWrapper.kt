package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText

/**
 * Asks for the device hotspot's password in a dialog and hands the answer to the callback.
 */
class InputWifiWrapper(private val activity: Activity, private val callback: Callback) {

    interface Callback {
        /**
         * The field's text as typed; it may be empty.
         */
        fun onPasswordEntered(password: String?)

        fun onInputCancelled()
    }

    private var dialog: AlertDialog? = null

    fun showInputDialog() {
        // No dialog on a finishing activity, and none stacked over one already showing.
        if (activity.isFinishing || dialog?.isShowing == true) return
        val field = EditText(activity)
        // Masks the typed characters.
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Not cancelable, so back and outside touches do nothing. Only the two buttons, or
        // release(), close it.
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.hc_add_input_hotspot_password)
            .setView(field)
            .setCancelable(false)
            .setPositiveButton(R.string.hc_public_confirm) { shown, _ ->
                // Closed before the callback, which may ask again for an empty password.
                shown.dismiss()
                callback.onPasswordEntered(field.text.toString())
            }
            .setNegativeButton(R.string.hc_public_cancel) { _, _ -> callback.onInputCancelled() }
            .show()
    }

    /** The dialog stays open across a pause; it is closed for good on release. */
    fun pause() {
    }

    fun release() {
        dialog?.dismiss()
        // Drops the reference, so a later showInputDialog builds a new dialog.
        dialog = null
    }
}
