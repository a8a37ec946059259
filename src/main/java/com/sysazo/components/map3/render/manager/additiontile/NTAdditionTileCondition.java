package com.sysazo.components.map3.render.manager.additiontile;

import android.graphics.ColorMatrix;

/**
 * How one addition tile layer (e.g. the house map) is drawn: shown or not, the colour matrix
 * applied to its tiles, and whether the tiles above the comparison scale are skipped.
 */
public class NTAdditionTileCondition {

    private boolean mEnabled;

    private boolean mSkipCompUpper;

    private ColorMatrix mColorMatrix;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isSkipCompUpper() {
        return mSkipCompUpper;
    }

    public void setSkipCompUpper(boolean skipCompUpper) {
        mSkipCompUpper = skipCompUpper;
    }

    public ColorMatrix getColorMatrix() {
        return mColorMatrix;
    }

    public void setColorMatrix(ColorMatrix colorMatrix) {
        mColorMatrix = colorMatrix;
    }
}
