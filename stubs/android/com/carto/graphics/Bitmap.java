// Stand-in for com.carto.graphics.Bitmap (CARTO Mobile SDK, not served here): the stand-in map draws nothing, so it keeps nothing.
package com.carto.graphics;

public class Bitmap {
    public Bitmap(android.graphics.Bitmap androidBitmap) {
    }
}
