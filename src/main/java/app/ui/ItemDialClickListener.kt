/*
 * Opens the phone dialer filled in with the reservation's car wash number.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.carwash.model.UserReservation

class ItemDialClickListener(private val item: UserReservation,
                            private val owner: ReservesAdapter) : View.OnClickListener {

    override fun onClick(v: View?) {
        // ACTION_DIAL only shows the number in the dialer and does not place the call, so no call
        // permission is involved.
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${item.carWashTell}")
        }
        owner.activity.startActivity(callIntent)
    }
}
