// Stand-in for org.neshan.mapsdk.model.Marker (Neshan map SDK, not served here).
package org.neshan.mapsdk.model;

import com.carto.styles.MarkerStyle;

import java.util.HashMap;
import java.util.Map;

import org.neshan.common.model.LatLng;

public class Marker {
    private final LatLng latLng;
    private final Map<String, String> metadata = new HashMap<>();
    private String title;
    private String description;

    public Marker(LatLng latLng, MarkerStyle style) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void putMetadata(String key, String value) {
        metadata.put(key, value);
    }

    /** The value stored under key, or null. */
    public String getMetadata(String key) {
        return metadata.get(key);
    }
}
