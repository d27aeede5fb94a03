/*
 * Observer body for the unfiltered ticket view, which SupportCallClickListener's default branch
 * attaches. It hands each emitted list straight to the activity's ListAdapter.
 */
package app.carwash.listeners;

import com.sysabex.citizen.ui.SupportActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.carwash.model.SupportTicket;

public final class SupportListSubmitter extends Lambda<Unit> implements Function1<List<? extends SupportTicket>, Unit> {
    public final SupportActivity activity;

    public SupportListSubmitter(SupportActivity supportActivity) {
        super(1);
        this.activity = supportActivity;
    }

    @Override
    public final Unit invoke(List<? extends SupportTicket> list) {
        // The list is passed as received, with no filtering and no copy.
        this.activity.adapter.submitList(list);
        return Unit.INSTANCE;
    }
}
