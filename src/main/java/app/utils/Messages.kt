package app.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import app.util.Preconditions

/** Shows [message] to the user; [isLong] selects the longer duration. */
fun Activity.showMessage(message: String, isLong: Boolean) = Preconditions.showToast(this, message, isLong)

fun Fragment.showToast(message: String) = Preconditions.showMessage(this, message)
