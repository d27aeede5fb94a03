package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.ui.customs.MyRaisedButton;

public abstract class ProfileFieldsBinding extends ViewDataBinding {
  // views
  public final AppCompatEditText etCarColor;

  public final AppCompatEditText etCarName;

  public final AppCompatEditText etFamilyName;

  public final AppCompatEditText etName;

  public final MyRaisedButton btnUpdateProfile;

  /**
   * Parameter order (btnUpdateProfile, etCarName, etCarColor, etFamilyName, etName) differs from field
   * order. Four parameters share one type, so swapped arguments still compile.
   */
  public ProfileFieldsBinding(final View root,
      final MyRaisedButton btnUpdateProfile, final AppCompatEditText etCarName,
      final AppCompatEditText etCarColor, final AppCompatEditText etFamilyName,
      final AppCompatEditText etName) {
    super( 0, root, null);
    this.btnUpdateProfile = btnUpdateProfile;
    this.etCarName = etCarName;
    this.etCarColor = etCarColor;
    this.etFamilyName = etFamilyName;
    this.etName = etName;
  }
}
