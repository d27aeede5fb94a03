/*
 * Single click handler shared by several screens: kind, fixed at construction, decides both how
 * target is cast and what a click does. The kinds cover checking and sending the login mobile
 * number, validating and saving the profile, two navigations away from reservation screens,
 * clearing a clearable input, and toggling password visibility. Pairing a kind with the wrong
 * target type ends in a ClassCastException on click. The login and profile kinds only start a
 * request and switch their button to loading; ViewModelObserver later drives the same buttons from
 * LiveData.
 */
package app.carwash.listeners;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.sysabex.citizen.ui.LoginActivity;
import com.sysabex.citizen.ui.NavsActivity;
import com.sysabex.citizen.ui.ProfileFragment;
import com.sysabex.citizen.ui.ReserveActivity1;
import com.sysabex.citizen.ui.UserReserveActivity;

import app.carwash.model.CarOwner;
import app.carwash.model.MobileNumberRequest;
import app.databinding.FragmentProfileBinding;
import app.textfield.ClearableInput;
import app.textfield.PasswordToggleView;
import app.carwash.util.Utils;
import app.viewmodel.LoginViewModel;
import app.viewmodel.ProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.NumberFormat;
import java.util.regex.Pattern;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Login activity, profile fragment, reserve activity, user reserve activity, clearable input
     * or password toggle view, depending on kind.
     */
    public final Object target;
    /**
     * 0 login, 1 profile save, 2 and 3 navigation, 4 clear input; any other value toggles password
     * visibility.
     */
    public final int kind;

    public MultiClickListener(int kind, Object arg) {
        this.kind = kind;
        target = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) target;
                String mobileNumber = StringsKt.trim(loginActivity.getBinding().phoneNumberField.getText()).toString();
                // Input made only of whitespace is empty once trimmed and gets the enter-number
                // toast.
                if (mobileNumber.length() == 0) {
                    Utils.showToast(loginActivity, "شماره موبایل خود را وارد کنید", false);
                } else {
                    // Eleven digits starting with 09, for example 09123456789.
                    Pattern pattern = Pattern.compile("^09\\d{9}$");
                    String normalizedNumber = "";
                    if (!mobileNumber.isEmpty()) {
                        // Persian digits become Latin ones, then currency symbol, separators and whitespace are removed
                        String converted = "";
                        for (int index = 0; index < mobileNumber.length(); index++) {
                            char ch = mobileNumber.charAt(index);
                            if ('\u06f0' <= ch && ch <= '\u06f9') {
                                // Integer.parseInt accepts Unicode decimal digits, so an Extended
                                // Arabic-Indic digit parses to its value 0 to 9, which then
                                // indexes the replacement table.
                                int digit = Integer.parseInt(String.valueOf(ch));
                                converted = converted + Utils.ENGLISH_DIGITS[digit];
                            } else if (ch == '\u066b') {
                                converted = converted + "\u060c";
                            } else {
                                converted = converted + ch;
                            }
                        }
                        // Character class built from the default locale's currency symbol plus
                        // comma, dot, U+066C and whitespace; for example "0912 345 6789" loses its
                        // spaces and becomes 09123456789.
                        String separators = String.format("[%s,.\u066c\\s]",
                                NumberFormat.getCurrencyInstance().getCurrency().getSymbol());
                        normalizedNumber = converted.replaceAll(separators, "");
                    }
                    // The pattern runs on the normalized text, so Persian digits and spaces are
                    // accepted where the raw input would fail.
                    if (pattern.matcher(normalizedNumber).matches()) {
                        LoginViewModel viewModel = loginActivity.getViewModel();
                        // The request gets normalizedNumber, and the field shows it too, so the
                        // retry and the code screen, which read the field, send the same number.
                        loginActivity.getBinding().phoneNumberField.setText(normalizedNumber);
                        viewModel.login(new MobileNumberRequest(normalizedNumber));
                        loginActivity.getBinding().loginButton.setLoading(true);
                    } else {
                        Utils.showToast(loginActivity, " فرمت وارد شده درست نیست مثال:09120000000", false);
                    }
                }
                break;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment) target;
                FragmentProfileBinding binding = profileFragment.getBinding();
                Editable text = binding.etName.getText();
                // For a null Editable, String.valueOf yields the four-letter text "null", which is
                // not empty and passes the checks below.
                String name = String.valueOf((text == null) ? null : StringsKt.trim(text));
                text = binding.etLastName.getText();
                String lastName = String.valueOf((text == null) ? null : StringsKt.trim(text));
                text = binding.etCarName.getText();
                String car = String.valueOf((text == null) ? null : StringsKt.trim(text));
                text = binding.etCarColor.getText();
                String color = String.valueOf((text == null) ? null : StringsKt.trim(text));
                // Only first and last name are required; car name and color may be empty.
                if (name.length() == 0) {
                    Utils.showToast(profileFragment, "نام خود را وارد کنید");
                } else {
                    if (lastName.length() == 0) {
                        Utils.showToast(profileFragment, "نام خانوادگی خود را وارد کنید");
                    } else {
                        CarOwner carOwner = new CarOwner(
                                name,
                                lastName,
                                car,
                                color
                        );

                        ProfileViewModel viewModel = profileFragment.viewModel;

                        if (viewModel == null) {
                            // Throws, so updateProfile is never reached while the view model is
                            // unset.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        }
                        viewModel.updateProfile(carOwner);
                        binding.btnSave.setLoading(true);
                    }
                }
                // Runs whether or not validation passed and the request was sent.
                profileFragment.setUserVisibleHint(false);
                break;
            case 2:
                ReserveActivity1.navigateBack((ReserveActivity1) target);
                break;
            case 3:
                UserReserveActivity reserveActivity = (UserReserveActivity) target;
                reserveActivity.startActivity(new Intent(reserveActivity, NavsActivity.class));
                // Finishing keeps Back from returning to the reservation list.
                reserveActivity.finish();
                break;
            case 4:
                ClearableInput clearableInput = (ClearableInput) target;
                EditText editText = clearableInput.editText;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    // refresh still runs when getText() is null, but is skipped entirely when the
                    // input has no EditText.
                    clearableInput.refresh();
                }
                break;
            default:
                PasswordToggleView passwordToggleView = (PasswordToggleView) target;
                EditText passwordField = passwordToggleView.editText;
                if (passwordField != null) {
                    // Changing the transformation method resets the caret, so its position is
                    // saved and put back afterwards; getSelectionEnd returns -1 when there is no
                    // selection, which skips the restore.
                    int cursor = passwordField.getSelectionEnd();
                    boolean isPassword = passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
                    PasswordTransformationMethod method;
                    if (isPassword) {
                        // A null transformation shows the text in plain form; otherwise the shared
                        // password method masks it again.
                        method = null;
                    } else {
                        method = PasswordTransformationMethod.getInstance();
                    }

                    passwordField.setTransformationMethod(method);
                    if (cursor >= 0) passwordField.setSelection(cursor);
                    passwordToggleView.refresh();
                }
        }
    }
}
