/*
 * A dialog with no title, built in code: one horizontal row holding a spinner and a message text,
 * padded 16dp on each side. setMessage replaces the text at any time.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The wait dialog: a spinner with an optional message.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val messageView = TextView(context)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val content = LinearLayout(context)
        // Converts 16dp to pixels and truncates; at density 2.0 this is 32 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        content.setPadding(padding, padding, padding, padding)
        content.addView(ProgressBar(context))
        // Left padding only, to keep the text apart from the spinner.
        messageView.setPadding(padding, 0, 0, 0)
        content.addView(messageView)
        setContentView(content)
    }

    fun setMessage(message: String?) {
        messageView.text = message
    }
}
