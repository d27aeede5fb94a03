package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that keep no view fields, such as ReserveListBinding.
 */
public abstract class ViewOnlyBinding extends ViewDataBinding {
  public ViewOnlyBinding(final View removeLater0) {
    super(0, removeLater0, null);
  }

  public ViewOnlyBinding(final View removeLater0, final int localFieldCount) {
    super(0, removeLater0, null);
  }
}
