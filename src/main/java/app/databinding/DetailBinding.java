/*
 * Binds a support ticket's subject, description and response into three text views. The
 * constructor finds the views with mapBindings, marks a first pass as pending and requests a
 * rebind. setItem stores the ticket, sets dirty bit 0x1 and requests another pass. executeBindings
 * takes and clears the bits under the instance lock, then writes all three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysabex.citizen.R;

import app.carwash.model.SupportTicket;

public final class DetailBinding extends DetailLayoutBinding {
  /**
   * Maps the two ids that are found by id rather than by binding tag to slots 4 and 5 of the
   * six-slot array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The constructor replaces this with 0x2; after that, 0 means nothing is pending.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  // views
  public final TextView subjectView;

  public final TextView descriptionView;

  public final TextView responseView;

  static {
    sViewsWithIds.put(R.id.hr, 4);
    sViewsWithIds.put(R.id.llc_respone, 5);
  }

  public DetailBinding(final View root) {
    this(root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
  }

  private DetailBinding(final View root, final Object[] bindings) {
    // hr (4) becomes hrView, llc_respone (5) responseContainer, and the root at index 0
    // rootLayout.
    super(root, (View) bindings[4], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[0]);
    this.subjectView = (TextView) bindings[1];
    this.subjectView.setTag(null);
    this.descriptionView = (TextView) bindings[2];
    this.descriptionView.setTag(null);
    this.responseView = (TextView) bindings[3];
    this.responseView.setTag(null);
    this.rootLayout.setTag(null);
    // Registers this object as the root's binding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 1 makes the first executeBindings write the texts even if setItem is never called.
      this.mDirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setItem during a pass sets a fresh bit and gets
      // its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final SupportTicket item = this.item;
    String description = null;
    String subject = null;
    String response = null;
    // Example: right after construction the flags are 0x2 and item is null, so all three views get
    // null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.description
        description = item.getDescription();
        // read item.subject
        subject = item.getSubject();
        // read item.response
        response = item.getResponse();
      }

      TextViewBindingAdapter.setText(this.subjectView, subject);
      TextViewBindingAdapter.setText(this.descriptionView, description);
      TextViewBindingAdapter.setText(this.responseView, response);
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

  @Override
  public final void setItem(final SupportTicket item) {
    // Assigned before the bit is set, so the pass requested below reads the new ticket.
    this.item = item;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }

    synchronized(this) {
    }
    requestRebind();
  }
}
