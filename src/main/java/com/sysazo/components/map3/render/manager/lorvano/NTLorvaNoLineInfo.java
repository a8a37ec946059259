package com.sysazo.components.map3.render.manager.lorvano;

import java.util.ArrayList;
import java.util.List;

import map.stroke.StrokeStyle;

/**
 * Stroke styles of one road attribute at one zoom level. A new instance is visible and has no
 * styles.
 */
public class NTLorvaNoLineInfo {

    private final List<StrokeStyle> mStrokeColorStyles = new ArrayList<>();

    private boolean mIsVisible = true;

    public void addStrokeColorStyle(StrokeStyle strokeStyle) {
        mStrokeColorStyles.add(strokeStyle);
    }

    /**
     * Returns the internal list itself, in the order the styles were added.
     */
    public List<StrokeStyle> getStrokeColorStyles() {
        return mStrokeColorStyles;
    }

    public boolean isVisible() {
        return mIsVisible;
    }
}
