/*
 * Keeps only the two floating action buttons; the root layout and MapView passed to the
 * constructor are not stored, so they can't be reached through this object.
 */
package app.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.neshan.mapsdk.MapView;

/** The view binding of fragment_map. */
public final class FragmentMapBinding {
    public final FloatingActionButton filtter;
    public final FloatingActionButton focusOnUserLocation;

    public FragmentMapBinding(LinearLayoutCompat root, FloatingActionButton filtter, FloatingActionButton focusOnUserLocation, MapView map) {
        this.filtter = filtter;
        this.focusOnUserLocation = focusOnUserLocation;
    }
}
