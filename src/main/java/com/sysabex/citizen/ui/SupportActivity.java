/*
 * Shows the support screen from a data-bound layout. Tickets arrive from the view model's list
 * into a ListAdapter that diffs each submitted list against the shown one by ticket id and
 * content. Buttons pass a number to shared listener classes, which pick the action. The view
 * model's LiveData drive the counts, the loading state, the submit dialog, the seen result and the
 * error toast. Its fields are public and are read through throwing getters, so the listeners can
 * reach them.
 */
package com.sysabex.citizen.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sysabex.citizen.R;
import com.sysabex.citizen.data.PrefManager;

import app.carwash.listeners.SettingsSaveAction;
import app.carwash.listeners.SupportCallClickListener;
import app.carwash.listeners.SupportClearFieldsAction;
import app.carwash.listeners.SupportClickListener;
import app.carwash.listeners.SupportCountUpdater;
import app.carwash.listeners.SupportResetAction;
import app.carwash.listeners.ViewModelObserver;
import app.carwash.model.ApiResponse;
import app.carwash.model.AppSetting;
import app.carwash.model.SupportTicket;
import app.carwash.util.Utils;
import app.databinding.DetailLayoutBinding;
import app.databinding.SupportTicketBaseBinding;
import app.ui.DialogUtilsKt;
import app.viewmodel.SupportViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Support screen: the user's tickets (pending, answered, all) with their counts, a form for a new
 * ticket, and the support phone.
 */
public final class SupportActivity extends AppCompatActivity {
    public SupportTicketBaseBinding binding;
    public SupportViewModel viewModel;
    /** Typed raw because the listeners submit lists of any SupportTicket subtype. */
    public ListAdapter adapter;

    /** Runs the default back handling on the given activity. */
    public static void callSuperOnBackPressed(SupportActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_support);
        this.viewModel = new ViewModelProvider(this).get(SupportViewModel.class);

        this.adapter = new TicketAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(this.adapter);

        // Without stored settings, the phone label keeps its layout text.
        AppSetting setting = PrefManager.getSetting();
        if (setting != null) {
            binding.tvSupportPhone.setText(setting.getPhone());
        }

        binding.ivBack.setOnClickListener(new SupportClickListener(this, 0));
        binding.btnAddTiket.setOnClickListener(new SupportClickListener(this, 1));
        binding.btnWaitRespone.setOnClickListener(new SupportClickListener(this, 2));
        binding.btnSendsupportmessage.setOnClickListener(new SupportClickListener(this, 3));
        binding.arCall.setOnClickListener(new SupportCallClickListener(this, 0));
        binding.btnResponeTiket.setOnClickListener(new SupportCallClickListener(this, 1));
        binding.btnAllSupportMessage.setOnClickListener(new SupportCallClickListener(this, 2));

        SupportViewModel model = this.viewModel;
        model.supportMessages.observe(this, new ObserverAdapter(new SupportCountUpdater(this)));
        model.getLoading().observe(this, new ViewModelObserver(4, this));
        model.getRequestResult().observe(this, (Observer<ApiResponse<Object>>) this::showRequestResult);
        model.getSeenResult().observe(this, new ObserverAdapter(SettingsSaveAction.INSTANCE));
        model.getErrorMessage().observe(this, (Observer<String>) message -> Utils.showToast(this, message, false));
        // The list loads once per creation, after the observers are registered, so the first
        // result is caught.
        model.loadSupportMessages();
    }

    /** After the server took the ticket: a dialog whose button reloads the list and clears the form. */
    private void showRequestResult(ApiResponse<Object> response) {
        // A null response shows nothing, and a refusal without a message shows nothing either.
        if (response != null && response.isSuccess()) {
            DialogUtilsKt.showConfirmDialog(this, "ثبت موفق", "پیام شما با موفقیت ثبت شد", "متوجه شدم.", "", false,
                    new SupportClearFieldsAction(this), new SupportResetAction(this));
        } else if (response != null && response.getMessage() != null) {
            Utils.showToast(this, response.getMessage(), false);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigned the field.
     * The throw null after it is never reached; it only lets javac accept the method as always
     * returning or throwing.
     */
    public final SupportViewModel getViewModel() {
        SupportViewModel model = this.viewModel;
        if (model != null) {
            return model;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final SupportTicketBaseBinding getBinding() {
        SupportTicketBaseBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** Lets the static callSuperOnBackPressed reach the default back handling. */
    private void superOnBackPressed() {
        // Kept as a separate method because super.onBackPressed cannot be called on another
        // instance from the static helper.
        super.onBackPressed();
    }

    /** The ticket rows (supportmessage_item): subject, description and the response. */
    public static final class TicketAdapter extends ListAdapter<SupportTicket, TicketHolder> {
        public TicketAdapter() {
            super(new DiffUtil.ItemCallback<SupportTicket>() {
                @Override
                public boolean areItemsTheSame(@NonNull SupportTicket oldItem, @NonNull SupportTicket newItem) {
                    // The same id means the same row, so a changed ticket is updated in place
                    // rather than removed and re-added.
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull SupportTicket oldItem, @NonNull SupportTicket newItem) {
                    // Only these five fields count. A change to any other field of a ticket with
                    // the same id leaves its row unbound. Intrinsics.areEqual is equals that also
                    // treats two nulls as equal.
                    return oldItem.getStatus() == newItem.getStatus() && oldItem.isSeen() == newItem.isSeen()
                            && Intrinsics.areEqual(oldItem.getSubject(), newItem.getSubject())
                            && Intrinsics.areEqual(oldItem.getDescription(), newItem.getDescription())
                            && Intrinsics.areEqual(oldItem.getResponse(), newItem.getResponse());
                }
            });
        }

        @NonNull
        @Override
        public TicketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches the row itself.
            DetailLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.supportmessage_item, parent, false);
            return new TicketHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull TicketHolder holder, int position) {
            holder.binding.setItem(getItem(position));
            // The binding is applied at once, so a recycled row never shows the previous ticket
            // for a frame.
            holder.binding.executePendingBindings();
        }
    }

    public static final class TicketHolder extends RecyclerView.ViewHolder {
        public final DetailLayoutBinding binding;

        public TicketHolder(DetailLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Adapts a handler function to a LiveData Observer, as the other screens' wrapper does. */
    public static final class ObserverAdapter extends ReserveActivity1Observer {
        /**
         * Function1 is raw to match the raw adapter lists and the handlers of any type.
         */
        public ObserverAdapter(Function1 function) {
            super(function);
        }
    }
}
