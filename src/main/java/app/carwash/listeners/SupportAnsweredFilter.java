/*
 * Observer body for SupportActivity's ticket list. It copies the tickets with status 2 that isSeen
 * reports as unseen into a new list and submits only those to the activity's adapter.
 * SupportCallClickListener kind 1 attaches it.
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

public final class SupportAnsweredFilter extends Lambda<Unit> implements Function1<List<? extends SupportTicket>, Unit> {
    public final SupportActivity activity;

    public SupportAnsweredFilter(SupportActivity supportActivity) {
        super(1);
        this.activity = supportActivity;
    }

    @Override
    public final Unit invoke(List<? extends SupportTicket> list) {
        ListAdapter adapter = this.activity.adapter;
        // answered tickets that have not been seen yet
        ArrayList<SupportTicket> answered = new ArrayList<>();
        for (SupportTicket supportTicket : list) {
            // Both tests must hold. For example, a status 2 ticket already seen, or any status 1
            // ticket, is left out.
            if (supportTicket.getStatus() == 2 && !supportTicket.isSeen()) {
                answered.add(supportTicket);
            }
        }
        // A new list is submitted each time, so ListAdapter diffs a new instance rather than one
        // it already holds.
        adapter.submitList(answered);
        return Unit.INSTANCE;
    }
}
