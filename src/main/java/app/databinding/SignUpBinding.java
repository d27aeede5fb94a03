/*
 * Binds the sign-up layout: mapBindings fills twelve slots using the id table, five go to the
 * ProfileFieldsBinding superclass as the update button and four text fields, and the rest are only
 * cast. The binding then tags the root with itself, sets its dirty flag and requests a rebind;
 * executeBindings only clears that flag and writes to no view. The id table, the count passed to
 * mapBindings and the indices read in the constructor must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.customs.MyRaisedButton;
import com.google.android.material.appbar.AppBarLayout;

public final class SignUpBinding extends ProfileFieldsBinding {
  /**
   * Maps each tagged view id to its slot in the array mapBindings returns; the root has no entry
   * here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.frame_toolbar_buttons, 3);
    sViewsWithIds.put(R.id.ll_home, 4);
    sViewsWithIds.put(R.id.et_name, 5);
    sViewsWithIds.put(R.id.et_familyName, 6);
    sViewsWithIds.put(R.id.tv_CarName, 7);
    sViewsWithIds.put(R.id.et_CarName, 8);
    sViewsWithIds.put(R.id.tv_natinalCode, 9);
    sViewsWithIds.put(R.id.et_ColorCar, 10);
    sViewsWithIds.put(R.id.btn_UpdateProfile, 11);
  }

  public SignUpBinding(View root) {
    // Count 12 is one past btn_UpdateProfile's index 11; index 0 is the LinearLayout root.
    this(root, ViewDataBinding.mapBindings(root, 12, sViewsWithIds));
  }

  private SignUpBinding(View root, Object[] bindings) {
    // btn_UpdateProfile (11) becomes btnUpdateProfile, et_CarName (8) etCarName, et_ColorCar (10)
    // etCarColor, et_familyName (6) etFamilyName and et_name (5) etName.
    super( root, (MyRaisedButton) bindings[11], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[5]);
    // type-checks the views that have no field
    final AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    final RelativeLayout toolbarButtons = (RelativeLayout) bindings[3];
    final LinearLayoutCompat homeLayout = (LinearLayoutCompat) bindings[4];
    final Toolbar toolbar = (Toolbar) bindings[2];
    final TextView carNameLabel = (TextView) bindings[7];
    final TextView nationalCodeLabel = (TextView) bindings[9];
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this object from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Until the superclass constructor returns, this field is 0. Its all-ones initializer runs
      // next, and this value then replaces it.
      this.mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than binding now.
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
    // Reads under the same lock as the writes, so the 64-bit value is never seen half-written.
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
