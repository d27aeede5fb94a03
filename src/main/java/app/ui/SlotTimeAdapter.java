/*
 * Binds time slots to slot_time_item rows through ListAdapter and tracks one selected slot, by
 * adapter position, in selectedPosition. Each bind draws its row as selected or plain from that
 * field, fades unavailable slots and copies the result into the item's isSelected. Clicks go to a
 * fresh SlotClickListener that holds this adapter, the item and the holder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.carwash.listeners.SlotClickListener;
import app.carwash.model.SlotTimeViewModel;
import app.databinding.SlotTimeItemBaseBinding;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.ReserveActivity1;

/**
 * The time slots of the picked day (slot_time_item rows). At most one row, the one at
 * selectedPosition, is highlighted; SlotClickListener moves the selection, and ignores slots that
 * are not available, which are drawn faded.
 */
public final class SlotTimeAdapter extends ListAdapter<SlotTimeViewModel, SlotTimeAdapter.SlotHolder> {

    public final ReserveActivity1 activity;

    /** -1: no slot picked yet. */
    public int selectedPosition = -1;

    public SlotTimeAdapter(ReserveActivity1 activity) {
        super(new DiffCallback());
        this.activity = activity;
    }

    @NonNull
    @Override
    public SlotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SlotTimeItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.slot_time_item, parent, false);
        return new SlotHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SlotHolder holder, int position) {
        SlotTimeViewModel item = getItem(position);
        // Rebuilt on every bind so that a recycled holder never keeps the listener of an earlier
        // slot.
        holder.itemView.setOnClickListener(new SlotClickListener(this, item, holder, 1));
        holder.binding.periodText.setText(item.getStartTime());
        // The check uses the holder's adapter position rather than position. For example,
        // selectedPosition 2 highlights only the row at adapter position 2. The -1 guard stops a
        // holder with no position, which RecyclerView also reports as -1, from matching an unset
        // selection.
        boolean selected = selectedPosition != -1 && selectedPosition == holder.getAdapterPosition();
        // Background and text color are both set on every bind, so a recycled row drops an old
        // highlight.
        holder.binding.periodLayout.setBackgroundResource(selected ? R.drawable.slot_item_selected_background : R.drawable.slot_item_background);
        holder.binding.periodText.setTextColor(ContextCompat.getColor(activity, selected ? R.color.white : R.color.textColorPrimary));
        holder.itemView.setAlpha(item.isAvailable() ? 1f : 0.4f);
        // The item's flag is refreshed from the drawn state each time its row is bound.
        item.isSelected = selected;
    }

    /**
     * This is an inner class rather than a static one, so each holder keeps a reference to its
     * adapter.
     */
    public final class SlotHolder extends RecyclerView.ViewHolder {
        public final SlotTimeItemBaseBinding binding;

        public SlotHolder(SlotTimeItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class DiffCallback extends DiffUtil.ItemCallback<SlotTimeViewModel> {
        @Override
        public boolean areItemsTheSame(@NonNull SlotTimeViewModel oldItem, @NonNull SlotTimeViewModel newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SlotTimeViewModel oldItem, @NonNull SlotTimeViewModel newItem) {
            return oldItem.equals(newItem);
        }
    }
}
