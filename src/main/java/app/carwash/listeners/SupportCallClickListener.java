package app.carwash.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.carwash.model.AppSetting;
import app.viewmodel.SeenSupportMessageCoroutine;
import app.viewmodel.SupportViewModel;

import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.data.PrefManager$getSetting$type$1;
import com.sysabex.citizen.ui.SupportActivity;
import com.sysabex.citizen.ui.SupportActivity.ObserverAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Listener for SupportActivity. id 0 dials the support phone, 1 shows unseen answered tickets and
 * starts SeenSupportMessageCoroutine, and any other value shows all tickets.
 */
public final class SupportCallClickListener implements View.OnClickListener {
    public final int id;
    public final SupportActivity activity;

    public SupportCallClickListener(SupportActivity supportActivity, int i) {
        this.id = i;
        this.activity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        AppSetting bannerItem = null;
        SupportActivity supportActivity = this.activity;
        switch (i) {
            case 0: {
                // read the stored settings and dial the support number from them
                SharedPreferences prefs = PrefManager.prefs;
                // PrefManager.prefs must be initialised before any click; otherwise Kotlin's
                // uninitialised-property exception is thrown.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String string = prefs.getString("setting", null);
                // When no setting is stored, bannerItem stays null and checkNotNull below throws
                // NullPointerException.
                if (string != null) {
                    bannerItem = (AppSetting) new Gson().fromJson(string, new PrefManager$getSetting$type$1().getType());
                }
                Intrinsics.checkNotNull(bannerItem);
                Uri uri = Uri.parse("tel:" + bannerItem.getPhone());
                Intent intent = new Intent("android.intent.action.DIAL");
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                intent.setData(Uri.parse(uri.toString()));
                supportActivity.startActivity(intent);
                return;
            }
            case 1: {
                // The observer is registered before the job starts, so later emissions of
                // allTickets are filtered by SupportAnsweredFilter.
                supportActivity.getViewModel().allTickets.observe(supportActivity, new ObserverAdapter(new SupportAnsweredFilter(supportActivity)));
                SupportViewModel viewModel = supportActivity.getViewModel();
                // The job is kept on the view model and replaces any earlier one.
                viewModel.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(viewModel.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeenSupportMessageCoroutine(viewModel, null));
                supportActivity.getBinding().newTicketLayout.setVisibility(8);
                supportActivity.getBinding().ticketsLayout.setVisibility(0);
                supportActivity.getBinding().sendButton.setVisibility(8);
                return;
            }
            default:
                supportActivity.getViewModel().allTickets.observe(supportActivity, new ObserverAdapter(new SupportListSubmitter(supportActivity)));
                supportActivity.getBinding().newTicketLayout.setVisibility(8);
                supportActivity.getBinding().ticketsLayout.setVisibility(0);
                supportActivity.getBinding().sendButton.setVisibility(8);
                return;
        }
    }
}
