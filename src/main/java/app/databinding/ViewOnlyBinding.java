/*
 * Base for bindings that keep no view fields and pass only the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {
  public ViewOnlyBinding(final View root) {
    super(0, root, null);
  }
}
