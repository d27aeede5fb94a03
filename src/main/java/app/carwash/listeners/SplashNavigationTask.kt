/*
 * Runs as a TimerTask to leave the splash screen, choosing the next screen from the user profile.
 * If the user can rate, UserReserveActivity opens with the rating info attached, whatever the
 * profile state. Otherwise a completed profile goes to NavsActivity, and an incomplete one goes to
 * SignUpActivity with the mobile number.
 */
package app.carwash.listeners

import android.content.Intent
import com.sysabex.citizen.ui.NavsActivity
import com.sysabex.citizen.ui.SignUpActivity
import com.sysabex.citizen.ui.SplashActivity
import com.sysabex.citizen.ui.UserReserveActivity
import app.carwash.model.UserProfile
import java.io.Serializable
import java.util.TimerTask

class SplashNavigationTask (private val profile:UserProfile ,
                           private val splashActivity:SplashActivity
                           ): TimerTask(){
    override fun run() {
        if (this.profile.isProfileCompleted()) {
            if (!this.profile.isCanRate()) {
                val intent = Intent(splashActivity, NavsActivity::class.java)
                // A new task that clears the old one, so Back cannot return to the splash.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                splashActivity.startActivity(intent)
                return
            } else {
                val intent = Intent(splashActivity, UserReserveActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The rating info must be Serializable to fit the extra; the cast throws
                // otherwise.
                intent.putExtra("doRateInfo", this.profile.getDoRateInfo() as Serializable)
                splashActivity.startActivity(intent)
            }
        } else if (!this.profile.isCanRate()) {
            val intent = Intent(splashActivity, SignUpActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("phoneNumber", this.profile.getMobileNumber())
            splashActivity.startActivity(intent)
        } else {
            val intent = Intent(splashActivity, UserReserveActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("doRateInfo", this.profile.getDoRateInfo() as Serializable)
            splashActivity.startActivity(intent)
        }
        // Reached after the sign-up and rating paths; the NavsActivity path returns earlier and
        // relies on CLEAR_TASK alone.
        splashActivity.finish()

    }
}
