/*
 * Holds the login screen's button, phone-number field and title view, which the subclass looks up
 * and passes in.
 */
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

  /**
   * The fields are final and set only here, so they stay fixed for the binding's life.
   */
  public LoginLayoutBinding(final View root,
      final MyRaisedButton loginButton, final EditText phoneNumberField,
      final TextView titleView) {
    super(0, root, null);
    this.loginButton = loginButton;
    this.phoneNumberField = phoneNumberField;
    this.titleView = titleView;
  }
}
