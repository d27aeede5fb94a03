/*
 * Base binding for a package row laid out like the day-of-week row: the period TextView is fixed
 * in the constructor and the label container is left for the subclass to assign.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PackageItemBaseBinding extends ViewDataBinding {

    public PackageItemBaseBinding(View root
        , android.widget.TextView tvPeriod
        ) {
        super(0, root, null);
        this.tvPeriod = tvPeriod;
    }
    public final android.widget.TextView tvPeriod;

    /** The labelView container around the period text; the subclass sets it. */
    public androidx.appcompat.widget.LinearLayoutCompat labelView;
    
    /**
     * Subclasses must supply this. The version in PackageItemBinding does nothing.
     */
    public abstract void updateViews();
}
