/*
 * Loads the reservations into ReservesAdapter and re-fetches the list after every cancel or rating
 * answer, so the cards show the server's current status. The rating dialog is built by
 * showReserveDetails and kept in rateDialog, so the rating answer's observer can close it.
 * Refusals and call errors both become toasts.
 */
package com.sysabex.citizen.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysabex.citizen.R;

import java.io.Serializable;

import app.carwash.listeners.MultiClickListener;
import app.carwash.listeners.RatingSubmitListener;
import app.carwash.model.ApiResponse;
import app.carwash.model.ReserveRecord;
import app.databinding.ToolbarRecyclerBaseBinding;
import app.ui.ReservesAdapter;
import app.carwash.util.Utils;
import app.viewmodel.ReserveViewModel;

/**
 * The user's reservations. From a card the user calls the car wash, gets directions, cancels or
 * rates; started with a due rating (the splash's rating extra) it opens the rating dialog itself.
 */
public final class UserReserveActivity extends AppCompatActivity {
    public ToolbarRecyclerBaseBinding binding;
    public ReserveViewModel viewModel;
    public ReservesAdapter adapter;
    /** The open rating dialog, closed once the rate is recorded. */
    public AlertDialog rateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_reserve);
        viewModel = new ViewModelProvider(this).get(ReserveViewModel.class);
        adapter = new ReservesAdapter(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        binding.ivBack.setOnClickListener(new MultiClickListener(3, this));

        // Each fetch replaces the whole list shown by the adapter.
        viewModel.getReserves().observe(this, list -> adapter.submitList(list));
        // A cancel's answer: the list is fetched again so it shows the new status.
        viewModel.getRequestResult().observe(this, result -> {
            // The list is fetched again whether or not the cancel succeeded.
            showRefusal(result);
            viewModel.fetchUserRequests();
        });
        viewModel.getAddResult().observe(this, result -> {
            // A refused rating or a missing dialog leaves it as it is, so the user can try again.
            if (result != null && result.isSuccess() && rateDialog != null) {
                rateDialog.dismiss();
            }
            showRefusal(result);
            viewModel.fetchUserRequests();
        });
        viewModel.getErrorMessage().observe(this, message -> Utils.showToast(this, message, false));

        // The list is fetched on every creation, including after rotation.
        viewModel.fetchUserRequests();

        // The due rating the splash sends.
        Serializable extra = getIntent().getSerializableExtra("doRateInfo");
        if (savedInstanceState == null && extra instanceof ReserveRecord) { // once, not again on recreation
            ReserveRecord record = (ReserveRecord) extra;
            // The record's requestId is used as the reservation id sent with the rate.
            showReserveDetails(record.getRequestId(), record.getCarWashId(), record.getCarWashName());
        }
    }

    public final ReserveViewModel getViewModel() {
        return viewModel;
    }

    /** The rating dialog for one reservation of one car wash. */
    public final void showReserveDetails(int reserveId, int carWashId, String carWashName) {
        // The dialog's view has no parent at inflation, so the dialog sizes it.
        View view = getLayoutInflater().inflate(R.layout.dialog_rate, null);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        view.findViewById(R.id.btn_submit_rate).setOnClickListener(
                new RatingSubmitListener(ratingBar, this, reserveId, carWashId));
        // show builds and displays the dialog. Each call replaces the stored reference, and the
        // addResult observer dismisses only the one stored last.
        rateDialog = new AlertDialog.Builder(this).setTitle(carWashName).setView(view).show();
    }

    /** A refused call (isSuccess false) shows the server's message. */
    private void showRefusal(ApiResponse<Object> result) {
        // A success shows no message here, even if the server sent one.
        if (result != null && !result.isSuccess() && result.getMessage() != null) {
            Utils.showToast(this, result.getMessage(), false);
        }
    }
}
