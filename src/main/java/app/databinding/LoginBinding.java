/*
 * Binds a login layout that has no variables. The constructor maps the root and four id-found
 * views, hands three of them to the base class and marks one pass pending, which executeBindings
 * only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.customs.MyRaisedButton;

public final class LoginBinding extends LoginLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textView4, 1);
    sViewsWithIds.put(R.id.etPhoneNumber, 2);
    sViewsWithIds.put(R.id.btnLogin, 3);
    sViewsWithIds.put(R.id.kkk, 4);
  }

  public LoginBinding(View root) {
    // Five slots: the root at 0 and the four ids at 1–4.
    this(root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
  }

  private LoginBinding(View root, Object[] bindings) {
    // Order follows the base constructor: btnLogin (3), etPhoneNumber (2), kkk (4).
    super(root, (MyRaisedButton) bindings[3], (EditText) bindings[2], (TextView) bindings[4]);
    // type-checks the view that has no field
    final TextView promptView = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only resets the flags.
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
