package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.carwash.model.SupportTicket;

/**
 * Set item through setItem. Writing the field directly sets no dirty bit, so DetailBinding's executeBindings
 * can skip the text update.
 */
public abstract class DetailLayoutBinding extends ViewDataBinding {
  // views
  public final View hrView;

  public final LinearLayoutCompat contentLayout;

  public final LinearLayoutCompat responseLayout;
  // variables
  public SupportTicket item;

  public DetailLayoutBinding(final View root, final View hrView,
      final LinearLayoutCompat contentLayout,
      final LinearLayoutCompat responseLayout) {
    super(0, root, null);
    this.hrView = hrView;
    this.contentLayout = contentLayout;
    this.responseLayout = responseLayout;
  }

  // variable setters
  public abstract void setItem(final SupportTicket item);
}
