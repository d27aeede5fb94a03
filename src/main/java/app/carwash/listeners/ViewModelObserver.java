/*
 * LiveData observer shared by six screens; kind, fixed at construction, decides how target and
 * value are cast. Kinds 0, 2, 3, 4 and the default read the value as a Boolean and switch one
 * button's loading spinner on the login, profile, sign-up, support or verification screen, and
 * kind 1 reads a list of car washes and places one map marker for each. MultiClickListener and
 * OtpClickListener turn some of the same buttons to loading right away on click.
 */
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

import java.util.List;

import org.neshan.common.model.LatLng;

public final class ViewModelObserver implements Observer {

    public final Object target;
    public final int kind;

    public ViewModelObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) target;
                // Unboxing throws a NullPointerException if the LiveData holds null; the other
                // boolean kinds behave the same.
                boolean loginLoading = (boolean) value;
                loginActivity.getBinding().loginButton.setLoading(loginLoading);
                break;
            case 1:
                MapFragment mapFragment = (MapFragment) target;
                // Every car wash is logged by latitude and then given a marker at its latitude and
                // longitude, with the detail passed along.
                for (CarWashDetail carWash : (List<CarWashDetail>) value) {
                    Log.d("TAG", String.valueOf(carWash.getLat()));
                    mapFragment.showCarWashMarker(new LatLng(carWash.getLat(), carWash.getLon()), carWash);
                }
                break;
            case 2:
                ProfileFragment profileFragment = (ProfileFragment) target;
                boolean profileLoading = (boolean) value;
                FragmentProfileBinding profileBinding = profileFragment.getBinding();
                // Null checks keep a missing binding or button from throwing; only the profile and
                // sign-up kinds have such a guard.
                if (profileBinding != null && profileBinding.btnSave != null) {
                    profileBinding.btnSave.setLoading(profileLoading);
                }
                break;
            case 3:
                SignUpActivity signUpActivity = (SignUpActivity) target;
                boolean signUpLoading = (boolean) value;
                MyRaisedButton signUpButton = signUpActivity.getBinding().btnUpdateProfile;
                if (signUpButton != null) {
                    signUpButton.setLoading(signUpLoading);
                }
                break;
            case 4:
                SupportActivity supportActivity = (SupportActivity) target;
                boolean supportLoading = (boolean) value;
                supportActivity.getBinding().btnSendsupportmessage.setLoading(supportLoading);
                break;
            // Covers kind 5 and any value above 4.
            default:
                VerifyOTPActivity otpActivity = (VerifyOTPActivity) target;
                boolean otpLoading = (boolean) value;
                otpActivity.getBinding().btnVerifyOtp.setLoading(otpLoading);
        }
    }
}
