/*
 * Binds each ServiceItem's title to a service_item row through ListAdapter. Rows are inflated with
 * data binding and kept in ServiceHolder, so binding only sets text. DiffCallback compares items
 * by reference. The same object in a new list keeps its row untouched, and any other object counts
 * as a new item.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.carwash.model.ServiceItem;
import app.databinding.ServiceItemBaseBinding;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.ReserveActivity1;

/**
 * The services of the picked package, one service_item row (its title) each.
 */
public final class ServiceAdapter extends ListAdapter<ServiceItem, ServiceAdapter.ServiceHolder> {

    public final ReserveActivity1 activity;

    public ServiceAdapter(ReserveActivity1 activity) {
        super(new DiffCallback());
        this.activity = activity;
    }

    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ServiceItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.service_item, parent, false);
        return new ServiceHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHolder holder, int position) {
        // getItem reads the list submitted last. The title is the only thing set, so a recycled
        // row keeps nothing from its earlier item.
        holder.binding.tvPeriod.setText(getItem(position).getTitle());
    }

    public static final class ServiceHolder extends RecyclerView.ViewHolder {
        public final ServiceItemBaseBinding binding;

        public ServiceHolder(ServiceItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class DiffCallback extends DiffUtil.ItemCallback<ServiceItem> {
        @Override
        public boolean areItemsTheSame(@NonNull ServiceItem oldItem, @NonNull ServiceItem newItem) {
            // Reference comparison means a list of fresh objects equal to the old ones still
            // removes and inserts every row.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ServiceItem oldItem, @NonNull ServiceItem newItem) {
            return oldItem == newItem;
        }
    }
}
