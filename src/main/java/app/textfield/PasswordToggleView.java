/*
 * Keeps a password field's toggle icon in step with whether the field masks its text.
 */
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/** A password field's toggle end icon: clicking it shows or masks the text; checked while shown. */
public class PasswordToggleView {
    public EditText editText;
    public final CompoundButton icon;

    public PasswordToggleView(EditText editText, CompoundButton icon) {
        this.editText = editText;
        this.icon = icon;
    }

    /**
     * Any transformation other than PasswordTransformationMethod, including none, counts as shown
     * and checks the icon; a null field leaves it unchecked. Calling setChecked also fires the
     * button's change listener if the state changes.
     */
    public void refresh() {
        icon.setChecked(editText != null
                && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
