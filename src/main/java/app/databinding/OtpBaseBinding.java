/*
 * Holds final references to the four controls of a one-time code screen: two plain buttons, a
 * custom raised verify button and the code input. A subclass resolves them from the layout and
 * passes them up in this parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtpBaseBinding extends ViewDataBinding {

    public OtpBaseBinding(View root
        , androidx.appcompat.widget.AppCompatButton btnChangePhone
        , androidx.appcompat.widget.AppCompatButton btnTrySendAgain
        , com.sysabex.citizen.ui.customs.MyRaisedButton btnVerifyOtp
        , android.widget.EditText etOtp
        ) {
        super(0, root, null);
        this.btnChangePhone = btnChangePhone;
        this.btnTrySendAgain = btnTrySendAgain;
        this.btnVerifyOtp = btnVerifyOtp;
        this.etOtp = etOtp;
    }
    public final androidx.appcompat.widget.AppCompatButton btnChangePhone;
    public final androidx.appcompat.widget.AppCompatButton btnTrySendAgain;
    public final com.sysabex.citizen.ui.customs.MyRaisedButton btnVerifyOtp;
    public final android.widget.EditText etOtp;
    
}
