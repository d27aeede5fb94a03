/*
 * A non-null label means the button is loading: the label holds the text to restore, and null
 * means idle. setLoading swaps the text and the enabled state together, only when the state
 * actually changes.
 */
package com.sysabex.citizen.ui.customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The app's raised button; while loading it is disabled and shows an ellipsis for its text. */
public class MyRaisedButton extends AppCompatButton {
    private CharSequence label;

    public MyRaisedButton(Context context) {
        super(context);
    }

    public MyRaisedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLoading() {
        return label != null;
    }

    public void setLoading(boolean loading) {
        // Repeated calls are ignored. Otherwise a second setLoading(true) would save the ellipsis
        // as the label, and the real text would never come back.
        if (loading == isLoading()) {
            return;
        }
        if (loading) {
            label = getText();
            setText("…");
        } else {
            setText(label);
            label = null;
        }
        setEnabled(!loading);
    }
}
