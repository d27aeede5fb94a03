/*
 * Receives the loaded service packages for ReserveActivity1. An empty list shows a message and
 * closes the screen. Otherwise the list goes into the activity's horizontal RecyclerView and is
 * also kept on the activity.
 */
package app.carwash.listeners

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.citizen.R
import com.sysabex.citizen.ui.ReserveActivity1
import app.utils.showMessage
import app.carwash.model.ServiceSlotGroup
import app.ui.PackageAdapter

class PackageListCallback (private val activity: ReserveActivity1) : Function1<List<ServiceSlotGroup>,Unit> {

    override fun invoke(list: List<ServiceSlotGroup>) {
        if (list.size == 0) {
            activity.showMessage("نوبتی توسط کارواش ثبت نشده است", false)
            activity.finish()
        } else {
            activity.findViewById<View?>(R.id.users_list_view).apply {
                // The cast also smart-casts the apply receiver, so the RecyclerView members below
                // resolve; a view of another type throws here.
                this as RecyclerView
                adapter = PackageAdapter(activity, ListProvider(list))
                // A span count of 1 with horizontal orientation gives one row that scrolls
                // sideways.
                layoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                activity.packageList = this
                (activity.packageList!!.adapter as PackageAdapter).submitList(list)
                (activity.packageList!!.adapter as PackageAdapter).selectedIndex = -1
                Handler().postDelayed(NoOpRunnable(), 1)
                activity.items = list
            }
        }
    }
}
