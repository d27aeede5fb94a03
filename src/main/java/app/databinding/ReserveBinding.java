/*
 * Binds the reservation screen, which has no variables. The constructor maps the root and fourteen
 * id-found views, passes the final-reserve button, the back icon and the time title to the base
 * class, and type-checks the rest without keeping them. It then marks a pass pending, which
 * executeBindings only clears.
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

public final class ReserveBinding extends ReserveLayoutBinding {
  /**
   * These slot numbers decide which bindings entry each cast reads, so changing one means changing
   * the matching cast below.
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
    // Slot 8 holds rv_Servicelist here; ReserveListBinding has no such view and gives slot 8 to
    // daylist.
    sViewsWithIds.put(R.id.rv_Servicelist, 8);
    sViewsWithIds.put(R.id.daylist, 9);
    sViewsWithIds.put(R.id.timeReserveTitle, 10);
    sViewsWithIds.put(R.id.users_list_view1, 11);
    sViewsWithIds.put(R.id.Reservelist, 12);
    sViewsWithIds.put(R.id.idBtnFinalReserve, 13);
    sViewsWithIds.put(R.id.progress_bar, 14);
  }

  public ReserveBinding(View root) {
    // Fifteen slots: the root at 0 plus the ids at 1–14.
    this(root, ViewDataBinding.mapBindings(root, 15, sViewsWithIds));
  }

  private ReserveBinding(View root, Object[] bindings) {
    // idBtnFinalReserve (13), ivBack (4) and timeReserveTitle (10) fill the base fields; a view of
    // another type in those slots throws ClassCastException here.
    super(root, (Button) bindings[13], (ImageView) bindings[4], (TextView) bindings[10]);
    // type-checks the views that have no field
    final RecyclerView reserveList = (RecyclerView) bindings[12];
    final AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    final TextView dayReserveTitle = (TextView) bindings[7];
    final RecyclerView dayList = (RecyclerView) bindings[9];
    final RelativeLayout toolbarButtons = (RelativeLayout) bindings[3];
    final ProgressBar progressBar = (ProgressBar) bindings[14];
    final RadioGroup servicesGroup = (RadioGroup) bindings[5];
    final RecyclerView serviceList = (RecyclerView) bindings[8];
    final Toolbar toolbar = (Toolbar) bindings[2];
    final RecyclerView usersList = (RecyclerView) bindings[6];
    final RecyclerView secondUsersList = (RecyclerView) bindings[11];
    ((ScrollView) bindings[0]).setTag(null);
    // Lets the binding be looked up from its root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Nonzero keeps hasPendingBindings true until executeBindings clears it.
      this.mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only resets the flags since the layout binds no
    // expressions.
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
    // True from construction until the first pass clears the flags.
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
