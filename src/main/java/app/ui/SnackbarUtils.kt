/*
 * Shows an indefinite snackbar over the activity's content and replaces its own text and padding
 * with an inflated custom layout. The message goes into the custom view's text. The action button
 * runs retryAction through MultiActionClickListener, which is also given the snackbar. A fade
 * animation and a callback with no dismiss action are attached before show.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.carwash.listeners.MultiActionClickListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.R

/**
 * The snackbar is indefinite, so it stays until retry is pressed or it is dismissed.
 */
fun AppCompatActivity.showRetrySnackbar(message: String,
                                        retryAction: () -> Unit) {
    // Anchoring to android.R.id.content gives the snackbar the activity's content area as its
    // parent.
    val snackbar = Snackbar.make(window.decorView.findViewById(android.R.id.content),
            "", Snackbar.LENGTH_INDEFINITE)
    val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
    val snackBarText = snackBarLayout.findViewById<TextView>(R.id.snackbar_text)
    // The built-in text is hidden rather than removed; the custom view shows the message instead.
    snackBarText.visibility = View.INVISIBLE

    // attachToRoot is false because the view is added to the snackbar layout at index 0 below.
    val customView = layoutInflater.inflate(com.sysabex.citizen.R.layout.view_my_snackbar,
            findViewById<ViewGroup>(com.sysabex.citizen.R.id.custom_snack_container), false)

    // These ids come from the Material library's R. The custom layout must reuse snackbar_text and
    // snackbar_action, or the lookup finds nothing and setting the text throws.
    customView.findViewById<TextView>(R.id.snackbar_text).text = message

    customView.findViewById<Button>(R.id.snackbar_action).run {
        text = "تلاش مجدد"
        setOnClickListener(MultiActionClickListener(2, retryAction, snackbar))
    }

    snackBarLayout.run {
        // Padding is cleared so the custom view fills the whole snackbar.
        setPadding(0, 0, 0, 0)
        addView(customView, 0)
    }

    snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
    val callback = SnackbarCallback(null)
    snackbar.addCallback(callback)
    snackbar.show()
}
