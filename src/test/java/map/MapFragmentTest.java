/*
 * Robolectric tests for the map fragment, hosted in a bare activity that supplies the container id
 * the home screen uses. Every expectation is derived from the test server's car-wash list: titles
 * are filtered by a predicate, then compared sorted with both the marker titles and the label
 * texts, so each shown car wash needs exactly one marker and one label. Filters are driven through
 * the real filter dialog and a marker tap through the map's click hook. The location is set either
 * by assigning the fragment's location field or by invoking its location callback directly.
 */
package map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.call;
import static testing.TestServer.json;
import static testing.TestServer.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.MapFragment;
import com.sysabex.citizen.ui.ReserveActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.mapsdk.model.Label;
import org.neshan.mapsdk.model.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import testing.TestServer;

/** The map: the car washes, the filters, a car wash's detail and the user's location. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    /** Hosts the fragment in a container, as the drawer screen does. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompat widgets need an AppCompat theme, so the theme is set before super.onCreate
            // and before any view is inflated.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // Giving the container the home screen's host id lets open add the fragment into it
            // under the same id.
            container.setId(R.id.nav_host_fragment_content_navs);
            setContentView(container);
        }
    }

    /**
     * Kept so tests can later drive the host through pause, stop and restart.
     */
    private ActivityController<Host> controller;
    private MapFragment fragment;

    @Before
    public void setUp() {
        TestServer.reset();
    }

    private void open() {
        controller = Robolectric.buildActivity(Host.class).setup();
        fragment = new MapFragment();
        // commitNow attaches the fragment synchronously, so its views exist as soon as open
        // returns.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.nav_host_fragment_content_navs, fragment).commitNow();
    }

    private static List<JsonObject> carWashes() {
        // Fetched fresh on each call in the server's order; the detail test relies on that order
        // when it picks index 1.
        return StreamSupport.stream(json(call("GET", "carWash/CarWashs", null, null)).getAsJsonArray("data").spliterator(), false)
                .map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static Set<String> titles(Predicate<JsonObject> which) {
        // The TreeSet sorts the titles and drops duplicates, giving the order the sorted marker
        // and label lists are compared in.
        return carWashes().stream().filter(which).map(c -> c.get("title").getAsString()).collect(Collectors.toCollection(TreeSet::new));
    }

    /** The car washes' markers (the car's own marker has no title). */
    private List<String> markerTitles() {
        // The list is sorted so it compares element by element with the TreeSet; duplicates are
        // kept, so a marker added twice makes it longer than the expected set.
        return fragment.getMap().getMarkers().stream().map(Marker::getTitle).filter(t -> t != null).sorted().collect(Collectors.toList());
    }

    private List<String> labelTexts() {
        // Labels are not filtered for null: assertShown needs them to match the car-wash titles
        // exactly, with no extra entry.
        return fragment.getMap().getLabels().stream().map(Label::getText).sorted().collect(Collectors.toList());
    }

    private void assertShown(Set<String> expected) {
        // List.copyOf keeps the TreeSet's sorted order.
        assertEquals(List.copyOf(expected), markerTitles());
        assertEquals(List.copyOf(expected), labelTexts());
    }

    private void filter(boolean near, boolean rate) {
        controller.get().findViewById(R.id.filtter).performClick();
        // Idling lets the filter dialog show before its checkboxes are looked up.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.cb_near)).setChecked(near);
        ((CheckBox) dialog.findViewById(R.id.cb_rate)).setChecked(rate);
        dialog.findViewById(R.id.btn_filter).performClick();
        // Advances the main looper 10 ms so work posted by the filter button runs before the
        // markers are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private static Location at(double lat, double lon) {
        Location location = new Location("test");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    /**
     * Writes the distance in metres into result[0]; the near predicate compares it against 3000.
     */
    private static float distance(Location from, JsonObject carWash) {
        float[] result = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), carWash.get("lat").getAsDouble(), carWash.get("lon").getAsDouble(), result);
        return result[0];
    }

    @Test
    public void openingTheMapShowsOneMarkerAndLabelPerCarWash() {
        open();
        waitFor(() -> !markerTitles().isEmpty());
        assertShown(titles(c -> true));

        // back on the map (e.g. from a car wash's booking screen): still one each
        controller.pause().stop().restart().start().resume();
        // After a full stop and restart the markers must not be added a second time; a duplicate
        // would fail the list comparison.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        assertShown(titles(c -> true));
    }

    @Test
    public void filtersLeaveTheTopRatedTheNearOrBoth() {
        open();
        waitFor(() -> !markerTitles().isEmpty());
        Location here = at(31.829, 54.385);
        // Setting the field directly gives the near filter a position without going through
        // location updates or permission.
        fragment.location = here;
        // A rate strictly above 3 and a distance strictly below 3000 m are the thresholds for the
        // expected sets; the third filter call expects both to hold.
        Predicate<JsonObject> rated = c -> c.get("rate").getAsDouble() > 3;
        Predicate<JsonObject> near = c -> distance(here, c) < 3000;

        filter(false, true);
        assertShown(titles(rated));
        filter(true, false);
        assertShown(titles(near));
        filter(true, true);
        assertShown(titles(rated.and(near)));
        // Clearing both filters restores the full list, so filtering never removes markers for
        // good.
        filter(false, false);
        assertShown(titles(c -> true));
    }

    @Test
    public void aMarkerTapShowsTheDetailWhoseButtonOpensTheBookingScreen() {
        open();
        waitFor(() -> !markerTitles().isEmpty());
        // Picks the second car wash in the server's order and finds its marker by matching title.
        JsonObject carWash = carWashes().get(1);
        Marker marker = fragment.getMap().getMarkers().stream()
                .filter(m -> carWash.get("title").getAsString().equals(m.getTitle())).findFirst().get();

        fragment.getMap().clickMarker(marker);
        // Idling lets the detail dialog show before it is fetched as the latest dialog.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(carWash.get("title").getAsString(), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_manager)).getText().toString().contains(carWash.get("managerName").getAsString()));
        assertTrue(((TextView) dialog.findViewById(R.id.tv_rate)).getText().toString().contains(carWash.get("rate").getAsString()));
        String services = ((TextView) dialog.findViewById(R.id.tv_services)).getText().toString();
        carWash.getAsJsonArray("services").forEach(s -> assertTrue(services.contains(s.getAsJsonObject().get("title").getAsString())));
        // The times text must split into exactly seven lines.
        assertEquals(7, ((TextView) dialog.findViewById(R.id.tv_times)).getText().toString().split("\n").length);

        dialog.findViewById(R.id.btn_reserve).performClick();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ReserveActivity1.class.getName(), started.getComponent().getClassName());
        // The booking screen receives the car wash id as a string extra.
        assertEquals(carWash.get("id").getAsString(), started.getStringExtra("carWashId"));
    }

    @Test
    public void withoutLocationPermissionTheMapAsksForIt() {
        open();
        waitFor(() -> !markerTitles().isEmpty());
        // With no permission granted, opening the map must already have requested both location
        // permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        assertNotNull(asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)));

        // With no known location, "near" asks again and leaves the map as it was; so does "my location".
        filter(true, false);
        ShadowActivity.PermissionsRequest askedAgain = shadowOf(controller.get()).getLastRequestedPermission();
        // A different request object shows that the near filter asked again rather than leaving
        // only the first request.
        assertNotSame(asked, askedAgain);
        // Exactly one toast has been shown so far, the one from the near filter without a
        // location.
        assertEquals(1, ShadowToast.shownToastCount());
        assertShown(titles(c -> true));
        controller.get().findViewById(R.id.focusOnUserLocation).performClick();
        assertNotSame(askedAgain, shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void withPermissionTheCarFollowsTheLocationAndTheButtonCentresOnIt() {
        // Granting before open means the map should never ask, which the null request below
        // confirms.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        open();
        waitFor(() -> !markerTitles().isEmpty());
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());

        // Play services is not on this machine: its location updates are delivered as it would.
        Location here = at(31.80, 54.40);
        fragment.locationCallback.onLocationResult(LocationResult.create(List.of(here)));
        // Exactly one untitled marker: the car's marker is created once for the delivered result.
        assertEquals(1, fragment.getMap().getMarkers().stream().filter(m -> m.getTitle() == null).count());
        // Moving the camera away to 0,0 first proves that the button moves it back, not that it
        // was already there.
        fragment.getMap().moveCamera(new org.neshan.common.model.LatLng(0, 0), 0);
        controller.get().findViewById(R.id.focusOnUserLocation).performClick();
        // A 1e-9 tolerance allows for floating-point conversion in the camera position.
        assertEquals(here.getLatitude(), fragment.getMap().getCameraTargetPosition().getLatitude(), 1e-9);
        assertEquals(here.getLongitude(), fragment.getMap().getCameraTargetPosition().getLongitude(), 1e-9);

        controller.pause().stop();
    }
}
