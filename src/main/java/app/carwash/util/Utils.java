package app.carwash.util;

import android.app.Activity;
import android.location.Location;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import app.util.Preconditions;

/** Messages and distances for the map and support screens. */
public final class Utils {
    private Utils() {
    }

    public static void showToast(Fragment fragment, String message) {
        Preconditions.showMessage(fragment, message);
    }

    public static void showMessage(Activity activity, String message, boolean isLong) {
        Preconditions.showToast(activity, message, isLong);
    }

    /** The distance in metres between two points on the earth. */
    public static double calculateDistance(LatLng from, LatLng to) {
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        return result[0];
    }
}
