// Stand-in for com.carto.styles.TextMargins (CARTO Mobile SDK, not served here): the stand-in map draws nothing, so it keeps nothing.
package com.carto.styles;

public class TextMargins {
    public TextMargins(int left, int top, int right, int bottom) {
    }
}
