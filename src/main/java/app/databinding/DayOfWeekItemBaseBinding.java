/*
 * Base binding for a day-of-week row: the period TextView is fixed in the constructor, while the
 * label container is left for the subclass to assign after the base constructor returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the period text view, final and set once in the constructor, and its labelView container.
 */
public abstract class DayOfWeekItemBaseBinding extends ViewDataBinding {

    public DayOfWeekItemBaseBinding(View root
        , android.widget.TextView tvPeriod
        ) {
        super(0, root, null);
        this.tvPeriod = tvPeriod;
    }
    public final android.widget.TextView tvPeriod;

    /** The labelView container around the period text; the subclass sets it. */
    public androidx.appcompat.widget.LinearLayoutCompat labelView;
    
}
