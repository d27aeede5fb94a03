// Stand-in for com.carto.graphics.Color (CARTO Mobile SDK, not served here).
package com.carto.graphics;

public class Color {
    private final int argb;

    /** Takes the colour as 0xAARRGGBB. */
    public Color(long color) {
        this.argb = (int) color;
    }

    public int getARGB() {
        return argb;
    }
}
