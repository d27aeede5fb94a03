/*
 * Click handler for the code-verification screen. Mode 0 checks that a code was typed, builds a
 * verification request from the stored phone number and the code, posts loading and launches the
 * request on an IO coroutine; any other mode goes back to the login screen and closes this one.
 * ViewModelObserver's default kind later sets the same verify button's loading state from
 * LiveData.
 */
package app.carwash.listeners;

import android.content.Intent;
import android.view.View;

import com.sysabex.citizen.ui.LoginActivity;
import com.sysabex.citizen.ui.VerifyOTPActivity;

import app.carwash.model.VerificationRequest;
import app.carwash.util.Utils;
import app.viewmodel.VerifyOtpCoroutine;
import app.viewmodel.VerifyOtpViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OtpClickListener implements View.OnClickListener {

    public final VerifyOTPActivity activity;
    public final int mode;

    public OtpClickListener(VerifyOTPActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                String otp = StringsKt.trim(activity.getBinding().etOtp.getText()).toString();
                // A code made only of whitespace is empty once trimmed and gets the invalid-code
                // toast; nothing is sent.
                if (otp.length() == 0) {
                    Utils.showToast(activity, "کد ارسالی معتبر  نمی باشد", false);
                } else {
                    VerifyOtpViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        // Throws, so no request is built while the view model is unset; the phone
                        // number below is checked the same way.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                    String phoneNumber = activity.phoneNumber;
                    if (phoneNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    }
                    // The code passes through Utils.toEnglishNumber before it goes into the
                    // request together with the phone number held by the activity.
                    VerificationRequest request = new VerificationRequest(phoneNumber, Utils.toEnglishNumber(otp));
                    // postValue delivers the change to observers on the main thread.
                    viewModel.getLoading().postValue(Boolean.TRUE);
                    // The scope is created just for this launch, from the IO dispatcher plus the
                    // view model's exception handler; the returned Job is stored through setJob.
                    viewModel.setJob(BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(viewModel.getExceptionHandler())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new VerifyOtpCoroutine(viewModel, request, null)
                    ));
                    activity.getBinding().btnVerifyOtp.setLoading(true);
                }
                break;
            default:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // Finishing removes the verification screen, so Back from login does not come back
                // to it.
                activity.finish();
                break;
        }
    }
}
