/*
 * Cancels the clicked reservation by passing its id to the reserve activity's view model.
 */
package app.ui

import android.view.View
import app.carwash.model.UserReservation
import com.sysabex.citizen.ui.UserReserveActivity

class ItemCancelClickListener(private val owner: ReservesAdapter,
                              private val item: UserReservation) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws ClassCastException if the adapter's activity is not a UserReserveActivity.
        val activity = owner.activity as UserReserveActivity
        val reserveId = item.id
        activity.viewModel.cancelReserve(reserveId)
    }
}
