/*
 * One OnClickListener class serves three SupportActivity buttons, and the kind fixed at
 * construction picks the branch. The dial branch parses the settings JSON stored in PrefManager's
 * shared preferences into an AppSetting with Gson and opens the dialer. The two list branches
 * attach an observer to the view model's supportMessages LiveData through the activity's
 * ObserverAdapter, then switch the screen from the form to the list. The answered branch also runs
 * its job on the IO dispatcher.
 */
package app.carwash.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.carwash.model.AppSetting;
import app.viewmodel.SeenSupportMessageCoroutine;
import app.viewmodel.SupportViewModel;

import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.data.SettingReadToken;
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
 * Listener for SupportActivity. kind 0 dials the support phone, 1 shows unseen answered tickets and
 * starts SeenSupportMessageCoroutine, and any other value shows all tickets.
 */
public final class SupportCallClickListener implements View.OnClickListener {
    public final int kind;
    public final SupportActivity activity;

    public SupportCallClickListener(SupportActivity supportActivity, int kind) {
        this.kind = kind;
        this.activity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        // This stays null unless the kind 0 branch finds a stored setting.
        AppSetting setting = null;
        switch (this.kind) {
            case 0: {
                // read the stored settings and dial the support number from them
                SharedPreferences prefs = PrefManager.prefs;
                if (prefs == null) {
                    // If PrefManager has not set prefs, this throws
                    // UninitializedPropertyAccessException naming prefs, so the throw null after
                    // it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String string = prefs.getString("setting", null);
                // When no setting is stored, setting stays null and checkNotNull below throws
                // NullPointerException.
                if (string != null) {
                    // SettingReadToken supplies the generic Type that Gson needs to build an
                    // AppSetting from the JSON.
                    setting = new Gson().fromJson(string, new SettingReadToken().getType());
                }
                Intrinsics.checkNotNull(setting);
                // For example, a phone value of 123 gives the URI tel:123.
                Uri uri = Uri.parse("tel:" + setting.getPhone());
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is used.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(uri);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                // The observer is registered before the job starts, so later emissions of
                // supportMessages are filtered by SupportAnsweredFilter.
                activity.getViewModel().supportMessages.observe(activity, new ObserverAdapter(new SupportAnsweredFilter(activity)));
                SupportViewModel viewModel = activity.getViewModel();
                // The job reference on the view model is replaced. It runs in a new scope on the
                // IO dispatcher with the view model's exception handler, so uncaught failures in
                // SeenSupportMessageCoroutine go to that handler.
                viewModel.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(viewModel.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeenSupportMessageCoroutine(viewModel, null));
                // Hide the form and its send button and show the list, the reverse of
                // SupportClickListener kind 1.
                activity.getBinding().vAddTiket.setVisibility(View.GONE);
                activity.getBinding().rv.setVisibility(View.VISIBLE);
                activity.getBinding().btnSendsupportmessage.setVisibility(View.GONE);
                return;
            }
            default:
                // Each click adds another observer. LiveData keeps each one until the activity is
                // destroyed, so every later emission reaches all of them.
                activity.getViewModel().supportMessages.observe(activity, new ObserverAdapter(new SupportListSubmitter(activity)));
                activity.getBinding().vAddTiket.setVisibility(View.GONE);
                activity.getBinding().rv.setVisibility(View.VISIBLE);
                activity.getBinding().btnSendsupportmessage.setVisibility(View.GONE);
                return;
        }
    }
}
