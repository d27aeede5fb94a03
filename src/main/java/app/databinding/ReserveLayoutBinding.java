/*
 * Holds four views of the reservation screen: three come from the subclass's mapped lookup, and
 * the fourth is searched for by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;

public abstract class ReserveLayoutBinding extends ViewDataBinding {
  // views
  public final Button reserveButton;

  public final ImageView backButton;

  public final TextView reserveTitleView;

  /** The time-slot section (timeLayout), shown once a day is picked. */
  public final View timeLayout;

  public ReserveLayoutBinding(final View root,
      final Button reserveButton, final ImageView backButton,
      final TextView reserveTitleView) {
    super(0, root, null);
    this.reserveButton = reserveButton;
    this.backButton = backButton;
    this.reserveTitleView = reserveTitleView;
    // Found with findViewById in the constructor rather than through mapBindings, so it is null
    // when the root's tree has no timeLayout.
    this.timeLayout = root.findViewById(R.id.timeLayout);
  }
}
