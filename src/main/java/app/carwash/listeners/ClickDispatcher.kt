/*
 * Routes clicks from several screens through one View.OnClickListener: the integer action picks a
 * branch, and target is cast to the screen type that branch expects. Pairing an action with the
 * wrong target therefore throws ClassCastException only when the click happens. Actions 0 to 6
 * open support, recenter the map, confirm logout, copy the referral code, start a reservation,
 * check and submit the profile form, and log in with the stored phone number. Any other action
 * toggles the drop-down of an AutoCompleteTextView.
 */
package app.carwash.listeners

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import com.sysabex.citizen.ui.HomeFragment
import com.sysabex.citizen.ui.MapFragment
import com.sysabex.citizen.ui.NavsActivity
import com.sysabex.citizen.ui.ProfileFragment
import com.sysabex.citizen.ui.ReserveActivity1
import com.sysabex.citizen.ui.SignUpActivity
import com.sysabex.citizen.ui.SupportActivity
import com.sysabex.citizen.ui.VerifyOTPActivity
import app.utils.showToast
import app.utils.showMessage
import app.carwash.model.BookingRequest
import app.carwash.model.CarOwner
import app.carwash.model.MobileNumberRequest
import org.neshan.common.model.LatLng
import app.ui.showConfirmDialog
import app.viewmodel.AddRequestReserveJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickDispatcher (private val action: Int , private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action)
        {
            0 -> {
                val fragment = target as HomeFragment
                // activity is null once the fragment is detached, and the safe call then skips the
                // launch.
                fragment.activity?.startActivity(Intent(fragment.context, SupportActivity::class.java))
            }
            1 -> {
                val fragment = target as MapFragment
                // With no known location the branch asks for permission instead of moving; with
                // one, the camera centers on it and then zooms to level 15.
                if (fragment.location != null) {
                    fragment.map.moveCamera(LatLng(fragment.location!!.latitude, fragment.location!!.longitude), 0.25f)
                    fragment.map.setZoom(15f, 0.25f)
                } else {
                    fragment.ensureLocationPermission()
                }
            }
            2 -> {
                val activity = target as NavsActivity
                // The dialog gets two button labels and two actions, DismissDialogAction.INSTANCE
                // and a LogoutAction bound to this activity.
                activity.showConfirmDialog(
                    "", "میخواهید از حساب کاربری خود خارج شوید؟", "بله",
                    "خیر", false, DismissDialogAction.INSTANCE, NavsActivity.LogoutAction(activity))
            }
            3 -> {
                val fragment = target as ProfileFragment
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // binding is non-null only while the fragment's view exists, so this branch needs
                // a live view.
                clipboard.text = fragment.binding!!.referralCode.getText()
                fragment.showToast("کد معرف کپی شد")
            }
            4 -> {
                val activity = target as ReserveActivity1
                // The booking uses the package, date and slot already stored on the activity, so
                // they must be set before this click.
                val dataBooking = BookingRequest(activity.carWashId, activity.currentPackageId, activity.currentDate, activity.currentSlotTime)
                val viewModel = activity.viewModel
                // loading is raised before the job starts. Because parentJob is in the coroutine
                // context, cancelling parentJob also cancels the stored reserveJob.
                viewModel.loading.setValue(true)
                // starts the reservation request in a new scope tied to the view model's parent job
                viewModel.reserveJob = CoroutineScope(Dispatchers.IO + viewModel.parentJob).launch { AddRequestReserveJob(viewModel, dataBooking, null).run() }
            }
            5 -> {
                val activity = target as SignUpActivity
                // Each field is trimmed first, so input made only of spaces counts as empty in the
                // checks below.
                val name = activity.binding.etName.text
                    ?.trim().toString()
                val lastName = activity.binding.etFamilyName.text
                    ?.trim().toString()
                val carName = activity.binding.etCarName.text
                    ?.trim().toString()
                val colorCar = activity.binding.etCarColor.text
                    ?.trim().toString()
                val message: String
                // Fields are checked in form order, and only the first empty one is reported. For
                // example, with both name and car name empty, only the name message appears.
                if (name.isEmpty()) {
                    message = "نام خود را وارد کنید"
                    activity.showMessage(message, false)
                } else if (lastName.isEmpty()) {
                    message = "نام خانوادگی خود را وارد کنید"
                    activity.showMessage(message, false)
                } else if (carName.isEmpty()) {
                    message = "نام خودرو خود را وارد کنید"
                    activity.showMessage(message, false)
                } else if (colorCar.isEmpty()) {
                    message = " رنگ خودرو را وارد کنید"
                    activity.showMessage(message, false)
                } else {
                    // Reached only when all four fields are non-empty; the button shows loading
                    // while updateProfile runs.
                    val carOwner = CarOwner(name, lastName, carName, colorCar)
                    activity.viewModel.updateProfile(carOwner)
                    activity.binding.btnUpdateProfile.setLoading(true)
                }
            }
            6 -> {
                val activity = target as VerifyOTPActivity
                activity.loginViewModel.login(MobileNumberRequest(activity.phoneNumber))
            }
            // a text field's drop-down end icon: shows or hides the suggestions
            else -> (target as AutoCompleteTextView).let { if (it.isPopupShowing) it.dismissDropDown() else it.showDropDown() }
        }
    }
}
