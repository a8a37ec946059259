package com.sysazo.components.map3.render.manager.mapspot;

/**
 * Per-spot override of a lettering style, set through NTMapSpotLetteringCondition: a size factor
 * for the label and its additions, a priority that replaces the style's own, and visibility.
 */
public class NTMapSpotLetteringStyleInfoModifier {

    private final float mScale;
    private final int mPriority;
    private final boolean mIsVisible;

    public NTMapSpotLetteringStyleInfoModifier(float scale, int priority, boolean isVisible) {
        mScale = scale;
        mPriority = priority;
        mIsVisible = isVisible;
    }

    public float getScale() {
        return mScale;
    }

    public int getPriority() {
        return mPriority;
    }

    public boolean isVisible() {
        return mIsVisible;
    }
}
