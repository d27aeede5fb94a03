/*
 * Resolves a small layout with two text views into a numbered array and keeps no field for either,
 * casting them only to check their types. The constructor tags the root with this binding and
 * schedules a rebind. The pending flag it sets is cleared by executeBindings, which binds nothing
 * else.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;

public final class MinusRequestBinding extends ViewOnlyBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.minus_requset, 2);
    }
    public long mDirtyFlags = -1L;

    public MinusRequestBinding(View root) {
        // Three slots: 0 for the LinearLayout root, and 1 and 2 for the mapped ids.
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }
    private MinusRequestBinding(View root, Object[] bindings) {
        super(root);
        // type checks for views that get no field
        TextView minusRequest = (TextView) bindings[2];
        TextView title = (TextView) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
