/*
 * Holds one immutable set of summary statistics for a sensor value; the constructor fixes every
 * field, and each getter returns its field unchanged.
 */
package com.sysazo.components.positioning2.location;

/**
 * 統計解析データ. One statistic of an analyzed sensor value: whether it is valid, and its maximum,
 * minimum, median, average, deviation and deviation of the deviation.
 */
public final class NTStatisticAnalyzeData {

    private final boolean valid;
    private final float max;
    private final float min;
    private final float median;
    private final float average;
    private final float deviate;
    private final float deviateDeviate;

    /**
     * Stores the seven values in the order given, with no checks: max is not compared with min,
     * and valid does not change what any getter returns. Callers that care whether the numbers
     * mean anything have to test isValid themselves.
     */
    public NTStatisticAnalyzeData(boolean valid, float max, float min, float median, float average,
                                  float deviate, float deviateDeviate) {
        this.valid = valid;
        this.max = max;
        this.min = min;
        this.median = median;
        this.average = average;
        this.deviate = deviate;
        this.deviateDeviate = deviateDeviate;
    }

    public boolean isValid() {
        return this.valid;
    }

    public float getMax() {
        return this.max;
    }

    public float getMin() {
        return this.min;
    }

    public float getMedian() {
        return this.median;
    }

    public float getAverage() {
        return this.average;
    }

    public float getDeviate() {
        return this.deviate;
    }

    public float getDeviateDeviate() {
        return this.deviateDeviate;
    }
}
