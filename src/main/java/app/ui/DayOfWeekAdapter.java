/*
 * Shows a list of days as selectable rows, inflating one data-bound row layout per holder and
 * diffing list updates by equality. Each bind installs a click listener carrying the adapter, item
 * and holder, sets the day text, and highlights the row whose adapter position equals
 * selectedIndex, writing that state back to the item's isSelected flag. selectedIndex starts at
 * -1, so no row is highlighted until it is changed and the row is rebound.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DayOfWeekItemBaseBinding;
import app.carwash.listeners.ReserveClickListener;
import app.carwash.model.SlotTimePerDay;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.ReserveActivity1;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DayOfWeekAdapter extends ListAdapter<SlotTimePerDay, RecyclerView.ViewHolder> {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    public final ReserveActivity1 activity;

    /**
     * Adapter position of the highlighted row; -1 means none. It is read only during bind, so a
     * change shows only on rows that are rebound.
     */
    public int selectedIndex;

    public LayoutInflater layoutInflater;

    public DayOfWeekAdapter(ReserveActivity1 activity) {
        super(DIFF_CALLBACK);

        this.activity = activity;
        selectedIndex = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater is built once from the first parent's context and reused for every later
        // holder.
        if (layoutInflater == null) {
            LayoutInflater fromContext = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(fromContext, "from(parent.context)");
            layoutInflater = fromContext;
        }

        LayoutInflater inflater;
        if (layoutInflater != null) {
            inflater = layoutInflater;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
            throw null;
        }

        // attachToParent is false because RecyclerView adds the row view itself.
        DayOfWeekItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.dayofweek_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new DayViewHolder(binding);
    }

    /** Highlights the selected day and records the selection on the item. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DayViewHolder) {
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            final SlotTimePerDay currentItem = getItem(position);
            Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[position]");
            // A new listener is attached on each bind so a recycled view never keeps the click
            // target of the item it showed before.
            dayViewHolder.itemView.setOnClickListener(new ReserveClickListener(this, currentItem, dayViewHolder, 1));
            DayOfWeekItemBaseBinding binding = dayViewHolder.binding;
            binding.executePendingBindings();
            binding.tvPeriod.setText(currentItem.getDayOfWeek());
            Boolean selected;
            // A row is highlighted only when its getAdapterPosition() equals selectedIndex. -1 never matches.
            if (this.selectedIndex != -1 && this.selectedIndex == dayViewHolder.getAdapterPosition()) {
                dayViewHolder.binding.labelView.setBackgroundResource(R.drawable.a);
                dayViewHolder.binding.tvPeriod.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                selected = true;
            } else {
                dayViewHolder.binding.labelView.setBackgroundResource(R.drawable.b);
                dayViewHolder.binding.tvPeriod.setTextColor(ContextCompat.getColor(this.activity, R.color.textColorPrimary));
                selected = false;
            }

            // The flag is rewritten on every bind from the highlight decision, so it matches the
            // row as last drawn; items not currently bound keep their last value.
            currentItem.isSelected = selected;
        }

    }

    public final class DayViewHolder extends RecyclerView.ViewHolder {

        public final DayOfWeekItemBaseBinding binding;

        public DayViewHolder(DayOfWeekItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    static final class DiffCallback extends DiffUtil.ItemCallback<SlotTimePerDay> {

      @Override
      public final boolean areItemsTheSame(SlotTimePerDay oldItem, SlotTimePerDay newItem) {
         // Both checks use null-safe equals, so an item whose equals-relevant fields change no
         // longer matches its old self, and DiffUtil treats the update as a removal plus an
         // insertion rather than an in-place change.
         return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public final boolean areContentsTheSame(SlotTimePerDay oldItem, SlotTimePerDay newItem) {
         return Intrinsics.areEqual(oldItem, newItem);
      }
   }
}
