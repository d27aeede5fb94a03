// Stand-in for com.carto.styles.AnimationType (CARTO Mobile SDK, not served here): the constants MapFragment uses.
package com.carto.styles;

public enum AnimationType {
    ANIMATION_TYPE_SMOOTHSTEP,
    ANIMATION_TYPE_SPRING
}
