// Stand-in for com.carto.styles.MarkerStyle (CARTO Mobile SDK, not served here): holds what MarkerStyleBuilder set.
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyle {
    private final float size;
    private final Bitmap bitmap;
    private final AnimationStyle animationStyle;

    MarkerStyle(float size, Bitmap bitmap, AnimationStyle animationStyle) {
        this.size = size;
        this.bitmap = bitmap;
        this.animationStyle = animationStyle;
    }

    public float getSize() {
        return size;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public AnimationStyle getAnimationStyle() {
        return animationStyle;
    }
}
