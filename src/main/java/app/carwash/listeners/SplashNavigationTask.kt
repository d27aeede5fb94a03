package app.carwash.listeners

import android.content.Intent
import com.sysabex.citizen.ui.NavsActivity
import com.sysabex.citizen.ui.SignUpActivity
import com.sysabex.citizen.ui.SplashActivity
import com.sysabex.citizen.ui.UserReserveActivity
import app.carwash.model.UserProfile
import java.io.Serializable
import java.util.TimerTask

/**
 * Picks the screen after the splash. A completed profile goes to NavsActivity, a needed rating
 * goes to UserReserveActivity, and an incomplete profile goes to SignUpActivity.
 */
class SplashNavigationTask (private val session:UserProfile ,
                           private val splashActivity:SplashActivity
                           ): TimerTask(){
    /**
     * Called on the Timer's thread, not the main thread; it only starts and finishes activities.
     */
    override fun run() {
        if (this.session.isProfileCompleted()) {
            if (!this.session.isCanRate()) {
                val intent = Intent(splashActivity, NavsActivity::class.java)
                // 0x10008000 is FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK, so
                // Back cannot return to the splash.
                intent.addFlags(0x10008000)
                splashActivity.startActivity(intent)
                return
            } else {
                val intent = Intent(splashActivity, UserReserveActivity::class.java)
                intent.addFlags(0x10008000)
                intent.putExtra("doRateInfo", this.session.getDoRateInfo() as Serializable)
                splashActivity.startActivity(intent)
            }
        } else if (!this.session.isCanRate()) {
            val intent = Intent(splashActivity, SignUpActivity::class.java)
            intent.addFlags(0x10008000)
            intent.putExtra("phoneNumber", this.session.getMobileNumber())
            splashActivity.startActivity(intent)
        } else {
            val intent = Intent(splashActivity, UserReserveActivity::class.java)
            intent.addFlags(0x10008000)
            intent.putExtra("doRateInfo", this.session.getDoRateInfo() as Serializable)
            splashActivity.startActivity(intent)
        }
        splashActivity.finish()

    }
}
