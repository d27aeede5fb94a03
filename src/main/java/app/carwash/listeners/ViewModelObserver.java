package app.carwash.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.sysabex.citizen.ui.LoginActivity;
import com.sysabex.citizen.ui.MapFragment;
import com.sysabex.citizen.ui.ProfileFragment;
import com.sysabex.citizen.ui.SignUpActivity;
import com.sysabex.citizen.ui.SupportActivity;
import com.sysabex.citizen.ui.VerifyOTPActivity;
import com.sysabex.citizen.ui.customs.MyRaisedButton;

import app.carwash.model.CarWashDetail;
import app.databinding.FragmentProfileBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.neshan.common.model.LatLng;

/**
 * One observer for several screens. kind picks the cast: 0 login, 1 map, 2 profile, 3 sign-up, 4
 * support, any other value OTP verify. target must match that type, or the cast throws.
 */
public final class ViewModelObserver implements Observer {

    public final Object target;
    public final int kind;

    public ViewModelObserver(int kind, Object arg) {
        this.kind = kind;
        target = arg;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) target;
                int defaultFlag = LoginActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The observed value must be a non-null Boolean; null fails on unboxing.
                boolean it = (boolean) o;
                loginActivity.getBinding().loginButton.setLoading(it);
                break;
            case 1:
                MapFragment mapFragment = (MapFragment) target;
                int defaultInt = MapFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // The value must be a list of car washes. Markers are only added here, so earlier
                // markers stay on the map.
                for (CarWashDetail carWash : (List<CarWashDetail>) o) {
                    Log.d("TAG", String.valueOf(carWash.getLat()));
                    mapFragment.showCarWashMarker(new LatLng(carWash.getLat(), carWash.getLon()), carWash);
                }
                break;
            case 2:
                ProfileFragment profileFragment = (ProfileFragment) target;
                int defaultCode = ProfileFragment.defaultCode;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                boolean isLoading = (boolean) o;
                // The profile binding can be null once the fragment's view is gone; the update is
                // then skipped.
                FragmentProfileBinding loadingProfileBinding = profileFragment.getBinding();
                if (isLoading) {
                    if (loadingProfileBinding == null || (loadingProfileBinding.btnSave) == null) {

                    } else {

                        loadingProfileBinding.btnSave.setLoading(true);
                    }
                } else {
                    if (loadingProfileBinding == null || (loadingProfileBinding.btnSave) == null) {

                    } else {

                        loadingProfileBinding.btnSave.setLoading(false);
                    }
                }
                break;
            case 3:
                SignUpActivity signUpActivity = (SignUpActivity) target;
                int signUpDefault = SignUpActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                boolean isLoading2 = (boolean) o;
                // A null button skips the update rather than throwing.
                MyRaisedButton signUpButtonLoading = signUpActivity.getBinding().btnUpdateProfile;

                if (isLoading2) {
                    if (signUpButtonLoading == null) {

                    } else {

                        signUpButtonLoading.setLoading(true);
                    }
                } else {
                    if (signUpButtonLoading == null) {

                    } else {

                        signUpButtonLoading.setLoading(false);
                    }
                }
                break;
            case 4:
                SupportActivity supportActivity = (SupportActivity) target;
                int supportInitialValue = SupportActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(supportActivity, "this$0");
                boolean isLoading3 = (boolean) o;
                supportActivity.getBinding().btnSendsupportmessage.setLoading(isLoading3);
                break;
            // Every kind other than 0 to 4 lands here and is treated as the OTP verify screen.
            default:
                VerifyOTPActivity otpActivity = (VerifyOTPActivity) target;
                int otpInitialValue = VerifyOTPActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(otpActivity, "this$0");
                boolean isLoading4 = (boolean) o;
                otpActivity.getBinding().btnVerifyOtp.setLoading(isLoading4);
        }
    }
}
