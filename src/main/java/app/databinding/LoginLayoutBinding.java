package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.ui.customs.MyRaisedButton;

public abstract class LoginLayoutBinding extends ViewDataBinding {
  // views
  public final MyRaisedButton loginButton;

  public final EditText phoneNumberField;

  public final TextView titleView;

  // the same views under the names their callers use
  public final EditText etPhoneNumber;
  public final MyRaisedButton btnLogin;
  public final MyRaisedButton loadingButton;
  public final TextView kkk;

  /**
   * Parameter order (button, phone field, title) differs from field order, so LoginBinding must
   * pass its views in this order.
   */
  public LoginLayoutBinding(final View removeLater0,
      final MyRaisedButton loginButton, final EditText phoneNumberField,
      final TextView titleView) {
    super(0, removeLater0, null);
    this.loginButton = loginButton;
    this.phoneNumberField = phoneNumberField;
    this.titleView = titleView;
    this.etPhoneNumber = phoneNumberField;
    this.btnLogin = loginButton;
    this.loadingButton = loginButton;
    this.kkk = titleView;
  }
}
