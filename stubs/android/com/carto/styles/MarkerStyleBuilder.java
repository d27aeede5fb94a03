// Stand-in for com.carto.styles.MarkerStyleBuilder (CARTO Mobile SDK, not served here): takes the settings a drawn map would use.
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyleBuilder {
    public void setSize(float size) {
    }

    public void setBitmap(Bitmap bitmap) {
    }

    public void setAnimationStyle(AnimationStyle animationStyle) {
    }

    public MarkerStyle buildStyle() {
        return new MarkerStyle();
    }
}
