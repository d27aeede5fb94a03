/*
 * Implements two unrelated callback interfaces with empty bodies, so one instance fits where
 * either callback is required, and the event is dropped.
 */
package common;

import com.google.android.gms.tasks.OnSuccessListener;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;

/** A listener that does nothing: the map's long click and the end of a task MapFragment starts. */
public final class NoOpListener implements MapView.OnMapLongClickListener, OnSuccessListener<Object> {
    @Override
    public void onMapLongClick(LatLng latLng) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}
