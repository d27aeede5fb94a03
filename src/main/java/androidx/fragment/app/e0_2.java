package androidx.fragment.app;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.neshan.mapsdk.MapView;

/** The view binding of fragment_map (the project's own class, under the name MapFragment uses). */
public final class e0_2 {
    /** The filter button (filtter). */
    public final FloatingActionButton b;
    /** The button that centres on the user's location (focusOnUserLocation). */
    public final FloatingActionButton c;

    public e0_2(LinearLayoutCompat root, FloatingActionButton filtter, FloatingActionButton focusOnUserLocation, MapView map) {
        this.b = filtter;
        this.c = focusOnUserLocation;
    }
}
