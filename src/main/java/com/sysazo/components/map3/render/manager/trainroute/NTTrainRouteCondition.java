/*
 * Tracks whether train routes are shown and reports each real visibility change to one registered
 * listener through update. An ordinary condition is always valid and accepts every zoom.
 * createNullCondition returns one shared subclass instance whose checks all return false and which
 * ignores any listener given to it.
 */
package com.sysazo.components.map3.render.manager.trainroute;

/**
 * Display rules for train routes: visibility, with changes going to a single listener.
 */
public class NTTrainRouteCondition {
    private boolean mIsVisible;
    private NTOnTrainRouteStatusChangeListener mStatusChangeListener;

    public interface NTOnTrainRouteStatusChangeListener {
        void onChangeStatus(NTTrainRouteCondition condition, boolean changed);
    }

    /**
     * Shared instance that is never valid, visible or in zoom range.
     */
    public static class NTTrainRouteNullCondition extends NTTrainRouteCondition {
        /**
         * Created once when the nested class initializes; createNullCondition returns this same
         * object on every call.
         */
        public static final NTTrainRouteCondition NULL_CONDITION = new NTTrainRouteNullCondition();

        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public final boolean isValidZoom(float zoom) {
            return false;
        }

        @Override
        public final boolean isVisible() {
            return false;
        }

        /**
         * The listener is dropped, so setVisible on this instance finds none to call, and the
         * final isVisible keeps returning false whatever the field holds.
         */
        @Override
        public void setOnTrainRouteChangeListener(NTOnTrainRouteStatusChangeListener listener) {
        }

        /**
         * Private, so code outside NTTrainRouteCondition cannot create further instances.
         */
        private NTTrainRouteNullCondition() {
            super();
        }
    }

    /**
     * Starts visible.
     */
    public NTTrainRouteCondition() {
        mIsVisible = true;
    }

    public static NTTrainRouteCondition createNullCondition() {
        return NTTrainRouteNullCondition.NULL_CONDITION;
    }

    private void update(boolean changed) {
        // Reads the field once, so the null check and the call use the same listener even if it is
        // replaced in between.
        NTOnTrainRouteStatusChangeListener listener = mStatusChangeListener;
        if (listener != null) {
            listener.onChangeStatus(this, changed);
        }
    }

    public boolean isValid() {
        return true;
    }

    /**
     * An ordinary condition has no zoom limits.
     */
    public boolean isValidZoom(float zoom) {
        return true;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setOnTrainRouteChangeListener(NTOnTrainRouteStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    /**
     * Setting the current value again sends no notification.
     */
    public void setVisible(boolean visible) {
        if (mIsVisible == visible) {
            return;
        }
        mIsVisible = visible;
        // Visibility changes always pass changed as false to the listener.
        update(false);
    }
}
