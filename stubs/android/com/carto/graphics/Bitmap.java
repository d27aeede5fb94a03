// Stand-in for com.carto.graphics.Bitmap (CARTO Mobile SDK, not served here): wraps the Android bitmap it was made from.
package com.carto.graphics;

public class Bitmap {
    private final android.graphics.Bitmap androidBitmap;

    public Bitmap(android.graphics.Bitmap androidBitmap) {
        this.androidBitmap = androidBitmap;
    }

    public long getWidth() {
        return androidBitmap.getWidth();
    }

    public long getHeight() {
        return androidBitmap.getHeight();
    }
}
