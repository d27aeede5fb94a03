/*
 * Opens the booking screen for one car wash. onCreate binds the layout and reads the carWashId
 * extra. When that extra parses as an integer, it starts the view model's package load on the IO
 * dispatcher. It then sets up the reservation list, the back and reserve buttons, and three
 * observers: the add result, the package list and error messages. Each observer's handler is a
 * Kotlin function wrapped by ReserveActivity1Observer.
 */
package com.sysabex.citizen.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysabex.citizen.R;

import adapters.ReserveAdapter;
import app.databinding.ReserveLayoutBinding;
import app.carwash.listeners.ClickDispatcher;
import app.carwash.listeners.MultiClickListener;
import app.carwash.listeners.PackageListCallback;
import app.carwash.listeners.ReserveErrorToastHandler;
import app.carwash.listeners.ReserveResultHandler;
import app.carwash.model.ServiceSlotGroup;
import app.viewmodel.GetCarWashPackagesJob;
import app.viewmodel.BookingViewModel;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReserveActivity1 extends AppCompatActivity {
    public BookingViewModel viewModel;
    public ReserveLayoutBinding binding;
    public List<ServiceSlotGroup> items;
    /** The picked package's day list, the picked day's slot grid and the package list. */
    public RecyclerView dayList;
    public RecyclerView slotTimeList;
    public RecyclerView packageList;
    /** The picked day's date and the picked package's id. */
    public String currentDate, currentPackageId;
    /**
     * Set from the intent extras. It stays null when the activity starts without extras.
     */
    public String carWashId;
    /** The picked package's name and slot time. */
    public String currentService;
    public String currentSlotTime;

    // Runs the default back handling on the given activity.
    public static void navigateBack(ReserveActivity1 activity) {
        // Goes through the private callSuperOnBackPressed because super cannot be called on
        // another object.
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve1);

        // The binding returned here is cast to ReserveLayoutBinding, so the cast fails if the
        // layout's binding class differs.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_reserve1);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_reserve1)");
        this.binding = (ReserveLayoutBinding) contentBinding;
        this.viewModel = new ViewModelProvider(this).get(BookingViewModel.class);
        Bundle extras = this.getIntent().getExtras();

        if (extras != null) {
            // String.valueOf turns a missing extra into the text "null". carWashId is then never
            // null; like any other id that is not a number, it loads no packages.
            this.carWashId = String.valueOf(extras.getString("carWashId"));
            BookingViewModel model = this.getViewModel();
            String id = this.carWashId;
            if (id != null) {
                // Example: "12" parses to 12 and starts the load. "null" or "12a" gives null, so
                // loading is not set and no job runs.
                Integer parsedId = StringsKt.toIntOrNull(id);
                if (parsedId != null) {
                    model.loading.setValue(Boolean.TRUE);
                    // Runs GetCarWashPackagesJob on the IO dispatcher with the view model's
                    // parentJob added to the context. The handle is kept in model.job.
                    model.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(model.parentJob)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetCarWashPackagesJob(model, parsedId, null));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("carWashId");
                throw null;
            }
        }

        // The reservation list starts with an empty adapter. GridLayoutManager with span 1 and
        // orientation 1 (vertical) lays it out as one unreversed column.
        RecyclerView reserveListView = (RecyclerView) this.findViewById(R.id.Reservelist);
        reserveListView.setAdapter(new ReserveAdapter(new ArrayList<>()));
        reserveListView.setLayoutManager(new GridLayoutManager(this, 1, 1, false));
        reserveListView.setHasFixedSize(true);
        ReserveLayoutBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.backButton.setOnClickListener(new MultiClickListener(2, this));
        ReserveLayoutBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        clickBinding.reserveButton.setOnClickListener(new ClickDispatcher(4, this));
        // All three observers are bound to this activity's lifecycle.
        LiveData data = this.getViewModel().addResult;
        data.observe(this, new ReserveActivity1Observer(new ReserveResultHandler(this)));
        data = this.getViewModel().carWashPackages;
        data.observe(this, new ReserveActivity1Observer(new PackageListCallback(this)));
        data = this.getViewModel().errorMessage;
        data.observe(this, new ReserveActivity1Observer(new ReserveErrorToastHandler(this)));
    }

    /**
     * Throws the uninitialized-property exception if called before onCreate has created the view
     * model.
     */
    public final BookingViewModel getViewModel() {
        BookingViewModel model = this.viewModel;
        if (model != null) {
            return model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
