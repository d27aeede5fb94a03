/*
 * A Snackbar callback that runs an optional lambda when the snackbar is dismissed, whatever the
 * dismiss event; a null lambda does nothing.
 */
package app.ui

import com.google.android.material.snackbar.Snackbar

/** The retry snackbar's callback: runs [onDismissed], if any, once the snackbar is gone. */
class SnackbarCallback(private val onDismissed: (() -> Unit)?) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        onDismissed?.invoke()
    }
}
