// Stand-in for org.neshan.mapsdk.model.Label (Neshan map SDK, not served here).
package org.neshan.mapsdk.model;

import com.carto.styles.TextStyle;

import org.neshan.common.model.LatLng;

public class Label {
    private final LatLng latLng;
    private final String text;

    public Label(LatLng latLng, TextStyle style, String text) {
        this.latLng = latLng;
        this.text = text;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getText() {
        return text;
    }
}
