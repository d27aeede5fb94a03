/*
 * Extension shortcuts that show a toast through Utils.showToast from an Activity or a Fragment;
 * the Fragment form passes no duration flag.
 */
package app.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import app.carwash.util.Utils

/** Shows [message] to the user; [isLong] selects the longer duration. */
fun Activity.showMessage(message: String, isLong: Boolean) = Utils.showToast(this, message, isLong)

fun Fragment.showToast(message: String) = Utils.showToast(this, message)
