/*
 * Shows each element of a list as one text row in a RecyclerView. onCreateViewHolder inflates the
 * row layout through data binding and wraps it in RequestHolder; onBindViewHolder writes the
 * element's string form into that row's title view, and getItemCount follows the list's current
 * size.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewOnlyBinding;

import com.sysabex.citizen.R;

import java.util.ArrayList;

/**
 * The booking screen's list of requested reservations (Reservelist), one requsetreserve_item row
 * each showing the request; ReserveActivity1 gives it an empty list.
 */
public final class ReserveAdapter extends RecyclerView.Adapter<ReserveAdapter.RequestHolder> {

    /**
     * The caller's list itself, not a copy; later changes appear only once the adapter is
     * notified.
     */
    public final ArrayList<?> items;

    public ReserveAdapter(ArrayList<?> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RequestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewOnlyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.requsetreserve_item, parent, false);
        return new RequestHolder(binding);
    }

    /**
     * String.valueOf turns a null element into the text "null" instead of throwing.
     */
    @Override
    public void onBindViewHolder(@NonNull RequestHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RequestHolder extends RecyclerView.ViewHolder {
        public final ViewOnlyBinding binding;

        public RequestHolder(ViewOnlyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
