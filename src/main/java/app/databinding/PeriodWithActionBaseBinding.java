package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PeriodWithActionBaseBinding extends ViewDataBinding {

    public PeriodWithActionBaseBinding(View _root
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
    
    /**
     * Subclasses must supply this. The version in PeriodWithActionBinding does nothing.
     */
    public abstract void updateViews();
}
