/*
 * Keeps a sliding window of recent readings from one sensor type. The constructor picks the
 * device's default sensor for the given type, and start and stop register or unregister the
 * listener under a lock. Under the instance monitor, the listener adds each matching event as a
 * Sample stamped with wall-clock time. It then drops the oldest samples until the span from first
 * to last is at most windowMillis. drain, on the same monitor, returns the buffered samples oldest
 * first and empties the buffer.
 */
package app.sensor2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayDeque;
import java.util.concurrent.locks.ReentrantLock;

public final class SensorSampleBuffer {
    public final Sensor sensor;
    public final SensorManager sensorManager;
    public final ReentrantLock lock = new ReentrantLock(true);
    public final ArrayDeque<Sample> samples = new ArrayDeque<>();
    /**
     * The window span in milliseconds; it is compared with the System.currentTimeMillis stamps,
     * not with the events' own timestamps.
     */
    public int windowMillis = 2000;
    public final SensorEventListener listener = new SensorEventListener() {
        @Override // android.hardware.SensorEventListener
        public final void onAccuracyChanged(Sensor sensor, int i) {
        }

        @Override // android.hardware.SensorEventListener
        public final void onSensorChanged(SensorEvent sensorEvent) {
            synchronized (SensorSampleBuffer.this) {
                // Events from any other sensor type are ignored.
                if (sensorEvent.sensor.getType() != SensorSampleBuffer.this.sensor.getType()) {
                    return;
                }
                SensorSampleBuffer.this.samples.addLast(new Sample(sensorEvent));
                // drop samples older than the time window
                while (true) {
                    long last = SensorSampleBuffer.this.samples.getLast().timestamp;
                    long first = SensorSampleBuffer.this.samples.getFirst().timestamp;
                    // Example with the window at 2000: first 1000 and last 3500 give a span of
                    // 2500 > 2000, so the first sample is removed and the span is checked again. A
                    // span of exactly 2000 is kept, and a lone sample has span 0, so the loop
                    // always ends.
                    if (SensorSampleBuffer.this.windowMillis < last - first) {
                        SensorSampleBuffer.this.samples.removeFirst();
                    } else {
                        Sample last2 = SensorSampleBuffer.this.samples.getLast();
                        return;
                    }
                }
            }
        }
    };

    /**
     * One reading: its arrival time in milliseconds and a private copy of the event's values.
     */
    public static final class Sample implements Cloneable {
        public long timestamp;
        public float[] values;

        public Sample(SensorEvent sensorEvent) {
            // The stamp is the wall-clock time of arrival, not SensorEvent.timestamp.
            long currentTimeMillis = System.currentTimeMillis();
            this.timestamp = 0L;
            this.values = null;
            this.timestamp = currentTimeMillis;
            // Type 1 is the accelerometer, whose values are stored negated: (0, 0, 9.8) becomes
            // (0, 0, -9.8).
            if (sensorEvent.sensor.getType() == 1) {
                float[] fArr = new float[sensorEvent.values.length];
                for (int i = 0; i < fArr.length; i++) {
                    fArr[i] = sensorEvent.values[i] * (-1.0f);
                }
                this.values = fArr;
                return;
            }
            // The values are cloned so the sample does not share the event's array.
            this.values = sensorEvent.values.clone();
        }

        @Override // java.lang.Object
        public final Sample clone() {
            try {
                Sample sample = (Sample) super.clone();
                sample.timestamp = this.timestamp;
                // The values array is cloned too, so the copy and the original never share it.
                sample.values = this.values.clone();
                return sample;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public SensorSampleBuffer(Context context, int i) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        // This is null when the device has no sensor of that type, and start and stop then do
        // nothing.
        this.sensor = this.sensorManager.getDefaultSensor(i);
    }

    public final void start() {
        this.lock.lock();
        try {
            if (this.sensor != null) {
                // Rate 2 is SensorManager.SENSOR_DELAY_UI.
                this.sensorManager.registerListener(this.listener, this.sensor, 2);
            }
        } finally {
            this.lock.unlock();
        }
    }

    public final void stop() {
        this.lock.lock();
        try {
            if (this.sensor != null) {
                this.sensorManager.unregisterListener(this.listener, this.sensor);
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * ArrayDeque copies from head to tail, so the oldest sample comes first; an empty buffer gives
     * a zero-length array.
     */
    public final synchronized Sample[] drain() {
        Sample[] sampleArr;
        sampleArr = new Sample[this.samples.size()];
        this.samples.toArray(sampleArr);
        this.samples.clear();
        return sampleArr;
    }
}
