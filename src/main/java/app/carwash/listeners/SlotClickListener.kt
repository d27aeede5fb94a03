/*
 * Handles two kinds of click, chosen by action: opening the app setting's link from the splash
 * dialog, or picking a time slot on the reservation screen. A slot pick writes the start time into
 * the activity and keeps the adapter's selectedPosition on the picked row.
 */
package app.carwash.listeners

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.view.View
import androidx.core.content.ContextCompat
import com.sysabex.citizen.R
import com.sysabex.citizen.ui.SplashActivity
import app.carwash.model.AppSetting
import app.carwash.model.SlotTimeViewModel as SlotTime
import app.ui.SlotTimeAdapter

/**
 * The meaning of `first`, `second` and `third` depends on `action`. Action 0 takes the app setting,
 * splash activity and dialog. Any other value takes slot adapter, slot item and view holder.
 */
class SlotClickListener (private val first: Any, private val second: Any, private val third: Any, private val action: Int ) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0 -> {
                val item = first as AppSetting
                val activity = second as SplashActivity
                val dialog = third as Dialog
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(item.url)
                )
                // With NEW_TASK below, the link opens in its own fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // Browser.EXTRA_APPLICATION_ID carries this app's package name, which a browser
                // may use to reuse one window for links from the same app.
                intent.putExtra(
                    Browser.EXTRA_APPLICATION_ID,
                    activity.packageName
                )
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                dialog.dismiss()
            }
            else -> {
                val adapter = first as SlotTimeAdapter
                val item = second as SlotTime
                val holder = third as SlotTimeAdapter.SlotHolder
                val activity = adapter.activity
                val binding = holder.binding
                val position = holder.adapterPosition
                // A tap on an unavailable slot changes nothing, including the reserve button's
                // state.
                if (item.isAvailable) {
                    binding.periodLayout.setBackgroundResource(R.drawable.slot_item_background)
                    binding.periodLayout.setBackgroundResource(R.drawable.slot_item_selected_background)
                    binding.periodText.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    item.isSelected = true
                    // currentSlotTime is the value the reserve click later puts into the
                    // BookingRequest.
                    activity.currentSlotTime = item.startTime
                    // redraw the previously selected slot and move the selection here
                    val slotAdapter = activity.slotTimeList!!.adapter as SlotTimeAdapter
                    // Example: with slot 2 selected, tapping slot 5 rebinds row 2 and stores 5.
                    // Tapping slot 5 again skips the rebind.
                    if (slotAdapter.selectedPosition != position) {
                        slotAdapter.notifyItemChanged(slotAdapter.selectedPosition)
                        slotAdapter.selectedPosition = position
                    }
                    // The reserve button is enabled here once an available slot is picked.
                    activity.binding.reserveButton.isEnabled = true
                }
            }

        }


    }


}
