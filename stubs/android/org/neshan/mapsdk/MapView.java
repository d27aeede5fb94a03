// Stand-in for org.neshan.mapsdk.MapView (Neshan map SDK, not served here): keeps markers, labels, camera and listeners, and draws no map.
package org.neshan.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Label;
import org.neshan.mapsdk.model.Marker;

public class MapView extends FrameLayout {
    public interface OnMarkerClickListener {
        void OnMarkerClicked(Marker marker);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Label> labels = new ArrayList<>();
    private LatLng cameraTargetPosition;
    private float zoom;
    private OnMarkerClickListener onMarkerClickListener;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The duration in seconds is ignored: the camera is at the target at once. */
    public void moveCamera(LatLng target, float duration) {
        this.cameraTargetPosition = target;
    }

    /**
     * Like moveCamera, this ignores the duration and changes the zoom at once, while the Neshan
     * map animates the zoom over that many seconds.
     */
    public void setZoom(float zoom, float duration) {
        this.zoom = zoom;
    }

    public LatLng getCameraTargetPosition() {
        return cameraTargetPosition;
    }

    public float getZoom() {
        return zoom;
    }

    public void addMarker(Marker marker) {
        markers.add(marker);
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public void clearMarkers() {
        markers.clear();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public void addLabel(Label label) {
        labels.add(label);
    }

    public void removeLabel(Label label) {
        labels.remove(label);
    }

    public List<Label> getLabels() {
        return Collections.unmodifiableList(new ArrayList<>(labels));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /** The stand-in map is never long-clicked, so the listener is not kept. */
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
    }

    /** Delivers a tap on a marker of this map to the marker click listener, on the calling thread. */
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener != null && markers.contains(marker)) {
            onMarkerClickListener.OnMarkerClicked(marker);
        }
    }
}
