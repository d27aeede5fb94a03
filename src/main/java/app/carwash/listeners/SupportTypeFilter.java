/*
 * Observer body that SupportClickListener kind 2 attaches to supportMessages. It keeps only the
 * tickets with status 1 and submits them to the activity's adapter, replacing the list shown
 * before.
 */
package app.carwash.listeners;

import com.sysabex.citizen.ui.SupportActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.carwash.model.SupportTicket;

public final class SupportTypeFilter extends Lambda<Unit> implements Function1<List<? extends SupportTicket>, Unit> {
    public final SupportActivity activity;

    public SupportTypeFilter(SupportActivity supportActivity) {
        super(1);
        this.activity = supportActivity;
    }

    @Override
    public final Unit invoke(List<? extends SupportTicket> list) {
        ListAdapter adapter = this.activity.adapter;
        // tickets still waiting for an answer
        ArrayList<SupportTicket> pending = new ArrayList<>();
        for (SupportTicket supportTicket : list) {
            // Only the status is tested. isSeen plays no part here, unlike in
            // SupportAnsweredFilter.
            if (supportTicket.getStatus() == 1) {
                pending.add(supportTicket);
            }
        }
        // A new list is built for each emission, so ListAdapter can diff it. When no ticket has
        // status 1, an empty list is submitted and the view is cleared.
        adapter.submitList(pending);
        return Unit.INSTANCE;
    }
}
