/*
 * Binds a period list item whose layout has no variables. The constructor type-checks a label
 * container and the period text from the mapped views, clears the root's tag, registers the
 * binding and marks one pass pending; executeBindings only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;

public final class PeriodItemBinding extends ViewOnlyBinding {

    /**
     * Maps tvperiod to slot 1 and labelView to slot 2; the root takes slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvperiod, 1);
        sViewsWithIds.put(R.id.labelView, 2);
    }
    public long mDirtyFlags = -1L;

    public PeriodItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }
    private PeriodItemBinding(View root, Object[] bindings) {
        super(root);
        // type checks for views that get no field
        LinearLayoutCompat labelView = (LinearLayoutCompat) bindings[2];
        // Unlike DayOfWeekItemBinding, the period text gets no field here; it is only type-checked.
        TextView tvPeriod = (TextView) bindings[1];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until the first pass.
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
        // There are no variables, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
