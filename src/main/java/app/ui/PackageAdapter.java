/*
 * Shows service packages as selectable rows in the same way as the day list: one data-bound row
 * per holder, equality-based diffing, and a highlight for the row whose adapter position equals
 * selectedIndex. Each bind attaches a fresh click listener with the adapter, item and holder,
 * refreshes the binding, then sets the package name and picks the background and text colour
 * together. Unlike the day list, it does not write the selection back to the item.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PackageItemBaseBinding;
import app.carwash.listeners.ListProvider;
import app.carwash.listeners.ReserveClickListener;
import app.carwash.model.ServiceSlotGroup;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.ReserveActivity1;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PackageAdapter extends ListAdapter<ServiceSlotGroup, RecyclerView.ViewHolder> {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    public final ReserveActivity1 activity;

    /**
     * Adapter position of the highlighted row, -1 for none; it is read only during bind, so rows
     * change appearance only when rebound.
     */
    public int selectedIndex;

    public LayoutInflater layoutInflater;

    public PackageAdapter(ReserveActivity1 interaction, ListProvider listProvider) {
        super(DIFF_CALLBACK);

        // Throws at construction if the activity is null, naming the parameter.
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        this.activity = interaction;
        selectedIndex = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Created once from the first parent's context and reused for all later holders.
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

        // Not attached to the parent here; RecyclerView adds the row itself.
        PackageItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.pakage_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new PackageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PackageViewHolder) {
            PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
            ServiceSlotGroup currentItem = getItem(position);
            Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[position]");
            // Replaced on every bind so a recycled view's clicks always refer to the item it now
            // shows.
            packageViewHolder.itemView.setOnClickListener(new ReserveClickListener(this, currentItem, packageViewHolder, 2));
            PackageItemBaseBinding binding = packageViewHolder.binding;
            // updateViews runs before executePendingBindings on every bind.
            binding.updateViews();
            binding.executePendingBindings();
            // Text is set after the pending bindings run, so these direct writes are not
            // overwritten by the binding's own update in this pass.
            binding.tvPeriod.setText(currentItem.getName());
            int colorRes;
            // A row is highlighted only when its getAdapterPosition() equals selectedIndex. -1 never matches.
            if (this.selectedIndex != -1 && this.selectedIndex == packageViewHolder.getAdapterPosition()) {
                packageViewHolder.binding.labelView.setBackgroundResource(R.drawable.a);
                colorRes = R.color.white;
            } else {
                packageViewHolder.binding.labelView.setBackgroundResource(R.drawable.b);
                colorRes = R.color.textColorPrimary;
            }

            // The colour is resolved against the activity once the branch has chosen it, so both
            // highlight states share one setTextColor call.
            binding.tvPeriod.setTextColor(ContextCompat.getColor(this.activity, colorRes));
        }

    }

    public final class PackageViewHolder extends RecyclerView.ViewHolder {

        public final PackageItemBaseBinding binding;

        public PackageViewHolder(PackageItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    static final class DiffCallback extends DiffUtil.ItemCallback<ServiceSlotGroup> {

      @Override
      public final boolean areItemsTheSame(ServiceSlotGroup oldItem, ServiceSlotGroup newItem) {
         // Identity and content are both judged by null-safe equals, so an edited package replaces
         // its row instead of updating it in place.
         return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public final boolean areContentsTheSame(ServiceSlotGroup oldItem, ServiceSlotGroup newItem) {
         return Intrinsics.areEqual(oldItem, newItem);
      }
   }
}
