/*
 * Holds the filter and display state for bus routes on the map: a set of requested bus types fixed
 * at construction, a separately editable set of shown types, a visibility flag and a zoom range.
 * The setters for visibility, zoom range and shown types report to a single registered listener
 * through update. The shown-type set is guarded by locking on the set object itself, and getters
 * return copies, so callers never hold the live sets. NTBusRouteNullCondition is a shared
 * singleton that reports itself invalid, not visible and outside every zoom, and ignores
 * shown-type and listener changes.
 */
package com.sysazo.components.map3.render.manager.busroute;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.map.constant.BusType;
import app.map3.FloatPair;

public class NTBusRouteCondition {
    private static final long DEFAULT_BUSROUTE_MAX_ZOOM = 21;
    private static final long DEFAULT_BUSROUTE_MIN_ZOOM = 12;
    private boolean mIsVisible;
    private NTOnBusRouteStatusChangeListener mStatusChangeListener;
    private Set<BusType> mRequestCourseTypeSet = null;
    private Set<BusType> mShowCourseTypeSet = null;
    private FloatPair mZoomRange = null;

    /**
     * Receives the condition that changed; every caller in this class passes false for changed.
     */
    public interface NTOnBusRouteStatusChangeListener {
        void onChangeStatus(NTBusRouteCondition condition, boolean changed);
    }

    /**
     * Its private constructor goes through the outer no-argument constructor, which skips init and
     * leaves both type sets null, so the overrides below keep the base methods from reading those
     * null sets.
     */
    public static class NTBusRouteNullCondition extends NTBusRouteCondition {
        public static final NTBusRouteCondition NULL_CONDITION = new NTBusRouteNullCondition();

        @Override
        public Set<BusType> getRequestCourseTypeSet() {
            return null;
        }

        @Override
        public Set<BusType> getShowCourseTypeSet() {
            return null;
        }

        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public boolean isValidRequestCourseTypeSet() {
            return false;
        }

        @Override
        public boolean isValidShowCourseTypeSet() {
            return false;
        }

        @Override
        public void setShowTypeSet(Set<BusType> set) {
        }

        @Override
        public final boolean isValidZoom(float zoom) {
            return false;
        }

        @Override
        public final boolean isVisible() {
            return false;
        }

        @Override
        public void setOnBusRouteChangeListener(NTOnBusRouteStatusChangeListener nTOnBusRouteStatusChangeListener) {
        }

        private NTBusRouteNullCondition() {
            super();
        }
    }

    /**
     * Visibility starts false, so setVisible(true) really changes it and calls update; no listener
     * can be set yet, so nothing is notified during construction.
     */
    private void init() {
        setVisible(true);
        // Default zoom range is 12 to 21.
        setZoomRange(new FloatPair(12.0f, 21.0f));
    }

    private void update(boolean changed) {
        NTOnBusRouteStatusChangeListener nTOnBusRouteStatusChangeListener = this.mStatusChangeListener;
        if (nTOnBusRouteStatusChangeListener != null) {
            nTOnBusRouteStatusChangeListener.onChangeStatus(this, changed);
        }
    }

    private NTBusRouteCondition() {
    }

    /**
     * Both sets are separate copies of the argument, so editing the show set later leaves the
     * request set alone and the caller's set is not shared; a null argument makes the HashSet
     * constructor throw NullPointerException.
     */
    public NTBusRouteCondition(Set<BusType> set) {
        this.mRequestCourseTypeSet = new HashSet(set);
        this.mShowCourseTypeSet = new HashSet(set);
        init();
    }

    public static NTBusRouteCondition createNullCondition() {
        return NTBusRouteNullCondition.NULL_CONDITION;
    }

    public Set<BusType> getRequestCourseTypeSet() {
        return new HashSet(this.mRequestCourseTypeSet);
    }

    public Set<BusType> getShowCourseTypeSet() {
        Set<BusType> hashSet;
        synchronized (this.mShowCourseTypeSet) {
            hashSet = new HashSet<>(this.mShowCourseTypeSet);
        }
        return hashSet;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isValidRequestCourseTypeSet() {
        return !this.mRequestCourseTypeSet.isEmpty();
    }

    public boolean isValidShowCourseTypeSet() {
        boolean valid;
        synchronized (this.mShowCourseTypeSet) {
            valid = !this.mShowCourseTypeSet.isEmpty();
        }
        return valid;
    }

    /**
     * A null range accepts every zoom; once init has run the range is never null in a normal
     * instance.
     */
    public boolean isValidZoom(float zoom) {
        if (this.mZoomRange == null) {
            return true;
        }
        return this.mZoomRange.inRange(zoom);
    }

    public boolean isVisible() {
        return this.mIsVisible;
    }

    public void setOnBusRouteChangeListener(NTOnBusRouteStatusChangeListener nTOnBusRouteStatusChangeListener) {
        this.mStatusChangeListener = nTOnBusRouteStatusChangeListener;
    }

    /**
     * The set is cleared before the null check, so passing null leaves the shown set empty and
     * returns without notifying the listener; a non-null set replaces the contents and then
     * notifies outside the lock.
     */
    public void setShowTypeSet(Set<BusType> set) {
        synchronized (this.mShowCourseTypeSet) {
            this.mShowCourseTypeSet.clear();
            if (set == null) {
                return;
            }
            this.mShowCourseTypeSet.addAll(set);
        }
        update(false);
    }

    public void setShowTypes(BusType... busTypeArr) {
        setShowTypeSet(new HashSet(Arrays.asList(busTypeArr)));
    }

    public void setVisible(boolean visible) {
        if (this.mIsVisible == visible) {
            return;
        }
        this.mIsVisible = visible;
        update(false);
    }

    /**
     * An equal range returns early with no notification; otherwise a copy is stored so the
     * caller's pair can't change it afterwards.
     */
    public void setZoomRange(FloatPair floatPair) {
        FloatPair floatPair2 = this.mZoomRange;
        if (floatPair2 != null && floatPair2.equals(floatPair)) {
            return;
        }
        this.mZoomRange = new FloatPair(floatPair);
        update(false);
    }
}
