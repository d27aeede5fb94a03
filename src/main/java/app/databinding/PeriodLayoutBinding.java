package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PeriodLayoutBinding extends ViewDataBinding {
  // views
  public final LinearLayoutCompat periodLayout;

  public final TextView periodText;

  /**
   * periodLayout comes first and periodText second; PeriodLabelBinding passes labelView and then
   * tvperiod.
   */
  public PeriodLayoutBinding(final View removeLater0,
      final LinearLayoutCompat periodLayout, final TextView periodText) {
    super(0, removeLater0, null);
    this.periodLayout = periodLayout;
    this.periodText = periodText;
  }
}
