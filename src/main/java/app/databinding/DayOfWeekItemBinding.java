/*
 * Binds a day-of-week row from its root view: mapBindings gathers the tagged views into an array,
 * slot 1 goes to the base as the period text and slot 2 becomes the label container. The binding
 * then tags the root with itself, marks itself dirty and asks for a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;

public final class DayOfWeekItemBinding extends DayOfWeekItemBaseBinding {

    /**
     * Slot 1 is the period text and slot 2 the label container. Slot 0 is read as the outer
     * RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvperiod, 1);
        sViewsWithIds.put(R.id.labelView, 2);
    }
    /**
     * All bits set until the constructor body replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    public DayOfWeekItemBinding(View root) {
        // 3 covers slots 0 to 2.
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }
    private DayOfWeekItemBinding(View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[1]
            );
        LinearLayoutCompat labelView = (LinearLayoutCompat) bindings[2];
        this.labelView = labelView;
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Stays pending until executeBindings, which binds nothing and only clears the flags.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
            mDirtyFlags = 0;
        }
    }
}
