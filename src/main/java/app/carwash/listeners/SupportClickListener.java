package app.carwash.listeners;

import android.text.Editable;
import android.view.View;

import app.session.UserHolder;
import app.carwash.model.TicketRequest;
import app.carwash.model.UserSession;
import app.carwash.util.Utils;
import app.viewmodel.SupportMessageRequestCoroutine;
import app.viewmodel.SupportViewModel;

import com.sysabex.citizen.ui.SupportActivity;
import com.sysabex.citizen.ui.SupportActivity.ObserverAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One listener for several SupportActivity views. id 0 goes back, 1 opens the new-ticket form, 2
 * lists status 1 tickets, and any other value sends the form.
 */
public final class SupportClickListener implements View.OnClickListener {
    public final int id;
    public final SupportActivity activity;

    public SupportClickListener(SupportActivity supportActivity, int i) {
        this.id = i;
        this.activity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        SupportActivity supportActivity = this.activity;
        switch (this.id) {
            case 0:
                SupportActivity.callSuperOnBackPressed(supportActivity);
                return;
            case 1:
                // show the form for a new ticket
                supportActivity.getBinding().newTicketLayout.setVisibility(0);
                supportActivity.getBinding().sendButton.setVisibility(0);
                supportActivity.getBinding().ticketsLayout.setVisibility(8);
                return;
            case 2:
                // Each click registers another observer on allTickets for this activity.
                supportActivity.getViewModel().allTickets.observe(supportActivity, new ObserverAdapter(new SupportTypeFilter(supportActivity)));
                // 8 is View.GONE and 0 is View.VISIBLE.
                supportActivity.getBinding().newTicketLayout.setVisibility(8);
                supportActivity.getBinding().ticketsLayout.setVisibility(0);
                supportActivity.getBinding().sendButton.setVisibility(8);
                return;
            default: {
                // validate the form and send it as a new ticket
                Editable text = supportActivity.getBinding().titleInput.getText();
                // A null Editable yields the string "null", which passes the empty check below.
                String title = String.valueOf(text != null ? StringsKt.trim(text) : null);
                Editable text1 = supportActivity.getBinding().messageInput.getText();
                String message = String.valueOf(text1 != null ? StringsKt.trim(text1) : null);
                UserSession user = UserHolder.user;
                Integer userId;
                if (user != null) {
                    userId = user.getUserId();
                } else {
                    userId = null;
                }
                String error;
                // The title is checked before the message, so only the first missing field is
                // reported.
                if (title.length() == 0) {
                    error = "\u0639\u0646\u0648\u0627\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
                } else {
                    if (message.length() != 0) {
                        SupportViewModel viewModel = supportActivity.getViewModel();
                        // Throws NullPointerException when no user is cached, even though both
                        // fields passed validation.
                        Intrinsics.checkNotNull(userId);
                        int intValue = userId;
                        TicketRequest request = new TicketRequest(intValue, title, message);
                        // The started job is stored on the view model and replaces any earlier
                        // reference.
                        viewModel.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(viewModel.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SupportMessageRequestCoroutine(viewModel, request, null));
                        supportActivity.getBinding().sendButton.a(true);
                        return;
                    }
                    error = "\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
                }
                // On either validation error the message is shown and nothing is sent.
                Utils.showToast(supportActivity, error, false);
                return;
            }
        }
    }
}
