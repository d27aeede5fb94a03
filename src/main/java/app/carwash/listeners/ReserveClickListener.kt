package app.carwash.listeners

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carwash.model.ServiceSlotGroup
import app.carwash.model.SlotTimePerDay
import app.ui.DayOfWeekAdapter
import app.ui.PackageAdapter
import app.ui.ServiceAdapter
import app.ui.SlotTimeAdapter
import com.sysabex.citizen.R
import com.sysabex.citizen.ui.MapFragment
import kotlin.jvm.internal.Ref

/**
 * One listener serves three call sites. kind decides how owner, item and extra are cast, so a
 * pairing that doesn't match kind throws ClassCastException on click.
 */
class ReserveClickListener(val  owner: Any,val  item: Any,val  extra: Any?, val  kind: Int): View.OnClickListener  {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val owner = this.owner as MapFragment
                val item = this.item as Ref.BooleanRef
                val extra = this.extra as Ref.BooleanRef
                val requireContext = owner.requireContext()
                // showFilterDialog is posted to the main executor, so it runs after this click
                // callback returns rather than inside it.
                ContextCompat.getMainExecutor(requireContext).execute {
                    owner.showFilterDialog(item, extra)
                }
            }
            1 -> {
                val owner = this.owner as DayOfWeekAdapter
                val item = this.item as SlotTimePerDay
                val extra = this.extra as DayOfWeekAdapter.DayViewHolder
                val binding = extra.binding
                val position = extra.adapterPosition
                owner.activity.apply activity@{
                    this.binding.timeLayout.visibility = View.VISIBLE

                    binding.labelView.setBackgroundResource(R.drawable.b)
                    binding.labelView.setBackgroundResource(R.drawable.a)
                    binding.tvPeriod.setTextColor(ContextCompat.getColor(this, R.color.white))

                    item.isSelected = true
                    currentDate = item.date
                    // a slot picked on another day no longer applies
                    currentSlotTime = null
                    this.binding.reserveButton.isEnabled = false

                    // Refresh the previously selected day and remember the new one
                    if ((dayList!!.adapter as DayOfWeekAdapter).selectedIndex != position) {
                        (dayList!!.adapter as DayOfWeekAdapter).notifyItemRangeChanged(
                            (dayList!!.adapter as DayOfWeekAdapter).selectedIndex,
                            1
                        )
                        (dayList!!.adapter as DayOfWeekAdapter).selectedIndex = position
                    }

                    // Each day click installs a fresh SlotTimeAdapter in a four-column grid, so
                    // the grid never holds slots from an earlier day before the submitList below.
                    slotTimeList = findViewById<RecyclerView>(R.id.users_list_view1).apply {
                        adapter = SlotTimeAdapter(this@activity)
                        layoutManager = GridLayoutManager(this@activity, 4, RecyclerView.VERTICAL, false)
                        setHasFixedSize(true)
                    }
                    (slotTimeList!!.adapter as SlotTimeAdapter).submitList(item.slotTimeViewModels)
                }
            }
            else -> {
                val owner = this.owner as PackageAdapter
                val item = this.item as ServiceSlotGroup
                val extra = this.extra as PackageAdapter.PackageViewHolder
                val binding = extra.binding
                val position = extra.adapterPosition
                owner.activity.apply activity@{
                    // A new package rebuilds the day list with nothing chosen, so times left from
                    // the old day are cleared. slotTimeList stays null until a day has been clicked,
                    // hence the safe call.
                    slotTimeList?.let { (it.adapter as SlotTimeAdapter).submitList(null) }
                    currentSlotTime = null
                    this.binding.reserveButton.isEnabled = false
                    binding.labelView.setBackgroundResource(R.drawable.b)
                    binding.labelView.setBackgroundResource(R.drawable.a)
                    binding.tvPeriod.setTextColor(ContextCompat.getColor(this, R.color.white))

                    // Refresh the previously selected package and remember the new one
                    if ((packageList!!.adapter as PackageAdapter).selectedIndex != position) {
                        (packageList!!.adapter as PackageAdapter).notifyItemRangeChanged(
                            (packageList!!.adapter as PackageAdapter).selectedIndex,
                            1
                        )
                        (packageList!!.adapter as PackageAdapter).selectedIndex = position
                    }

                    // currentService must be set before the filter below, which keeps only the
                    // groups whose name equals it.
                    currentService = item.name
                    currentPackageId = item.id.toString()

                    dayList = findViewById<RecyclerView>(R.id.daylist).apply {
                        adapter = DayOfWeekAdapter(this@activity)
                        layoutManager = GridLayoutManager(this@activity, 1, RecyclerView.HORIZONTAL, false)
                        setHasFixedSize(true)
                    }
                    // items being null makes days null and the !! below throw. distinct() drops equal
                    // days: two groups sharing this name that offer an equal day yield one
                    // day list entry, not two.
                    val  days=items?.filter { item ->  item.name == currentService }?.flatMap { it.slotTimePerDays }
                    (dayList!!.adapter as DayOfWeekAdapter).submitList(days!!.distinct())

                    // The service strip is rebuilt from the clicked group's own services, not from
                    // the name filter above.
                    findViewById<RecyclerView>(R.id.rv_Servicelist).apply{
                        adapter = ServiceAdapter(this@activity)
                        layoutManager = GridLayoutManager(this@activity, 1, RecyclerView.HORIZONTAL, false)
                        setHasFixedSize(true)
                        (adapter as ServiceAdapter).submitList(item.services)

                    }

                }
            }
        }
    }
}
