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

  public final MyRaisedButton etUpdate;

  // the same views under the names their callers use
  public final MyRaisedButton saveButton;
  public final MyRaisedButton submitButton;
  public final MyRaisedButton loadingButton;
  public final MyRaisedButton btnSignUp;
  public final AppCompatEditText firstNameInput;
  public final AppCompatEditText lastNameInput;
  public final AppCompatEditText etLastName;
  public final AppCompatEditText carNameInput;
  public final AppCompatEditText carColorInput;

  /**
   * Parameter order (etUpdate, etCarName, etCarColor, etFamilyName, etName) differs from field
   * order. Four parameters share one type, so swapped arguments still compile.
   */
  public ProfileFieldsBinding(final View removeLater0,
      final MyRaisedButton etUpdate, final AppCompatEditText etCarName,
      final AppCompatEditText etCarColor, final AppCompatEditText etFamilyName,
      final AppCompatEditText etName) {
    super( 0, removeLater0, null);
    this.etUpdate = etUpdate;
    this.etCarName = etCarName;
    this.etCarColor = etCarColor;
    this.etFamilyName = etFamilyName;
    this.etName = etName;
    this.saveButton = etUpdate;
    this.submitButton = etUpdate;
    this.loadingButton = etUpdate;
    this.btnSignUp = etUpdate;
    this.firstNameInput = etName;
    this.lastNameInput = etFamilyName;
    this.etLastName = etFamilyName;
    this.carNameInput = etCarName;
    this.carColorInput = etCarColor;
  }
}
