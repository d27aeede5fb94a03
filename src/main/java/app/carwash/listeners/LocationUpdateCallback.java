/*
 * Receives location updates and stores the newest fix of each batch in MapFragment.location, then
 * has the fragment redraw the car's marker. NearbyFilterObserver reads that same field for its
 * distance checks.
 */
package app.carwash.listeners;

import com.sysabex.citizen.ui.MapFragment;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationUpdateCallback extends LocationCallback {

    public final MapFragment mapFragment;

    public LocationUpdateCallback(MapFragment fragment) {
        this.mapFragment = fragment;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // keep the most recent location of the result, or none if it is empty
        mapFragment.location = locationResult.getLocations().isEmpty() ? null : locationResult.getLocations().get(locationResult.getLocations().size() - 1);
        // Runs after the field is written, so the redraw sees the value just stored, which is null
        // for an empty batch.
        mapFragment.updateCarMarker();
    }
}
