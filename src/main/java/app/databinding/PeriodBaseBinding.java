package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the period text view, final and set once in the constructor.
 */
public abstract class PeriodBaseBinding extends ViewDataBinding {

    public PeriodBaseBinding(View _root
        , android.widget.TextView tvPeriod
        ) {
        super(0, _root, null);
        this.tvPeriod = tvPeriod;
        this.titleText = tvPeriod;
    }
    public final android.widget.TextView tvPeriod;

    /** The period text and its container under the names the adapters and listeners use. */
    public final android.widget.TextView titleText;
    public androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public androidx.appcompat.widget.LinearLayoutCompat layoutPeriod;

    /** Runs the pending bindings now. */
    public void refreshBindings() {
        executePendingBindings();
    }
    
}
