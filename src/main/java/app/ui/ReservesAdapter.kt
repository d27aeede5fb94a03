/*
 * Shows reservations in a RecyclerView through ListAdapter. Each submitted list is diffed off the
 * main thread, first by id and then by equals. onBindViewHolder fills the card's texts and chooses
 * which action buttons to show from the status. It attaches four click listeners, each of which
 * gets the item and this adapter. Status codes map to fixed labels in the companion.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.carwash.model.UserReservation
import app.databinding.CarWashReserveBaseBinding
import com.sysabex.citizen.R

/**
 * The user's reservations, one reserve_item card each: date and time, car wash, services, car and
 * status, with call, directions, cancel and rate buttons.
 */
class ReservesAdapter(@JvmField val activity: Activity) :
    ListAdapter<UserReservation, ReservesAdapter.ReserveHolder>(Diff) {

    class ReserveHolder(val binding: CarWashReserveBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReserveHolder {
        val binding: CarWashReserveBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.reserve_item, parent, false)
        return ReserveHolder(binding)
    }

    override fun onBindViewHolder(holder: ReserveHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.tvReserveDateTime.text = "${item.reserveDate} ${item.timeSlots}"
        binding.tvCarWashName.text = item.carWashName
        binding.tvServices.text = item.reservations
        // Null parts are dropped: "Sedan" with "white" gives "Sedan white", "Sedan" with a null
        // color gives "Sedan", and two nulls give an empty string.
        binding.tvCarInfo.text = listOfNotNull(item.carName, item.carColor).joinToString(" ")
        binding.tvStatus.text = statusText(item.status)
        // Only a standing reservation can be cancelled, and only a done one not yet rated be rated.
        binding.btnRequestCancel.visibility = if (item.status == RESERVED) View.VISIBLE else View.GONE
        // Both visibilities are set on every bind because holders are reused; otherwise a button
        // shown for an earlier row would stay visible.
        binding.btnRate.visibility = if (item.status == DONE && !item.isRated) View.VISIBLE else View.GONE
        // New listeners are attached on each bind so that each one holds the item shown now, not
        // the item of a recycled row.
        binding.btnCall.setOnClickListener(ItemDialClickListener(item, this))
        binding.btnDirection.setOnClickListener(ItemMapClickListener(item, this))
        binding.btnRequestCancel.setOnClickListener(ItemCancelClickListener(this, item))
        binding.btnRate.setOnClickListener(ItemDetailClickListener(this, item))
        // Applies pending bindings right away, so the row has its data before it is measured and
        // drawn rather than on the next frame.
        binding.executePendingBindings()
    }

    companion object {
        /** Reservation statuses as the server sends them. */
        const val RESERVED = 1
        const val CANCELLED = 2
        const val DONE = 3

        /**
         * Any code other than 1, 2 or 3 gives an empty label.
         */
        fun statusText(status: Int): String = when (status) {
            RESERVED -> "رزرو شده"
            CANCELLED -> "لغو شده"
            DONE -> "انجام شده"
            else -> ""
        }
    }

    private object Diff : DiffUtil.ItemCallback<UserReservation>() {
        /**
         * Rows match by id; if the same id comes back with different contents, that row is rebound
         * instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: UserReservation, newItem: UserReservation) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: UserReservation, newItem: UserReservation) = oldItem == newItem
    }
}
