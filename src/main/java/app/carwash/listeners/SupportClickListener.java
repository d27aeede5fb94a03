/*
 * The fixed kind and the activity are the only state, so the branch is decided at construction.
 * The send branch trims the subject and description inputs and checks each for emptiness in that
 * order. It then either toasts an error for the first empty field, or builds a TicketRequest with
 * the session user's id and launches SupportMessageRequestCoroutine on the IO dispatcher. The
 * other branches switch visibility between the new-ticket form and the ticket list, or go back.
 */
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
 * One listener for several SupportActivity views. kind 0 goes back, 1 opens the new-ticket form, 2
 * lists status 1 tickets, and any other value sends the form.
 */
public final class SupportClickListener implements View.OnClickListener {
    public final int kind;
    public final SupportActivity activity;

    public SupportClickListener(SupportActivity supportActivity, int kind) {
        this.kind = kind;
        this.activity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Back handling goes through SupportActivity's static helper, which receives this
                // activity.
                SupportActivity.callSuperOnBackPressed(activity);
                return;
            case 1:
                // show the form for a new ticket
                activity.getBinding().vAddTiket.setVisibility(View.VISIBLE);
                activity.getBinding().btnSendsupportmessage.setVisibility(View.VISIBLE);
                activity.getBinding().rv.setVisibility(View.GONE);
                return;
            case 2:
                // Each click registers another observer on supportMessages for this activity.
                activity.getViewModel().supportMessages.observe(activity, new ObserverAdapter(new SupportTypeFilter(activity)));
                // Hide the form and send button and show the list, as the answered-ticket path in
                // SupportCallClickListener does.
                activity.getBinding().vAddTiket.setVisibility(View.GONE);
                activity.getBinding().rv.setVisibility(View.VISIBLE);
                activity.getBinding().btnSendsupportmessage.setVisibility(View.GONE);
                return;
            default: {
                // validate the form and send it as a new ticket
                Editable titleText = activity.getBinding().etSubject.getText();
                // String.valueOf turns a null Editable into "null", which has length 4 and so
                // passes the empty check below.
                String title = String.valueOf(titleText != null ? StringsKt.trim(titleText) : null);
                Editable messageText = activity.getBinding().etDescription.getText();
                String message = String.valueOf(messageText != null ? StringsKt.trim(messageText) : null);
                // The id comes from the static UserHolder session and is null when no user is set.
                UserSession user = UserHolder.user;
                Integer userId = user != null ? user.getUserId() : null;
                String error;
                // The subject is checked first, so when both fields are empty only the subject
                // error is shown.
                if (title.length() == 0) {
                    error = "\u0639\u0646\u0648\u0627\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
                } else {
                    if (message.length() != 0) {
                        SupportViewModel viewModel = activity.getViewModel();
                        // A null user id throws NullPointerException here, after both fields have
                        // passed validation and before any request is built.
                        Intrinsics.checkNotNull(userId);
                        TicketRequest request = new TicketRequest(userId, title, message);
                        // The job reference is kept on the view model. Its scope pairs the IO
                        // dispatcher with the view model's exception handler, so uncaught failures
                        // go to that handler.
                        viewModel.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(viewModel.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SupportMessageRequestCoroutine(viewModel, request, null));
                        // The loading state is turned on right after launch. This listener never
                        // turns it off.
                        activity.getBinding().btnSendsupportmessage.setLoading(true);
                        return;
                    }
                    error = "\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
                }
                // Reached only when a field is empty. The error text is shown with false as the
                // third argument, and nothing is sent.
                Utils.showToast(activity, error, false);
                return;
            }
        }
    }
}
