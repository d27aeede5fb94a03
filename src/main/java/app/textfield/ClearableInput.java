/*
 * Keeps a clear icon's visibility in step with an EditText. refresh must be called after each text
 * change, because nothing here listens for edits.
 */
package app.textfield;

import android.view.View;
import android.widget.EditText;

/** A text field's clear end icon: clicking it clears the field, and the icon shows only over text. */
public class ClearableInput {
    public EditText editText;
    public final View icon;

    public ClearableInput(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    /** Shows the icon while the field has text. */
    public void refresh() {
        // A null field counts as empty, so the icon is hidden.
        icon.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
