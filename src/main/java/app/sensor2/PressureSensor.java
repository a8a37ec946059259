/*
 * Tracks the latest barometric pressure reading. start registers a listener on the default
 * pressure sensor, and the listener stores each event's first value in pressure, which stays 0
 * until an event arrives. start runs under a lock and returns true when a sensor is already or
 * newly registered, and false when the device has none.
 */
package app.sensor2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.locks.ReentrantLock;

public final class PressureSensor {
    public final SensorManager sensorManager;
    public Sensor sensor;
    public float pressure;
    public final ReentrantLock lock = new ReentrantLock(true);
    public final SensorEventListener listener = new SensorEventListener() {
        @Override // android.hardware.SensorEventListener
        public final void onAccuracyChanged(Sensor sensor, int i) {
            sensor.getType();
        }

        @Override // android.hardware.SensorEventListener
        public final void onSensorChanged(SensorEvent sensorEvent) {
            // Type 6 is Sensor.TYPE_PRESSURE, whose first value is the air pressure in hPa.
            if (sensorEvent.sensor.getType() == 6) {
                PressureSensor.this.pressure = sensorEvent.values[0];
            }
        }
    };

    public PressureSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
    }

    public final boolean start() {
        this.lock.lock();
        try {
            // A repeat call returns true without registering again.
            if (this.sensor != null) {
                return true;
            }
            Sensor defaultSensor = this.sensorManager.getDefaultSensor(6);
            this.sensor = defaultSensor;
            if (defaultSensor != null) {
                // Rate 2 is SensorManager.SENSOR_DELAY_UI.
                this.sensorManager.registerListener(this.listener, defaultSensor, 2);
                return true;
            }
            // sensor stays null, so a later call looks for the sensor again.
            return false;
        } finally {
            this.lock.unlock();
        }
    }
}
