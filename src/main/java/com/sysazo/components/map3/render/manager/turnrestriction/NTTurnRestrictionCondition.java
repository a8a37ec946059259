/*
 * Holds the display settings for turn restriction icons: visibility, zoom range (15 to 21 by
 * default), icon scale, icon group and an optional vehicle parameter. Changes are reported to a
 * single listener with a flag: true for vehicle parameter changes, false for display changes. The
 * null condition is a shared singleton that reports itself as invalid, invisible and out of every
 * zoom, and ignores listener registration, so its setters never notify anyone.
 */
package com.sysazo.components.map3.render.manager.turnrestriction;

import app.map3.FloatPair;

public class NTTurnRestrictionCondition {
    private static final long DEFAULT_TURN_RESTRICTION_MAX_ZOOM = 21;
    private static final long DEFAULT_TURN_RESTRICTION_MIN_ZOOM = 15;
    private NTTurnRestrictionIconGroup mIconGroup;
    private float mIconScale;
    private boolean mIsVisible;
    private NTOnTurnRestrictionStatusChangeListener mStatusChangeListener;
    private NTTurnRestrictionVehicleParam mVehicleParam;
    private FloatPair mZoomRange;

    /**
     * Both isVisible and isValidZoom are final here, so the null condition cannot be made visible
     * even though setVisible still stores the flag.
     */
    public static class NTTurnRestrictionNullCondition extends NTTurnRestrictionCondition {
        public static final NTTurnRestrictionCondition NULL_CONDITION = new NTTurnRestrictionNullCondition();

        private NTTurnRestrictionNullCondition() {
            super();
        }

        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public final boolean isValidZoom(float f) {
            return false;
        }

        @Override
        public final boolean isVisible() {
            return false;
        }

        @Override
        public void setOnTurnRestrictionChangeListener(NTOnTurnRestrictionStatusChangeListener nTOnTurnRestrictionStatusChangeListener) {
        }
    }

    public interface NTOnTurnRestrictionStatusChangeListener {
        void onChangeStatus(boolean z);
    }

    public NTTurnRestrictionCondition() {
        init();
    }

    /**
     * mIsVisible starts false, so setVisible(true) changes it, but no listener is registered yet,
     * so nothing is notified.
     */
    private void init() {
        setVisible(true);
        setZoomRange(new FloatPair((float) DEFAULT_TURN_RESTRICTION_MIN_ZOOM, (float) DEFAULT_TURN_RESTRICTION_MAX_ZOOM));
        this.mIconScale = 1.0f;
    }

    /**
     * Callers pass true for vehicle parameter changes and false for visibility, scale or zoom
     * changes.
     */
    private void update(boolean z) {
        NTOnTurnRestrictionStatusChangeListener nTOnTurnRestrictionStatusChangeListener = this.mStatusChangeListener;
        if (nTOnTurnRestrictionStatusChangeListener != null) {
            nTOnTurnRestrictionStatusChangeListener.onChangeStatus(z);
        }
    }

    /**
     * Notifies with true even when no parameter was set before.
     */
    public void clearVehicleParam() {
        this.mVehicleParam = null;
        update(true);
    }

    public static NTTurnRestrictionCondition createNullCondition() {
        return NTTurnRestrictionNullCondition.NULL_CONDITION;
    }

    public NTTurnRestrictionIconGroup getIconGroup() {
        return this.mIconGroup;
    }

    public float getIconScale() {
        return this.mIconScale;
    }

    public NTTurnRestrictionVehicleParam getVehicleParam() {
        return this.mVehicleParam;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isVisible() {
        return this.mIsVisible;
    }

    /**
     * A null range accepts every zoom, but after init the range is always set, so normally inRange
     * decides.
     */
    public boolean isValidZoom(float f) {
        FloatPair floatPair = this.mZoomRange;
        if (floatPair == null) {
            return true;
        }
        if (!floatPair.inRange(f)) {
            return false;
        }
        return true;
    }

    /**
     * No listener notification happens, unlike the other setters.
     */
    public void setIconGroup(NTTurnRestrictionIconGroup nTTurnRestrictionIconGroup) {
        this.mIconGroup = nTTurnRestrictionIconGroup;
    }

    /**
     * Notifies on every call, even when the scale is unchanged.
     */
    public void setIconScale(float f) {
        this.mIconScale = f;
        update(false);
    }

    public void setOnTurnRestrictionChangeListener(NTOnTurnRestrictionStatusChangeListener nTOnTurnRestrictionStatusChangeListener) {
        this.mStatusChangeListener = nTOnTurnRestrictionStatusChangeListener;
    }

    /**
     * Stores a new instance built from the argument, so later changes to the caller's object are
     * not seen here.
     */
    public void setVehicleParam(NTTurnRestrictionVehicleParam nTTurnRestrictionVehicleParam) {
        if (nTTurnRestrictionVehicleParam == null) {
            clearVehicleParam();
            return;
        }
        this.mVehicleParam = new NTTurnRestrictionVehicleParam(nTTurnRestrictionVehicleParam);
        update(true);
    }

    /**
     * Skipping an unchanged value avoids a redundant notification.
     */
    public void setVisible(boolean z) {
        if (this.mIsVisible == z) {
            return;
        }
        this.mIsVisible = z;
        update(false);
    }

    /**
     * Compared by equals, so an equal range neither replaces the stored one nor notifies.
     */
    public void setZoomRange(FloatPair floatPair) {
        FloatPair floatPair2 = this.mZoomRange;
        if (floatPair2 == null || !floatPair2.equals(floatPair)) {
            this.mZoomRange = new FloatPair(floatPair);
            update(false);
        }
    }
}
