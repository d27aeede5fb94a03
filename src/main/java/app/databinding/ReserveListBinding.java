/*
 * Binds a reservation list layout that has no variables and no view fields. The constructor casts
 * all fourteen id-found views to check their types, clears the root's tag, registers the binding
 * and marks one pass pending, which executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysabex.citizen.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ReserveListBinding extends ViewOnlyBinding {
  /**
   * Differs from ReserveBinding's map: idBtnAddReserve takes slot 11, there is no rv_Servicelist,
   * and daylist, timeReserveTitle and users_list_view1 each move down one slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.frame_toolbar_buttons, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.rg_Services, 5);
    sViewsWithIds.put(R.id.users_list_view, 6);
    sViewsWithIds.put(R.id.dayReserveTitle, 7);
    sViewsWithIds.put(R.id.daylist, 8);
    sViewsWithIds.put(R.id.timeReserveTitle, 9);
    sViewsWithIds.put(R.id.users_list_view1, 10);
    sViewsWithIds.put(R.id.idBtnAddReserve, 11);
    sViewsWithIds.put(R.id.Reservelist, 12);
    sViewsWithIds.put(R.id.idBtnFinalReserve, 13);
    sViewsWithIds.put(R.id.progress_bar, 14);
  }

  public ReserveListBinding(View root) {
    // Fifteen slots: the root at 0 and the fourteen ids at 1–14.
    this(root, ViewDataBinding.mapBindings(root, 15, sViewsWithIds));
  }

  private ReserveListBinding(View root, Object[] bindings) {
    // ViewOnlyBinding keeps no view fields, so every lookup below stays local.
    super(root);
    // type-checks the views that have no field
    final RecyclerView reserveList = (RecyclerView) bindings[12];
    final AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    final TextView dayReserveTitle = (TextView) bindings[7];
    final RecyclerView dayList = (RecyclerView) bindings[8];
    final RelativeLayout toolbarButtons = (RelativeLayout) bindings[3];
    final Button addReserveButton = (Button) bindings[11];
    final Button finalReserveButton = (Button) bindings[13];
    final ImageView backButton = (ImageView) bindings[4];
    final ProgressBar progressBar = (ProgressBar) bindings[14];
    final RadioGroup servicesGroup = (RadioGroup) bindings[5];
    final TextView timeReserveTitle = (TextView) bindings[9];
    final Toolbar toolbar = (Toolbar) bindings[2];
    final RecyclerView usersList = (RecyclerView) bindings[6];
    final RecyclerView secondUsersList = (RecyclerView) bindings[10];
    ((ScrollView) bindings[0]).setTag(null);
    // Lets the binding be looked up from its root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
      this.mDirtyFlags = 0x1L;
    }
    // Schedules a pass; with no expressions it only resets the flags.
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing to 0 ends the pending state set in the constructor.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reports the flags set at construction until the first pass zeroes them.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
