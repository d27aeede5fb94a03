/*
 * Routes each value it observes by kind: a text message goes to a profile or sign-up screen, or an
 * app setting decides what the splash screen does next. For a setting, the value is first stored
 * in preferences as JSON. Then either an update dialog is shown, the user's info is fetched, or
 * the app moves to login. The casts of owner and value throw if the kind does not match the
 * objects passed in.
 */
package app.carwash.listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.lifecycle.Observer
import app.carwash.model.AppSetting
import app.network.isNetworkAvailable
import app.session.UserHolder
import app.utils.showMessage
import app.utils.showToast
import com.sysabex.citizen.R
import com.sysabex.citizen.data.PrefManager
import com.sysabex.citizen.ui.LoginActivity
import com.sysabex.citizen.ui.ProfileFragment
import com.sysabex.citizen.ui.SignUpActivity
import com.sysabex.citizen.ui.SplashActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * kind 0 and 1 expect a String message for a profile or sign-up screen. Any other kind expects an
 * AppSetting and a SplashActivity.
 */
class ResultObserver(val  kind: Int, val  owner: Any): Observer<Any?> {
    /**
     * A null value fails the non-null casts below for every kind.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val owner = this.owner as ProfileFragment
                val value = value as String
                owner.showToast(value)
            }
            1 -> {
                val owner = this.owner as SignUpActivity
                val value = value as String
                owner.showMessage(value, false)
            }
            else -> {
                val owner = this.owner as SplashActivity
                val value = value as AppSetting
                val json = Gson().toJson(value, object : TypeToken<AppSetting>() {}.type)
                // commit() writes synchronously, so the setting is stored before the dialog or
                // navigation below starts.
                PrefManager.prefs.edit().putString(
                    "setting", json
                ).commit()
                // A reported version above 2 shows the update dialog
                if ( value.version > 2)
                    Dialog(owner).apply dialog@{
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // Back presses and taps outside do not dismiss this dialog; only its
                        // buttons' listeners are left to act on it.
                        setCancelable(false)
                        setContentView(R.layout.dialog_update)
                        val bazaar = findViewById<Button>(R.id.bazaar)

                        // A null or empty url leaves the direct button at its layout visibility,
                        // with no listener attached.
                        if (!value.url.isNullOrEmpty()) {
                            findViewById<Button>(R.id.direct).apply {
                                visibility = View.VISIBLE
                                setOnClickListener(SlotClickListener(value, owner, this@dialog, 0))
                            }
                        }

                        // The cancel button is shown only when the update may be skipped
                        // (isCancelable) and is hidden otherwise.
                        if (value.isCancelable) findViewById<Button>(R.id.cancel).apply {
                            visibility = View.VISIBLE
                            setOnClickListener(MultiActionClickListener(0, this@dialog,
                                owner
                            ))
                        }
                        else findViewById<Button>(R.id.cancel).visibility = View.GONE

                        // Inside this apply block, this is the dialog itself, the same object as
                        // this@dialog above.
                        bazaar.setOnClickListener(ActionClickListener(1, owner, this))
                        show()
                    }
                else if (isNetworkAvailable() && UserHolder.isLoggedIn()) owner.userViewModel.fetchUserInfo() else {
                    // With no network or no logged-in user, login opens and the splash activity is
                    // finished, so it is removed from the back stack.
                    owner.startActivity(Intent(owner, LoginActivity::class.java))
                    owner.finish()
                }
            }
        }
    }
}
