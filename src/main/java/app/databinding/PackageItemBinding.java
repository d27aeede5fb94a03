/*
 * Binds a package row from its root view: mapBindings gathers three slots, the period text goes to
 * the base and the label container to the inherited field. It then tags the root with itself,
 * marks itself dirty and requests a rebind, while executeBindings only clears the flags and
 * touches no view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;

public final class PackageItemBinding extends PackageItemBaseBinding {

    /**
     * Same slots as DayOfWeekItemBinding: 1 is the period text, 2 the label container, and 0 the outer
     * RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvperiod, 1);
        sViewsWithIds.put(R.id.labelView, 2);
    }
    /**
     * All bits set until the constructor body replaces them.
     */
    public long mDirtyFlags = -1L;

    public PackageItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }
    private PackageItemBinding(View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[1]
            );
        LinearLayoutCompat labelView = (LinearLayoutCompat) bindings[2];
        this.labelView = labelView;
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Sets bit 0x2 instead of 0x1. hasPendingBindings only checks for nonzero, so either
            // value reads as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // From here hasPendingBindings is false; in this class only the constructor sets a
            // flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Empty; calling it changes no view and no flag.
     */
    @Override
    public final void updateViews() {
    }
}
