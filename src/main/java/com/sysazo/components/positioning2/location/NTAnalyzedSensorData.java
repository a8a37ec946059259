/*
 * Carries one analysis result as plain fields: eight statistic objects for the acceleration axes,
 * three judgement flags, the angular velocity and two sensor counts. The validity flag is fixed
 * when the object is built, and the no-argument constructor makes it false. Every other field
 * starts as null, false or 0 and changes only through its setter.
 */
package com.sysazo.components.positioning2.location;

/**
 * センサー解析データ. The dead reckoning engine's analysis of the raw sensors: statistics of the
 * acceleration per axis (filtered and original), the stop and shake judgements from the gyro, whether
 * the velocity can be estimated from the acceleration, the angular velocity and the sensor counts.
 * valid tells whether the data comes from an analysis at all.
 */
public final class NTAnalyzedSensorData {

    /**
     * Final and set only by the constructor, so a record cannot become valid or invalid later;
     * none of the setters touch it.
     */
    private final boolean mValid;
    /**
     * Each statistic stays null until its setter runs, even on a record built with valid true, so
     * any of these getters may return null.
     */
    private NTStatisticAnalyzeData mAnalyzeAccelX;
    private NTStatisticAnalyzeData mAnalyzeAccelY;
    private NTStatisticAnalyzeData mAnalyzeAccelXY;
    private NTStatisticAnalyzeData mAnalyzeAccelZ;
    private NTStatisticAnalyzeData mAnalyzeAccelOrgX;
    private NTStatisticAnalyzeData mAnalyzeAccelOrgY;
    private NTStatisticAnalyzeData mAnalyzeAccelOrgXY;
    private NTStatisticAnalyzeData mAnalyzeAccelOrgZ;
    private boolean mStopFromGyro;
    private boolean mShakeGyro;
    private boolean mCanEstimableVelocityFromAccel;
    /**
     * The counts and the angular velocity default to 0, so a 0 here can mean either no samples or
     * a value that was never set.
     */
    private int mAccelSensorCount;
    private int mGyroAngleVelocity;
    private int mGyroSensorCount;

    public NTAnalyzedSensorData() {
        // Delegates with false, so a record built with no arguments reports isValid as false.
        this(false);
    }

    public NTAnalyzedSensorData(boolean valid) {
        mValid = valid;
    }

    public boolean isValid() {
        return mValid;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelX() {
        return mAnalyzeAccelX;
    }

    public void setAnalyzeAccelX(NTStatisticAnalyzeData data) {
        mAnalyzeAccelX = data;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelY() {
        return mAnalyzeAccelY;
    }

    public void setAnalyzeAccelY(NTStatisticAnalyzeData data) {
        mAnalyzeAccelY = data;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelXY() {
        return mAnalyzeAccelXY;
    }

    public void setAnalyzeAccelXY(NTStatisticAnalyzeData data) {
        mAnalyzeAccelXY = data;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelZ() {
        return mAnalyzeAccelZ;
    }

    public void setAnalyzeAccelZ(NTStatisticAnalyzeData data) {
        mAnalyzeAccelZ = data;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelOrgX() {
        return mAnalyzeAccelOrgX;
    }

    public void setAnalyzeAccelOrgX(NTStatisticAnalyzeData data) {
        mAnalyzeAccelOrgX = data;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelOrgY() {
        return mAnalyzeAccelOrgY;
    }

    public void setAnalyzeAccelOrgY(NTStatisticAnalyzeData data) {
        mAnalyzeAccelOrgY = data;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelOrgXY() {
        return mAnalyzeAccelOrgXY;
    }

    public void setAnalyzeAccelOrgXY(NTStatisticAnalyzeData data) {
        mAnalyzeAccelOrgXY = data;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelOrgZ() {
        return mAnalyzeAccelOrgZ;
    }

    public void setAnalyzeAccelOrgZ(NTStatisticAnalyzeData data) {
        mAnalyzeAccelOrgZ = data;
    }

    public boolean isStopFromGyro() {
        return mStopFromGyro;
    }

    public void setStopFromGyro(boolean value) {
        mStopFromGyro = value;
    }

    public boolean isShakeGyro() {
        return mShakeGyro;
    }

    public void setShakeGyro(boolean value) {
        mShakeGyro = value;
    }

    public boolean canEstimableVelocityFromAccel() {
        return mCanEstimableVelocityFromAccel;
    }

    public void setCanEstimableVelocityFromAccel(boolean value) {
        mCanEstimableVelocityFromAccel = value;
    }

    public int getAccelSensorCount() {
        return mAccelSensorCount;
    }

    public void setAccelSensorCount(int value) {
        mAccelSensorCount = value;
    }

    public int getGyroAngleVelocity() {
        return mGyroAngleVelocity;
    }

    public void setGyroAngleVelocity(int value) {
        mGyroAngleVelocity = value;
    }

    public int getGyroSensorCount() {
        return mGyroSensorCount;
    }

    public void setGyroSensorCount(int value) {
        mGyroSensorCount = value;
    }
}
