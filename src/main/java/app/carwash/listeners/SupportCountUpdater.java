/*
 * Observer body that refreshes the two ticket tab buttons on each supportMessages emission. It
 * counts status 1 tickets for btnWaitRespone and unseen status 2 tickets for btnResponeTiket, and
 * writes each count in parentheses after a fixed label.
 */
package app.carwash.listeners;

import com.sysabex.citizen.ui.SupportActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.carwash.model.SupportTicket;

public final class SupportCountUpdater extends Lambda<Unit> implements Function1<List<? extends SupportTicket>, Unit> {
    public final SupportActivity activity;

    public SupportCountUpdater(SupportActivity supportActivity) {
        super(1);
        this.activity = supportActivity;
    }

    @Override
    public final Unit invoke(List<? extends SupportTicket> list) {
        ArrayList<SupportTicket> pending = new ArrayList<>();
        for (SupportTicket supportTicket : list) {
            if (supportTicket.getStatus() == 1) {
                pending.add(supportTicket);
            }
        }
        // For example, statuses 1, 1, 2 unseen and 2 seen give a pending count of 2 and an
        // answered count of 1.
        int pendingCount = pending.size();
        ArrayList<SupportTicket> answered = new ArrayList<>();
        for (SupportTicket supportTicket : list) {
            if (supportTicket.getStatus() == 2 && !supportTicket.isSeen()) {
                answered.add(supportTicket);
            }
        }
        int answeredCount = answered.size();
        // The count is concatenated inside the parentheses, so a count of 3 ends the text with
        // (3). An empty list shows (0) on both buttons.
        this.activity.getBinding().btnWaitRespone.setText("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0627\u0633\u062e(" + pendingCount + ")");
        this.activity.getBinding().btnResponeTiket.setText("\u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0634\u062f\u0647(" + answeredCount + ")");
        return Unit.INSTANCE;
    }
}
