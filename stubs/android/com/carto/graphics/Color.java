// Stand-in for com.carto.graphics.Color (CARTO Mobile SDK, not served here): the stand-in map draws nothing, so it keeps nothing.
package com.carto.graphics;

public class Color {
    /** Takes the colour as 0xAARRGGBB. */
    public Color(long color) {
    }
}
