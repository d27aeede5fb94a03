// Stand-in for com.carto.styles.TextStyleBuilder (CARTO Mobile SDK, not served here): takes the settings a drawn map would use.
package com.carto.styles;

import com.carto.graphics.Color;

public class TextStyleBuilder {
    public void setFontSize(float size) {
    }

    public void setColor(Color color) {
    }

    public void setFontName(String fontName) {
    }

    public void setTextMargins(TextMargins margins) {
    }

    public void setBackgroundColor(Color color) {
    }

    public void setHideIfOverlapped(boolean hide) {
    }

    public TextStyle buildStyle() {
        return new TextStyle();
    }
}
