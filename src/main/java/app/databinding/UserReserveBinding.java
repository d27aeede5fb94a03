/*
 * Concrete binding for a toolbar-and-list screen whose list is rv_Reserve. It builds on
 * ToolbarRecyclerBaseBinding, which receives only the back image and the list. The public
 * constructor maps six views by id. The private constructor casts each one, so a layout holding a
 * view of the wrong type fails at construction. It then tags the root with this binding and marks
 * one rebind pending. executeBindings only clears the flags, so the screen has no variable-driven
 * bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;
import com.google.android.material.appbar.AppBarLayout;

public final class UserReserveBinding extends ToolbarRecyclerBaseBinding {

    /**
     * Slots 1 to 5 are keyed by view id. Slot 0 is not listed and is read as the outer
     * LinearLayoutCompat.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.frame_toolbar_buttons, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rv_Reserve, 5);
    }
    /**
     * -1 reads as pending until the constructor sets a single flag.
     */
    public long mDirtyFlags = -1L;

    public UserReserveBinding(View root) {
        // 6 covers slots 0 to 5, which the private constructor reads.
        this(root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }
    private UserReserveBinding(View root, Object[] bindings) {
        // The base receives ivBack from slot 4 and rv_Reserve from slot 5.
        super(root
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // type checks for views that get no field
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        RelativeLayout frameToolbarButtons = (RelativeLayout) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[2];
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return this instance
        // for the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Stays pending until executeBindings clears it; that method binds nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings sets the flags to zero.
     */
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
