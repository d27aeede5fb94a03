/*
 * Shows car washes on a map and follows the device's location. onCreateView builds the view
 * binding by hand, keeps the container's context and starts the view model's car wash load on the
 * IO dispatcher. onViewCreated then takes the MapView and subscribes to the view model's car wash
 * list and error messages. showCarWashMarker draws one marker and one title label per car wash.
 * onStart creates the location clients and the location request, then starts the permission path:
 * ensureLocationPermission either asks for both location permissions or goes straight to
 * checkLocationSettings, and onRequestPermissionsResult and onActivityResult re-enter it.
 * updateCarMarker keeps a single marker at the stored location, and onPause stops location
 * updates.
 */
package com.sysabex.citizen.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import app.databinding.FragmentMapBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.carto.graphics.Color;
import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.AnimationType;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.styles.TextMargins;
import com.carto.styles.TextStyle;
import com.carto.styles.TextStyleBuilder;
import com.carto.utils.BitmapUtils;
import com.sysabex.citizen.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.ui.IconGenerator;

import common.NoOpListener;

import app.carwash.listeners.ClickDispatcher;
import app.carwash.listeners.LocationCallbacks;
import app.carwash.listeners.LocationUpdateCallback;
import app.carwash.listeners.MapToastHandler;
import app.carwash.listeners.RateNearFilterClickListener;
import app.carwash.listeners.ReserveClickListener;
import app.carwash.listeners.ViewModelObserver;

import app.carwash.model.CarWashDetail;
import app.carwash.model.OperationHour;
import app.carwash.model.ServiceItem;

import util.DateUtils;

