package com.sysazo.components.positioning2.location;

import java.util.List;

/**
 * Wraps the native dead-reckoning engine of the positioning engine: it turns each location fix,
 * the sensor data and the map-match feedback into a dead-reckoning result. Every call goes to
 * native code with the handle made at construction, until destroy frees it.
 */
public class NTNvDeadReckoning {

    static {
        System.loadLibrary("Positioning2");
    }

    private long mInstance;

    public NTNvDeadReckoning() {
        mInstance = ndkCreate();
    }

    /**
     * Returns null when the engine gives no result for this fix.
     */
    public NTDeadReckoningResult createDeadReckoningResult(NTLocationData locationData, List<NTFeedbackData> feedbackList, NTSensorData sensorData) {
        NTDeadReckoningResult result = new NTDeadReckoningResult();
        NTFeedbackData[] feedbacks = feedbackList.toArray(new NTFeedbackData[0]);
        if (!ndkCreateDeadReckoningResult(mInstance, locationData, feedbacks, sensorData, result)) {
            return null;
        }
        return result;
    }

    public void enable3DMatching() {
        ndkSet3DMatchingEnabled(mInstance, true);
    }

    public void disable3DMatching() {
        ndkSet3DMatchingEnabled(mInstance, false);
    }

    public void enableInitialDirection() {
        ndkSetInitialDirectionEnabled(mInstance, true);
    }

    public void disableInitialDirection() {
        ndkSetInitialDirectionEnabled(mInstance, false);
    }

    public void setTransportType(TravelMode travelMode) {
        ndkSetTransportType(mInstance, travelMode.code);
    }

    /**
     * The directory where the engine keeps what it learns.
     */
    public void setLearnPath(String path) {
        ndkSetLearnPath(mInstance, path);
    }

    public void setUseAutonomousSensor(boolean use) {
        ndkSetUseAutonomousSensor(mInstance, use);
    }

    /**
     * Frees the native engine. A second call does nothing.
     */
    public void destroy() {
        if (mInstance != 0) {
            ndkDestroy(mInstance);
            mInstance = 0;
        }
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkCreateDeadReckoningResult(long instance, NTLocationData locationData, NTFeedbackData[] feedbacks, NTSensorData sensorData, NTDeadReckoningResult result);

    private native boolean ndkSet3DMatchingEnabled(long instance, boolean enabled);

    private native boolean ndkSetInitialDirectionEnabled(long instance, boolean enabled);

    private native boolean ndkSetTransportType(long instance, int transportType);

    private native boolean ndkSetLearnPath(long instance, String path);

    private native boolean ndkSetUseAutonomousSensor(long instance, boolean use);
}
