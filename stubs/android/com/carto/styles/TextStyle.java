// Stand-in for com.carto.styles.TextStyle (CARTO Mobile SDK, not served here): the stand-in map draws nothing, so it keeps nothing.
package com.carto.styles;

public class TextStyle {
    TextStyle() {
    }
}
