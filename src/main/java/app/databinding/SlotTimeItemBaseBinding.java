/*
 * Abstract data-binding base for a slot_time_item row. It holds the row's layout and its text view
 * as final fields, and SlotTimeItemBinding fills them from the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SlotTimeItemBaseBinding extends ViewDataBinding {
  // views
  public final LinearLayoutCompat periodLayout;

  public final TextView periodText;

  /**
   * periodLayout comes first and periodText second; SlotTimeItemBinding passes labelView and then
   * tvperiod.
   */
  public SlotTimeItemBaseBinding(final View root,
      final LinearLayoutCompat periodLayout, final TextView periodText) {
    super(0, root, null);
    this.periodLayout = periodLayout;
    this.periodText = periodText;
  }
}
