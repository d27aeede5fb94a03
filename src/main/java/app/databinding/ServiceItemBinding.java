/*
 * Builds the binding for a service row: mapBindings gathers two slots from the root, and the
 * constructor tags the root with this object, sets a dirty flag and asks for a rebind.
 * executeBindings and updateViews change no view, so a rebind only returns the flags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;

/**
 * Binds the service item layout: the LinearLayout root sits at index 0, and tvperiod at index 1
 * becomes the TextView handed to ServiceItemBaseBinding.
 */
public final class ServiceItemBinding extends ServiceItemBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sViewsWithIds.put(R.id.tvperiod, 1);
  }

  public ServiceItemBinding(View root) {
    // The count 2 is the highest index in the table, 1, plus one.
    this(root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
  }

  private ServiceItemBinding(View root, Object[] bindings) {
    super(root, (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this object from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings clears it. Only
      // nonzero is tested, so the bit chosen here does not matter.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public final void updateViews() {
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
}
