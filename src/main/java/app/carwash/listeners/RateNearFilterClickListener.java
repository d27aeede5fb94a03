package app.carwash.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.sysabex.citizen.ui.MapFragment;

import app.viewmodel.MapViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/* Observe the car washes and apply the rate and near filters. */
public final class RateNearFilterClickListener implements View.OnClickListener {
    public final MapFragment mapFragment;
    public final CheckBox rateCheckBox;
    public final CheckBox nearCheckBox;
    public final Ref.BooleanRef rateFilter;
    public final Ref.BooleanRef nearFilter;

    public RateNearFilterClickListener(MapFragment mapFragment,
            CheckBox rateCheckBox,
            CheckBox nearCheckBox,
            Ref.BooleanRef rateFilter,
            Ref.BooleanRef nearFilter) {
        this.mapFragment = mapFragment;
        this.rateCheckBox = rateCheckBox;
        this.nearCheckBox = nearCheckBox;
        this.rateFilter = rateFilter;
        this.nearFilter = nearFilter;
    }

    /**
     * Each click creates a fresh list and registers a new observer, which filters the car washes
     * once with both checkboxes and both filters.
     */
    @Override
    public final void onClick(View v) {
        ArrayList newFilteredWashes = new ArrayList();
        MapViewModel viewModel = mapFragment.viewModel;
        // The view model must be set before a click, or this throws.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The observer is tied to the view lifecycle and removes itself after its first update.
        viewModel.carWashes.observe(mapFragment.getViewLifecycleOwner(), new NearbyFilterObserver(newFilteredWashes, mapFragment, nearCheckBox, rateCheckBox, rateFilter, nearFilter));
    }
}
