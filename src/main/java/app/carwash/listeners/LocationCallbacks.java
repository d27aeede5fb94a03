package app.carwash.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import com.sysabex.citizen.ui.MapFragment;
import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.Executor;

import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.model.Marker;

/* Shared callback target; each method casts the owner object to the type it serves. */
public final class LocationCallbacks implements d4.c_2, MapView.OnMarkerClickListener, o0.d_2, q0.d_2, j0.e.a_2 {

    /**
     * Each method casts this to the type it needs; a wrong owner throws ClassCastException.
     */
    public final Object owner;

    public LocationCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public void OnMarkerClicked(Marker marker) {
        final MapFragment mapFragment = (MapFragment) owner;

        int def = MapFragment.DEFAULT_INT;
        o6.g_2.f(mapFragment, "this$0");

        String title = marker.getTitle();
        boolean isBlankTitle;
        // Only a marker with a non-null title that fails this check is handled; other markers do
        // nothing.
        if (title != null && !v6.g_2.A0(title) ) {
            isBlankTitle = false;
        } else {
            isBlankTitle = true;
        }
        if (!isBlankTitle) {
            Context context = mapFragment.requireHostContext();
            Object lock = d0.a_2.a_4;
            Executor executor;
            // From API 28 the context supplies the executor. Below that, the executor wraps a
            // Handler on the context's main looper.
            if (Build.VERSION.SDK_INT >= 28) {
                executor = d0.a_2.d_2.a(context);
            } else {
                executor = new j0.g_2(new Handler(context.getMainLooper()));

            }
            executor.execute(new f.s_2(5, mapFragment, marker));
        }
    }

    public boolean a(q0.e inputContentInfo, int flags, Bundle opts) {
        View view = (View) this.owner;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean accepted = false;
        // On API 25 and later, with flag bit 1 set, permission is requested first. If that fails,
        // the method logs and returns false.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.a.d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return accepted;
            }

            InputContentInfo info = (InputContentInfo) inputContentInfo.a.b();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // The caller's bundle is copied, so adding the extra does not modify it.
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clip = new ClipData(inputContentInfo.a.a(), new ClipData.Item(inputContentInfo.a.c()));
        n0.c_2.b_2 builder;
        // The builder type depends on whether the API level is 31 or higher.
        if (sdkInt >= 31) {
            builder = new n0.c_2.a_2(clip, 2);
        } else {
            builder = new n0.c_2.c_3(clip, 2);
        }
        builder.a(inputContentInfo.a.e());
        builder.setExtras(opts);
        // The method reports acceptance only when this call returns null.
        if (n0.z.n(view, builder.build()) == null) {
            accepted = true;
        }
        return accepted;
    }

    @Override
    public void b(d4.m_2 it) {
        final MapFragment mapFragment = (MapFragment)owner;
        int def = MapFragment.DEFAULT_INT;
        o6.g_2.f(mapFragment, "this$0");
        o6.g_2.f(it, "it");
        Log.i("ContentValues", "All location settings are satisfied.");

        // Updates are requested only when at least one of the two permission checks returns 0.
        // Otherwise the method only logs.
        if (d0.a_2.a(mapFragment.requireHostContext(), "android.permission.ACCESS_FINE_LOCATION") != 0 && d0.a_2.a(mapFragment.requireHostContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            Log.d("UserLocationUpdater", " required permissions are not granted ");
        } else {
            // The client must be set; otherwise the method throws before requesting updates.
            z3.a_2 fusedLocationClient = mapFragment.fusedLocationClient;
            if (fusedLocationClient == null) {
                o6.g_2.k("fusedLocationClient");
                throw null;
            }
            LocationRequest request = mapFragment.locationRequest;
            o6.g_2.c(request);
            LocationUpdateCallback callback = mapFragment.locationCallback;
            o6.g_2.c(callback);
            // The calling thread's looper, or null on a thread without one.
            Looper looper = Looper.myLooper();
            ((x3.d_2) fusedLocationClient).e(request, callback, looper);
        }
    }

    public void c(Exception exception) {
        final MapFragment mapFragment = (MapFragment) owner;
        int def = MapFragment.DEFAULT_INT;
        o6.g_2.f(mapFragment, "this$0");
        // The exception must be of this type, or the cast throws. Only codes 6 and 8502 are
        // handled; other codes are ignored.
        int statusCode = ((m3.b_2) exception).b.c;
        switch(statusCode) {
            case 6:
                try {
                    Log.i("ContentValues", "Location settings are not satisfied. Attempting to upgrade location settings");
                    m3.b_2 resolvable = (m3.g_2) exception;
                    // The host context must be an Activity. The result comes back under
                    // permissionRequestCode.
                    Activity activity = (Activity)mapFragment.requireHostContext();
                    int requestCode = mapFragment.permissionRequestCode;
                    PendingIntent resolution = resolvable.b.e;
                    boolean hasResolution;
                    if (resolution == null) {
                        hasResolution = false;
                    }

                    else {
                        hasResolution = true;
                    }

                    // Without a pending intent there is nothing to launch, so nothing happens.
                    if (hasResolution) {
                        o3.m_2.d(resolution);
                        IntentSender sender = resolution.getIntentSender();
                        activity.startIntentSenderForResult(sender, requestCode, null, 0, 0, 0);
                    }
                } catch (IntentSender.SendIntentException e) {
                    Log.i("ContentValues", "PendingIntent unable to execute request.");
                }
                break;
            case 8502:
                // This code is logged and shown as a long toast, and no resolution is attempted.
                Log.e("ContentValues", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                Toast.makeText(mapFragment.requireHostContext(), "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onCancel() {
        final androidx.fragment.app.p0_2.b_2 operation = (androidx.fragment.app.p0_2.b_2) owner;
        o6.g_2.f(operation, "this$0");
        operation.a();
    }

}
