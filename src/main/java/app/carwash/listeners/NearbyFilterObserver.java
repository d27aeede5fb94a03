/*
 * Filters each emitted car wash list by the map's near and rating checkboxes and redraws the
 * markers. It detaches itself on the first emission, tests every car wash against the checked
 * combination, appends matches to filteredList and records the applied filters in two BooleanRef
 * flags shared with its creator. Matches are drawn through posted MarkerTask runnables after
 * clearMap. With both boxes unchecked, the whole list is drawn through PostedTask instead. The
 * position comes from MapFragment.location, which LocationUpdateCallback updates.
 */
package app.carwash.listeners;

import android.Manifest;
import android.location.Location;
import android.os.Handler;
import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import app.carwash.model.CarWashDetail;
import app.carwash.util.Utils;

import com.sysabex.citizen.ui.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref;

import org.neshan.mapsdk.model.Label;

public final class NearbyFilterObserver implements Observer<List<? extends CarWashDetail>> {
    /**
     * Matches are appended to this list, which the caller supplies. It is not cleared here, so any
     * entries it already holds are drawn along with the new ones.
     */
    public final ArrayList<CarWashDetail> filteredList;
    public final MapFragment mapFragment;
    public final CheckBox nearCheckBox;
    public final CheckBox rateCheckBox;
    /**
     * Output flags for the creator. Near only sets rate false and near true, both boxes set both
     * true, rate only sets rate alone, and no box clears both.
     */
    public final Ref.BooleanRef currentRateFilter;
    public final Ref.BooleanRef currentNearFilter;

    public NearbyFilterObserver(ArrayList<CarWashDetail> filteredList, MapFragment mapFragment, CheckBox nearCheckBox, CheckBox rateCheckBox, Ref.BooleanRef currentRateFilter, Ref.BooleanRef currentNearFilter) {
        this.filteredList = filteredList;
        this.mapFragment = mapFragment;
        this.nearCheckBox = nearCheckBox;
        this.rateCheckBox = rateCheckBox;
        this.currentRateFilter = currentRateFilter;
        this.currentNearFilter = currentNearFilter;
    }

    @Override
    public final void onChanged(List<? extends CarWashDetail> list) {
        // Each filter click observes once, so earlier clicks' observers and lists don't run again.
        mapFragment.viewModel.carWashes.removeObserver(this);
        // The checkbox state is read again for every car wash. With neither box checked no branch
        // matches and nothing is added.
        for (CarWashDetail carWashDetail : list) {
            if (this.nearCheckBox.isChecked() && !this.rateCheckBox.isChecked()) {
                this.currentRateFilter.element = false;
                Location location = mapFragment.location;
                // With no location, it requests fine and coarse location permission, shows a toast
                // and returns at once. The near flag keeps its old value and the map is not
                // redrawn.
                if (location == null) {
                    mapFragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, mapFragment.permissionRequestCode);
                    Utils.showToast(mapFragment, "\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f");
                    return;
                }
                this.currentNearFilter.element = true;
                // the distance is rounded to a whole number before it is compared with the 3000 limit
                if ((int) Math.round(Utils.calculateDistance(new LatLng(carWashDetail.getLat(), carWashDetail.getLon()), new LatLng(location.getLatitude(), location.getLongitude()))) < 3000.0d) {
                    // Because of the rounding, 2999.4 becomes 2999 and is added, while 2999.6
                    // becomes 3000 and is left out.
                    this.filteredList.add(carWashDetail);
                }
            } else if (this.nearCheckBox.isChecked() && this.rateCheckBox.isChecked()) {
                this.currentRateFilter.element = true;
                this.currentNearFilter.element = true;
                Location location = mapFragment.location;
                // Here a missing location only shows a toast and returns, without asking for
                // permission.
                if (location == null) {
                    Utils.showToast(mapFragment, "\u0644\u0637\u0641\u0627 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u062e\u0648\u062f \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f");
                    return;
                }
                // Both tests must pass, and the rate must be strictly above 3.0, so a rate of
                // exactly 3.0 is dropped.
                if ((int) Math.round(Utils.calculateDistance(new LatLng(carWashDetail.getLat(), carWashDetail.getLon()), new LatLng(location.getLatitude(), location.getLongitude()))) < 3000.0d && carWashDetail.getRate() > 3.0d) {
                    this.filteredList.add(carWashDetail);
                }
            } else if (this.rateCheckBox.isChecked()) {
                this.currentRateFilter.element = true;
                this.currentNearFilter.element = false;
                if (carWashDetail.getRate() > 3.0d) {
                    this.filteredList.add(carWashDetail);
                }
            }
        }
        // The map is cleared only when something matched, so an empty result leaves the earlier
        // markers on screen.
        if (!this.filteredList.isEmpty()) {
            clearMap(mapFragment);
            Iterator<CarWashDetail> iterator = this.filteredList.iterator();
            while (iterator.hasNext()) {
                // Each marker gets its own runnable, posted 1 ms later on a new Handler bound to
                // the calling thread's Looper.
                new Handler().postDelayed(new MarkerTask(6, mapFragment, iterator.next()), 1);
            }
        }
        if (!this.nearCheckBox.isChecked() && !this.rateCheckBox.isChecked()) {
            this.currentRateFilter.element = false;
            this.currentNearFilter.element = false;
            // The earlier markers go first, as in the filtered redraw, so none is drawn twice.
            clearMap(mapFragment);
            Iterator<? extends CarWashDetail> iterator = list.iterator();
            while (iterator.hasNext()) {
                new Handler().postDelayed(new PostedTask(5, mapFragment, iterator.next()), 1);
            }
        }
    }

    /** Removes the car washes' markers and labels, then puts the car's own marker back. */
    private static void clearMap(MapFragment mapFragment) {
        mapFragment.getMap().clearMarkers();
        List<Label> labels = mapFragment.labels;
        // With no labels list, only the markers are cleared. Otherwise each label is removed from
        // the map and then the list is emptied, so the two stay in step.
        if (labels != null) {
            Iterator<Label> it = labels.iterator();
            while (it.hasNext()) {
                mapFragment.getMap().removeLabel(it.next());
            }
            labels.clear();
        }
        // This runs last because clearMarkers removed every marker, including the car's marker.
        mapFragment.updateCarMarker();
    }
}
