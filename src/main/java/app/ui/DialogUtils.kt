/*
 * Builds and shows a confirmation dialog from a custom alert layout, as an extension on
 * FragmentActivity. The layout's own title, detail and two buttons carry the texts, and each
 * button gets a listener holding the dialog and its optional action. The window is shown
 * unfocusable, given the activity's system UI visibility, then made focusable again, so these
 * steps must stay around show().
 */
package app.ui

import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.carwash.listeners.ActionClickListener
import app.carwash.listeners.MultiActionClickListener
import com.sysabex.citizen.CarWashApplication
import com.sysabex.citizen.R
import com.sysabex.citizen.ui.customs.MyRaisedButton

/**
 * The cancel button is only set visible when negativeBtnText is non-empty; null actions are handed
 * to the listeners as they are.
 */
fun FragmentActivity.showConfirmDialog(title: String,
                                       message: String,
                                       positiveBtnText: String,
                                       negativeBtnText: String,
                                       cancelable: Boolean,
                                       negativeAction: ((dialog: AlertDialog) -> Unit)? = null,
                                       positiveAction: ((dialog: AlertDialog) -> Unit)? = null) {
    val lightTypeface = (application as CarWashApplication).lightTypeface.value

    val messageView = layoutInflater.inflate(R.layout.alert, null)
    val messageTitleTextView = messageView.findViewById<TextView>(R.id.tv_title)
    val messageDetailTextView = messageView.findViewById<TextView>(R.id.tv_detail)
    val okButton = messageView.findViewById<MyRaisedButton>(R.id.bt_ok)
    val cancelButton = messageView.findViewById<MyRaisedButton>(R.id.bt_cancel)

    okButton.text = positiveBtnText
    cancelButton.text = negativeBtnText

    if (negativeBtnText.isNotEmpty())
        cancelButton.visibility = View.VISIBLE

    messageTitleTextView.text = title
    messageDetailTextView.text = message

    val builder = AlertDialog.Builder(this)
    builder.setCancelable(cancelable)
    builder.setView(messageView)
    val dialog: AlertDialog = builder.create()
    // The dialog is created first so each listener can be given the instance it acts on.
    okButton.setOnClickListener(MultiActionClickListener(1, positiveAction, dialog))
    cancelButton.setOnClickListener(ActionClickListener(2, negativeAction, dialog))

    //keep the dialog unfocusable while it is shown so it does not take over the system UI mode
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

    dialog.show()

    //copy the activity's system UI visibility onto the dialog before making it focusable again
    dialog.window?.getDecorView()?.setSystemUiVisibility(
            window.getDecorView().systemUiVisibility)

    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

    //apply the app typeface to the dialog's message and buttons
    dialog.findViewById<TextView>(android.R.id.message)?.typeface = lightTypeface
    // button1 and button2 are the platform's positive and negative button ids; if a view is
    // absent, findViewById returns null and the safe call skips it.
    dialog.findViewById<Button>(android.R.id.button1)?.typeface = lightTypeface
    dialog.findViewById<Button>(android.R.id.button2)?.typeface = lightTypeface
}
