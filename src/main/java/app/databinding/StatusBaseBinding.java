package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the status text view. Subclasses must also supply updateViews.
 */
public abstract class StatusBaseBinding extends ViewDataBinding {

    public StatusBaseBinding(View _root
        , android.widget.TextView tvStatus
        ) {
        super(0, _root, null);
        this.tvStatus = tvStatus;
    }
    public final android.widget.TextView tvStatus;
    
    public abstract void updateViews();
}
