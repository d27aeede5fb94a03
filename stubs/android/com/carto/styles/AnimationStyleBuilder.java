// Stand-in for com.carto.styles.AnimationStyleBuilder (CARTO Mobile SDK, not served here): takes the settings a drawn map would use.
package com.carto.styles;

public class AnimationStyleBuilder {
    public void setFadeAnimationType(AnimationType type) {
    }

    public void setSizeAnimationType(AnimationType type) {
    }

    public void setPhaseInDuration(float duration) {
    }

    public void setPhaseOutDuration(float duration) {
    }

    public AnimationStyle buildStyle() {
        return new AnimationStyle();
    }
}
