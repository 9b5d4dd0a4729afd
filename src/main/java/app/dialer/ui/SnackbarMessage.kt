package app.dialer.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MessageBindingBase
import com.google.android.material.snackbar.Snackbar
import com.veldavo.DialerBaseActivity
import com.veldavo.R

/**
 * Builds a new indefinite snackbar on each show(). No reference is kept, so it stays until
 * dismissed by the framework.
 */
class SnackbarMessage(
    context: DialerBaseActivity,
    anchor: ViewGroup,
    text: String
) {
    val context: Context = context
    val anchor: View = anchor
    val text: String = text
    fun show() {
        // Empty, indefinite Snackbar whose content is replaced by a custom layout
        val snackbar = Snackbar.make(anchor, "", Snackbar.LENGTH_INDEFINITE)

        // The view is not attached to a parent here. It is added to the snackbar layout below.
        val customContent = DataBindingUtil.inflate<MessageBindingBase>(
            LayoutInflater.from(context), R.layout.simple_snackbar, null, false
        )

        customContent.message.text = text
        // The cast relies on Snackbar.make returning a SnackbarLayout as its view.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        // Remove the default padding around the Snackbar content
        snackbarLayout.setPadding(0, 0, 0, 0)
        // Set the background to transparent so that only the custom content is visible
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        // Add our custom Snackbar content view to the view.
        snackbarLayout.addView(customContent.root, 0)
        snackbar.show()


    }
}
