package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/** A password field's toggle end icon: clicking it shows or masks the text; checked while shown. */
public class PasswordToggleView {
    public EditText textView;
    public final CompoundButton icon;

    public PasswordToggleView(EditText textView, CompoundButton icon) {
        this.textView = textView;
        this.icon = icon;
    }

    public void refresh() {
        icon.setChecked(textView != null
                && !(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
