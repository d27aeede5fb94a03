/*
 * Opens a map app at the car wash's coordinates with a pin labelled by its name. It first tries as
 * a new task and, if no activity handles it, again without the flag; a second failure is ignored.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.carwash.model.UserReservation
import java.util.Locale

class ItemMapClickListener(private val item: UserReservation,
                           private val owner: ReservesAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {

        // For example lat 35.7, lon 51.4 and name Wash give geo:35.7,51.4?q=35.7,51.4 (Wash); the
        // name is inserted without escaping.
        val uri = String.format(Locale.ENGLISH, "geo:%s,%s?q=%s,%s (%s)", item.carWashLat, item.carWashLon, item.carWashLat, item.carWashLon, item.carWashName)
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            owner.activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                owner.activity.startActivity(intent)
            } catch (innerEx: ActivityNotFoundException) {
            }

        }
    }
}