import app.viewmodel.GetCarwashRoutine;
import app.viewmodel.MapViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.model.Label;
import org.neshan.mapsdk.model.Marker;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MapFragment extends Fragment {
    /**
     * Set in onCreateView. onViewCreated and onStart read its buttons, so both depend on
     * onCreateView having returned normally.
     */
    public FragmentMapBinding binding;
    /**
     * The container's context, captured in onCreateView. requireHostContext is the checked way to
     * read it.
     */
    public Context context;
    /**
     * Read by updateCarMarker, which does nothing while it is null.
     */
    public Location location;
    /**
     * One request code serves both the permission request and the onActivityResult check, and both
     * compare against it.
     */
    public final int permissionRequestCode;
    /**
     * Interval in milliseconds for the location request: 100000 ms is 100 seconds.
     */
    public final long locationInterval;
    public MapViewModel viewModel;
    /**
     * Rebuilt on each onStart. onPause passes it to removeLocationUpdates, so it must be non-null
     * by then.
     */
    public LocationUpdateCallback locationCallback;
    public MapView map;
    /**
     * Created in onStart, like settingsClient. onPause throws if this is still unset, and
     * checkLocationSettings throws if settingsClient is.
     */
    public FusedLocationProviderClient fusedLocationClient;
    public SettingsClient settingsClient;
    /**
     * Built only on the first onStart that finds it null. Later starts reuse it and the settings
     * request built with it.
     */
    public LocationRequest locationRequest;
    public LocationSettingsRequest locationSettingsRequest;
    /**
     * The one marker for the device location. updateCarMarker removes the previous marker before
     * adding a new one.
     */
    public Marker carMarker;
    /**
     * Every title label added by showCarWashMarker, kept in the order added.
     */
    public ArrayList<Label> labels;

    /**
     * Fixes the request code and the location interval, and starts with no labels.
     */
    public MapFragment() {
        this.permissionRequestCode = 123;
        this.locationInterval = 100000L;
        labels = new ArrayList<>();
    }

    /**
     * Returns the captured context, or throws the uninitialized-property exception if onCreateView
     * has not stored it yet. The permission checks, location clients and dialogs all get their
     * context here.
     */
    public final Context requireHostContext() {
        Context hostContext = this.context;
        if (hostContext != null) {
            return hostContext;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("thiscontext");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The MapView is looked up by id rather than taken from the binding. Later code reaches it
        // through getMap.
        View mapView = view.findViewById(R.id.map);
        Intrinsics.checkNotNullExpressionValue(mapView, "view.findViewById<MapView>(R.id.map)");
        this.map = (MapView) mapView;
        // Once per view: observers and listeners registered on every start would draw each car wash again.
        MapViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and a
        // new view subscribes afresh.
        model.carWashes.observe(this.getViewLifecycleOwner(), new ViewModelObserver(1, this));
        MapViewModel messageModel = this.viewModel;
        if (messageModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The error handler is a function, so MapFragmentObserver adapts it to a LiveData
        // Observer.
        messageModel.errorMessage.observe(this.getViewLifecycleOwner(), new MapFragmentObserver(new MapToastHandler(this)));

        this.getMap().setOnMapLongClickListener(new NoOpListener());
        this.getMap().setOnMarkerClickListener(new LocationCallbacks(this));
        // Both flags start false and are captured by the filter button listener. Their values
        // therefore carry over from one filter dialog to the next for this view.
        Ref.BooleanRef nearFilter = new Ref.BooleanRef();
        Ref.BooleanRef rateFilter = new Ref.BooleanRef();
        this.binding.filtter.setOnClickListener(new ReserveClickListener(this, rateFilter, nearFilter, 0));
    }

    /**
     * Throws until onViewCreated has stored the MapView. onStart and the marker methods rely on
     * that order.
     */
    public final MapView getMap() {
        MapView mapView = this.map;
        if (mapView != null) {
            return mapView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
    }

    /**
     * When location is set, this replaces the device marker and moves the camera there with a 0.5
     * animation duration. It then zooms to 15 with 0.25. While location is null nothing changes.
     */
    public final void updateCarMarker() {
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            LatLng position = new LatLng(lat, lng);
            if (carMarker != null) {
                getMap().removeMarker(carMarker);
            }

            MarkerStyleBuilder markerBuilder = new MarkerStyleBuilder();
            markerBuilder.setSize(40f);
            // The car bitmap is decoded from resources again on every call.
            Bitmap carBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.carlocation);
            markerBuilder.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(carBitmap));
            MarkerStyle markerStyle = markerBuilder.buildStyle();
            carMarker = new Marker(position, markerStyle);
            getMap().addMarker(carMarker);
            getMap().moveCamera(new LatLng(location.getLatitude(), location.getLongitude()), .5f);
            getMap().setZoom(15, .25f);
        }
    }

    /**
     * Needs onStart to have set settingsClient and locationSettingsRequest, otherwise it throws.
     * Success and failure are each handled by a separate LocationCallbacks instance, delivered on
     * the main thread.
     */
    public final void checkLocationSettings() {
        SettingsClient client = this.settingsClient;
        if (client != null) {
            LocationSettingsRequest settingsRequest = this.locationSettingsRequest;
            Intrinsics.checkNotNull(settingsRequest);
            // Starts the settings check and listens for its success and failure.
            Task<LocationSettingsResponse> task = client.checkLocationSettings(settingsRequest);
            if (task != null) {
                LocationCallbacks successListener = new LocationCallbacks(this);
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                LocationCallbacks failureListener = new LocationCallbacks(this);
                task.addOnFailureListener(executor, failureListener);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingsClient");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view model is scoped to the fragment, not to its view, so it outlives a recreated
        // view.
        this.viewModel = new ViewModelProvider(this).get(MapViewModel.class);
        View root = inflater.inflate(R.layout.fragment_map, container, false);
        // missingId is advanced before each lookup, so the thrown message names the first absent
        // child. For example, with filtter present but focusOnUserLocation absent, it still holds
        // focusOnUserLocation when the lookup fails.
        int missingId = R.id.filtter;
        FloatingActionButton filterButton = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.filtter);
        if (filterButton != null) {
            missingId = R.id.focusOnUserLocation;
            FloatingActionButton focusButton = (FloatingActionButton) ViewBindings.findChildViewById(root,
                    R.id.focusOnUserLocation);
            if (focusButton != null) {
                missingId = R.id.map;
                MapView mapView = (MapView) ViewBindings.findChildViewById(root, R.id.map);
                if (mapView != null) {
                    // The root is cast directly to LinearLayoutCompat, so the layout's root
                    // element must be that type.
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                    this.binding = new FragmentMapBinding(rootLayout, filterButton, focusButton, mapView);
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                    // Throws if the fragment is inflated without a container, because the stored
                    // context comes from that container.
                    Intrinsics.checkNotNull(container);
                    Context containerContext = container.getContext();
                    Intrinsics.checkNotNullExpressionValue(containerContext, "container!!.context");
                    this.context = containerContext;
                    MapViewModel model = this.viewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // loading is set true on the main thread before the job starts. The job runs
                    // GetCarwashRoutine on the IO dispatcher with the view model's exception
                    // handler, and its handle is kept in model.job.
                    model.loading.setValue(Boolean.TRUE);
                    model.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(model.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetCarwashRoutine(model, null));
                    return rootLayout;
                }
            }
        }
        // Reached only when a required child view is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The listener, clients and callback are created again on every start, replacing those
        // from the previous start.
        this.binding.focusOnUserLocation.setOnClickListener(new ClickDispatcher(1, this));
        // Resets the camera to a fixed point at zoom 15 with no animation, before any location
        // arrives.
        getMap().moveCamera(new LatLng(31.827526, 54.382220), 0);
        getMap().setZoom(15, 0);
        Context hostContext = this.requireHostContext();
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(hostContext);
        Context settingsContext = this.requireHostContext();
        this.settingsClient = LocationServices.getSettingsClient(settingsContext);
        this.locationCallback = new LocationUpdateCallback(this);
        if (this.locationRequest == null) {
            // The interval comes from locationInterval.
            this.locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, this.locationInterval).build();
            // The settings request is built from a one-element list holding that same location
            // request.
            ArrayList<LocationRequest> requests = new ArrayList<>();
            LocationRequest request = this.locationRequest;
            Intrinsics.checkNotNull(request);
            requests.add(request);
            this.locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
        }

        // Comes last because everything checkLocationSettings needs now exists.
        this.ensureLocationPermission();
    }

    // Formats a day's entries as "day: range - range ...".
    public static String joinTimes(ArrayList<String> times) {
        // Example: [A, r1, r2] gives "A: r1 - r2", and [A] gives "A". An empty list gives an empty
        // string. Only the first separator is a colon.
        if (times.isEmpty()) {
            return "";
        }
        if (times.size() == 1) {
            return times.get(0);
        }
        String joined = times.get(0) + ": " + times.get(1);
        int size = times.size();
        for (int index = 2; index < size; ++index) {
            joined = new StringBuilder().append(joined).append(" - ").append(times.get(index)).toString();
        }

        return joined;
    }

    // Day label followed by its opening ranges, or by a closed marker when any range is closed.
    public static ArrayList<String> buildTimesForDay(int dayOfWeek, CarWashDetail carWash) {
        // The day name always comes first, so joinTimes never gets an empty list from here.
        ArrayList<String> times = new ArrayList<>();
        times.add(DateUtils.dayName(Integer.valueOf(dayOfWeek)));
        Iterable hoursList = carWash.getOperationHours();
        ArrayList<OperationHour> dayHours = new ArrayList<>();
        Iterator iterator = hoursList.iterator();

        // Keeps only the entries whose dayOfWeek equals the requested day, in their stored order.
        // A day with no entries yields just the day name.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((OperationHour) next).getDayOfWeek() == dayOfWeek) {
                dayHours.add((OperationHour) next);
            }
        }

        // One closed entry anywhere among the day's entries wins. The ranges already added are
        // dropped and the list becomes the day name plus the closed text. Example: entries (open,
        // closed) give [day, closed text].
        boolean closed = false;
        for (OperationHour hours : dayHours) {
            if (hours.isClosed()) {
                closed = true;
            }
            times.add(hours.getOpenTime() + " الی " + hours.getCloseTime());
        }
        if (closed) {
            times.clear();
            times.add(DateUtils.dayName(Integer.valueOf(dayOfWeek)));
            times.add("تعطیل");
        }
        return times;
    }

    /**
     * Adds one animated loc2 marker and one title label at location. The marker carries its data
     * as string metadata: service titles and times as list text such as "[a, b]", id and rate
     * through String.valueOf, and logo as given.
     */
    public final void showCarWashMarker(LatLng location, CarWashDetail carWash) {
        AnimationStyleBuilder pinAnimBuilder = new AnimationStyleBuilder();
        pinAnimBuilder.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        pinAnimBuilder.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
        pinAnimBuilder.setPhaseInDuration(0.5f);
        pinAnimBuilder.setPhaseOutDuration(0.5f);
        AnimationStyle markAnimSt = pinAnimBuilder.buildStyle();
        MarkerStyleBuilder styleBuilder = new MarkerStyleBuilder();
        styleBuilder.setSize(50f);
        Context ctx = this.requireHostContext();
        // Renders a text bubble into a bitmap; the marker itself uses the loc2 icon.
        Bitmap bitmap = new IconGenerator(ctx).makeIcon("11:15 1.08.2013");

        Bitmap marker = BitmapFactory.decodeResource(getResources(), R.drawable.loc2);
        styleBuilder.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(marker));
        styleBuilder.setAnimationStyle(markAnimSt);
        MarkerStyle markSt = styleBuilder.buildStyle();

        Marker mark = new Marker(location, markSt);
        mark.setTitle(carWash.getTitle());
        mark.setDescription(carWash.getManagerName());
        Iterable services = carWash.getServices();
        // Capacity is the size of services when it is a collection, otherwise 10.
        ArrayList serviceTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
        for (ServiceItem service : (Iterable<ServiceItem>) services) {
            serviceTitles.add(service.getTitle());
        }
        mark.putMetadata("service", serviceTitles.toString());
        mark.putMetadata("carWashId", String.valueOf(carWash.getId()));
        mark.putMetadata("logo", carWash.getLogo());
        mark.putMetadata("rate", String.valueOf(carWash.getRate()));
        // times ends up with seven strings: day 6 first, then days 0 to 5, each joined by
        // joinTimes.
        ArrayList<String> times = new ArrayList<>();
        times.add(joinTimes(buildTimesForDay(6, carWash)));
        for (int day = 0; day < 6; day++) {
            times.add(joinTimes(buildTimesForDay(day, carWash)));
        }
        mark.putMetadata("times", times.toString());
        this.getMap().addMarker(mark);
        String text = carWash.getTitle();
        TextStyleBuilder txtStyleBuilder = new TextStyleBuilder();
        txtStyleBuilder.setFontSize(14f);
        txtStyleBuilder.setColor(new Color(-16777216));
        txtStyleBuilder.setFontName("iransans_bold");
        txtStyleBuilder.setTextMargins(new TextMargins(0, 0, 0, 60));
        txtStyleBuilder.setBackgroundColor(new Color(0));
        // Labels stay drawn even where they overlap.
        txtStyleBuilder.setHideIfOverlapped(false);
        TextStyle txtStyle = txtStyleBuilder.buildStyle();
        Label label = new Label(location, txtStyle, text);
        // Kept in labels as well as added to the map.
        this.labels.add(label);
        this.getMap().addLabel(label);
    }

    /**
     * The filter dialog: the near and top-rated boxes, opened as the last filter left them, and a
     * button that applies them to the map and closes the dialog.
     */
    public final void showFilterDialog(Ref.BooleanRef rateFilter, Ref.BooleanRef nearFilter) {
        // Inflated without a parent because the AlertDialog supplies the container.
        View dialogView = LayoutInflater.from(requireHostContext()).inflate(R.layout.dialog_filter, null);
        CheckBox nearBox = dialogView.findViewById(R.id.cb_near);
        CheckBox rateBox = dialogView.findViewById(R.id.cb_rate);
        nearBox.setChecked(nearFilter.element);
        rateBox.setChecked(rateFilter.element);
        AlertDialog dialog = new AlertDialog.Builder(requireHostContext()).setView(dialogView).create();
        RateNearFilterClickListener filter = new RateNearFilterClickListener(this, rateBox, nearBox, rateFilter, nearFilter);
        // The filter listener gets both boxes and both flags, and runs before the dialog is
        // dismissed.
        dialogView.findViewById(R.id.btn_filter).setOnClickListener(v -> {
            filter.onClick(v);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * From API 23 on, both coarse and fine permission must be granted to go on. If either is
     * missing, both are requested and the answer comes back in onRequestPermissionsResult. Below
     * API 23 it goes straight to the settings check.
     */
    public final void ensureLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this.requireHostContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.requireHostContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, this.permissionRequestCode);
        } else {
            this.checkLocationSettings();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only permissionRequestCode is handled here. OK re-runs the settings check, a cancel is
        // only logged, and any other result is ignored.
        if (requestCode == this.permissionRequestCode) {
            if (resultCode != Activity.RESULT_OK) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    Log.e("ContentValues", "User choose not to make required location settings changes.");
                }
            } else {
                Log.e("ContentValues", "User agreed to make required location settings changes.");
                this.checkLocationSettings();
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the granted permissions themselves, not grantResults. If either is still missing,
        // nothing happens and no settings check runs.
        if (requestCode == this.permissionRequestCode && ContextCompat.checkSelfPermission(this.requireHostContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.requireHostContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.checkLocationSettings();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Throws if onStart never ran, since fusedLocationClient is unset then. The removal's
        // success result goes to a NoOpListener.
        FusedLocationProviderClient client = this.fusedLocationClient;
        if (client != null) {
            LocationUpdateCallback callback = this.locationCallback;
            Intrinsics.checkNotNull(callback);
            Task<Void> task = client.removeLocationUpdates(callback);
            NoOpListener listener = new NoOpListener();
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
    }
}
