// Stand-in for com.carto.styles.TextStyleBuilder (CARTO Mobile SDK, not served here).
package com.carto.styles;

import com.carto.graphics.Color;

public class TextStyleBuilder {
    private float fontSize;
    private Color color;
    private String fontName;
    private TextMargins textMargins;
    private Color backgroundColor;
    private boolean hideIfOverlapped;

    public void setFontSize(float size) {
        this.fontSize = size;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setTextMargins(TextMargins margins) {
        this.textMargins = margins;
    }

    public void setBackgroundColor(Color color) {
        this.backgroundColor = color;
    }

    public void setHideIfOverlapped(boolean hide) {
        this.hideIfOverlapped = hide;
    }

    public TextStyle buildStyle() {
        return new TextStyle(fontSize, color, fontName, textMargins, backgroundColor, hideIfOverlapped);
    }
}
