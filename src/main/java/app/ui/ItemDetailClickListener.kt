/*
 * Opens the clicked reservation's details by passing its id, car wash id and car wash name to the
 * adapter's activity, which must be a UserReserveActivity.
 */
package app.ui

import android.view.View
import app.carwash.model.UserReservation
import com.sysabex.citizen.ui.UserReserveActivity

class ItemDetailClickListener(private val owner: ReservesAdapter,
                              private val item: UserReservation) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = owner.activity as UserReserveActivity
        activity.showReserveDetails(item.id, item.carWashId, item.carWashName)
    }
}
