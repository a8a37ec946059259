/*
 * Holds recent sensor samples between location updates. It keeps two 20-slot rings, one of
 * TimedVector and one of SensorSample, each with its own write index, plus the last SensorReading
 * and a magnitude value. Samples are stamped with currentTime when added. The location handler
 * drains each ring under this object's lock and then resets it, refilling every slot with
 * placeholders whose components are all 1.0.
 */
package bi;

import heading2.SensorReading;
import heading.TimedVector;
import app.sensor.SensorSample;

import java.util.Date;

public final class LocationBuffer
{
    public SensorReading lastFix;
    public long baseTime;
    public long baseClock;
    public final TimedVector[] gpsSamples;
    public int gpsIndex;
    public final SensorSample[] networkSamples;
    public int networkIndex;
    public float magnitude;
    public Date createdAt;
    
    public LocationBuffer() {
        this.baseTime = 0L;
        this.baseClock = 0L;
        this.gpsSamples = new TimedVector[20];
        this.gpsIndex = 0;
        this.networkSamples = new SensorSample[20];
        this.networkIndex = 0;
        this.magnitude = Float.MIN_NORMAL;
        this.createdAt = new Date(System.currentTimeMillis());
        this.resetGpsSamples();
        this.resetNetworkSamples();
    }
    
    public final synchronized void resetGpsSamples() {
        // Twenty adds wrap the index back to where it started, so every slot is overwritten
        // whatever gpsIndex was.
        for (int i = 0; i < 20; ++i) {
            this.addGpsSample(new TimedVector(1.0f, 1.0f, 1.0f, 0L));
        }
        this.gpsIndex = 0;
    }

    public final synchronized void resetNetworkSamples() {
        for (int i = 0; i < 20; ++i) {
            this.addNetworkSample(new SensorSample(1.0f, 1.0f, 1.0f, 0L));
        }
        this.networkIndex = 0;
    }

    /**
     * With baseTime set, returns baseTime plus the wall-clock time elapsed since baseClock. For
     * example, baseTime 1,000,000, baseClock 5,000 and a clock of 5,250 give 1,000,250. With
     * baseTime zero the raw clock is returned.
     */
    public final long currentTime() {
        long n = System.currentTimeMillis();
        if (this.baseTime != 0L) {
            n = n - this.baseClock + this.baseTime;
        }
        return n;
    }
    
    public final synchronized void addGpsSample(final TimedVector timedVector) {
        // The stored copy's timestamp is overwritten, so the timestamp the caller passed in is
        // discarded.
        this.gpsSamples[this.gpsIndex] = timedVector.copy();
        this.gpsSamples[this.gpsIndex].timestamp = this.currentTime();
        if (++this.gpsIndex >= 20) {
            this.gpsIndex = 0;
        }
    }

    public final synchronized void addNetworkSample(final SensorSample sensorSample) {
        this.networkSamples[this.networkIndex] = sensorSample.copy();
        this.networkSamples[this.networkIndex].timestamp = this.currentTime();
        if (++this.networkIndex >= 20) {
            this.networkIndex = 0;
        }
    }
}
