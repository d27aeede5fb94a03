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

  public final LinearLayoutCompat responseContainer;

  public final LinearLayoutCompat rootLayout;
  // variables
  public SupportTicket item;

  public DetailLayoutBinding(final View root, final View hrView,
      final LinearLayoutCompat responseContainer,
      final LinearLayoutCompat rootLayout) {
    super(0, root, null);
    this.hrView = hrView;
    this.responseContainer = responseContainer;
    this.rootLayout = rootLayout;
  }

  // variable setters
  public abstract void setItem(final SupportTicket item);
}
