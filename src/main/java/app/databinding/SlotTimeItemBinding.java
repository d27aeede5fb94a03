/*
 * Concrete binding for a slot_time_item row that has no bound variables. The public constructor
 * maps the root's views into an array by id. The private constructor casts two of those views into
 * the base fields, tags the root with this binding and marks one rebind as pending.
 * executeBindings binds nothing and only clears the dirty flags, so hasPendingBindings turns false
 * after the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;

public final class SlotTimeItemBinding extends SlotTimeItemBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvperiod, 1);
    sViewsWithIds.put(R.id.labelView, 2);
  }

  public SlotTimeItemBinding(View root) {
    // Count 3 covers the root at index 0 plus tvperiod (1) and labelView (2).
    this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private SlotTimeItemBinding(View root, Object[] bindings) {
    // labelView (2) must be a LinearLayoutCompat and becomes periodLayout; tvperiod (1) must be a
    // TextView and becomes periodText.
    super(root, (LinearLayoutCompat) bindings[2], (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding in the root's tag, which is where DataBindingUtil.getBinding finds it
    // for this view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // One bit marks the initial rebind as pending, so hasPendingBindings answers true until
      // executeBindings runs.
      this.mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
