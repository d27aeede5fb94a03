// Stand-in for com.google.android.gms.maps.model.LatLng (play-services-maps, not served here), without Parcelable.
package com.google.android.gms.maps.model;

/**
 * Lacks the library's coordinate-based equals and hashCode, so two equal points compare unequal
 * here.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    /** Clamps the latitude to [-90, 90] and wraps the longitude into [-180, 180). */
    public LatLng(double latitude, double longitude) {
        if (-180.0d <= longitude && longitude < 180.0d) {
            this.longitude = longitude;
        } else {
            this.longitude = ((longitude - 180.0d) % 360.0d + 360.0d) % 360.0d - 180.0d;
        }
        this.latitude = Math.max(-90.0d, Math.min(90.0d, latitude));
    }
}
