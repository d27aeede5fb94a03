/*
 * Groups several unrelated callbacks in one class, and each method casts the single owner field to
 * the type it needs. For marker clicks and location-settings results the owner is a MapFragment,
 * for content committed from a keyboard it is a View, and for cancellation it is a
 * CancellationSignal. When the location-settings check succeeds, fused location updates start with
 * the fragment's request and callback. When it fails, the system resolution dialog is launched, or
 * the user is told to change settings manually. Clicks on markers with a title are posted to the
 * main thread as a MarkerTask. If the owner does not match the method called, the cast throws
 * ClassCastException.
 */
package app.carwash.listeners;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.os.CancellationSignal;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.sysabex.citizen.ui.MapFragment;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.model.Marker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/* Shared callback target; each method casts the owner object to the type it serves. */
public final class LocationCallbacks implements OnSuccessListener<LocationSettingsResponse>, MapView.OnMarkerClickListener, OnFailureListener, InputConnectionCompat.OnCommitContentListener, CancellationSignal.OnCancelListener {

    /**
     * Its type depends on which interface method will be called, and it is set once in the
     * constructor.
     */
    public final Object owner;

    public LocationCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public void OnMarkerClicked(Marker marker) {
        final MapFragment mapFragment = (MapFragment) owner;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");

        String title = marker.getTitle();
        // Only a marker with a non-blank title is handled; other markers do nothing.
        if (title != null && !StringsKt.isBlank(title)) {
            Context context = mapFragment.requireHostContext();
            // The work runs later on the host context's main executor, through a MarkerTask built
            // with kind 5, the fragment and the clicked marker.
            ContextCompat.getMainExecutor(context).execute(new MarkerTask(5, mapFragment, marker));
        }
    }

    /**
     * Wraps content committed by an input method as a ContentInfoCompat and offers it to the view.
     * The method returns true only when performReceiveContent returns null, which means the view
     * consumed all of the content.
     */
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        View view = (View) this.owner;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean accepted = false;
        // On API 25 and above, if the input method grants read permission, that permission is
        // requested first; if the request throws, the content is refused and false is returned.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return accepted;
            }

            InputContentInfo info = (InputContentInfo) inputContentInfo.unwrap();
            // Extras are copied into a new bundle before the platform InputContentInfo is added,
            // so the caller's bundle is left unchanged.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The content URI becomes the only clip item, under the description supplied by the input
        // method.
        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(opts);
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            accepted = true;
        }
        return accepted;
    }

    @Override
    public void onSuccess(LocationSettingsResponse it) {
        final MapFragment mapFragment = (MapFragment)owner;
        Intrinsics.checkNotNullParameter(it, "it");
        Log.i("ContentValues", "All location settings are satisfied.");

        // Updates start when either the fine or the coarse permission is granted; with neither,
        // only a debug line is logged.
        if (ContextCompat.checkSelfPermission(mapFragment.requireHostContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mapFragment.requireHostContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d("UserLocationUpdater", " required permissions are not granted ");
        } else {
            FusedLocationProviderClient fusedLocationClient = mapFragment.fusedLocationClient;
            // A null client means the fragment never set it, and this throws the
            // uninitialized-property exception.
            if (fusedLocationClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
            LocationRequest request = mapFragment.locationRequest;
            // Both the request and the callback must already be set on the fragment, or these
            // checks throw.
            Intrinsics.checkNotNull(request);
            LocationUpdateCallback callback = mapFragment.locationCallback;
            Intrinsics.checkNotNull(callback);
            // Location results are delivered on the looper of the thread running this callback.
            Looper looper = Looper.myLooper();
            fusedLocationClient.requestLocationUpdates(request, callback, looper);
        }
    }

    public void onFailure(Exception exception) {
        final MapFragment mapFragment = (MapFragment) owner;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        // The cast assumes the settings task failed with an ApiException. Its status code selects
        // a branch, and any other code is ignored.
        int statusCode = ((ApiException) exception).getStatusCode();
        switch(statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    Log.i("ContentValues", "Location settings are not satisfied. Attempting to upgrade location settings");
                    // RESOLUTION_REQUIRED comes with a resolvable exception whose pending intent
                    // opens the system settings dialog. The result returns to the host activity
                    // under permissionRequestCode.
                    ApiException resolvable = (ResolvableApiException) exception;
                    // startIntentSenderForResult needs an Activity, so the host context is cast to
                    // one.
                    Activity activity = (Activity)mapFragment.requireHostContext();
                    int requestCode = mapFragment.permissionRequestCode;
                    PendingIntent resolution = resolvable.getStatus().getResolution();
                    if (resolution != null) {
                        IntentSender sender = resolution.getIntentSender();
                        activity.startIntentSenderForResult(sender, requestCode, null, 0, 0, 0);
                    }
                } catch (IntentSender.SendIntentException e) {
                    Log.i("ContentValues", "PendingIntent unable to execute request.");
                }
                break;
            // When the app cannot resolve the settings, the message is logged and also shown as a
            // long toast.
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.e("ContentValues", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                Toast.makeText(mapFragment.requireHostContext(), "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onCancel() {
        final CancellationSignal operation = (CancellationSignal) owner;
        // The owner here is a CancellationSignal, and the cancel is passed on to it.
        operation.cancel();
    }

}
