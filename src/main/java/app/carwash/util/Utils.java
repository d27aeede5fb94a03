/*
 * Static helpers sharing only the digit table: toast wrappers that choose a duration, a digit
 * normaliser, and a distance read from Location.distanceBetween.
 */
package app.carwash.util;

import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

/** Shows the app's messages, normalises the digits users type and measures distances on the map. */
public final class Utils {
    /** Latin digits by value, for Persian and Arabic-Indic digits typed by users. */
    public static final String[] ENGLISH_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    private Utils() {
    }

    /** Shows the message to the user; isLong selects the longer duration. */
    public static void showToast(Context context, String message, boolean isLong) {
        Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Fragment fragment, String message) {
        // Always the short duration; requireContext throws if the fragment is not attached.
        showToast(fragment.requireContext(), message, false);
    }

    /** Replaces every decimal digit of another script (such as Persian) by its Latin digit. */
    public static String toEnglishNumber(String text) {
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // isDigit accepts any Unicode decimal digit and digit returns its value 0 to 9, which
            // indexes the table, so a Persian six becomes "6"; other characters are copied
            // unchanged, and a null text throws at length().
            int digit = Character.isDigit(ch) ? Character.digit(ch, 10) : -1;
            result.append(digit >= 0 ? ENGLISH_DIGITS[digit] : String.valueOf(ch));
        }
        return result.toString();
    }

    /** The distance in metres between two points on the earth. */
    public static double calculateDistance(LatLng from, LatLng to) {
        // One slot is enough: distanceBetween puts the distance in result[0] and writes bearings
        // only when the array is longer.
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        return result[0];
    }
}
