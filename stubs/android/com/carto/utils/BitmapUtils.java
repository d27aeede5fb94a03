// Stand-in for com.carto.utils.BitmapUtils (CARTO Mobile SDK, not served here): createBitmapFromAndroidBitmap only.
package com.carto.utils;

import com.carto.graphics.Bitmap;

public class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap androidBitmap) {
        if (androidBitmap == null) {
            throw new NullPointerException("androidBitmap");
        }
        return new Bitmap(androidBitmap);
    }
}
