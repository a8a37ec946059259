/*
 * Computes a compass azimuth in degrees from the accelerometer and the magnetometer. start
 * registers one listener for both sensors; if either sensor is missing it unregisters the other
 * and returns false. The listener copies the newest reading of each sensor into arrays. getAzimuth
 * turns those readings into a rotation matrix, picks a DisplayOrientation from the axis gravity
 * mostly lies along, remaps the axes and adds a per-orientation correction for the screen
 * rotation. start and stop share a ReentrantLock, while the listener and getAzimuth share the
 * instance monitor.
 */
package app.sensor2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import java.util.concurrent.locks.ReentrantLock;

public final class OrientationSensor {
    /**
     * A null sensor field means that sensor is not registered; start and stop both rely on this.
     */
    public Sensor accelerometer;
    /**
     * The last value returned by getAzimuth, including the 32767 marker.
     */
    public float azimuth;
    public SensorManager sensorManager;
    public Sensor magnetometer = null;
    /**
     * A fair lock that guards only start and stop, not the reading arrays.
     */
    public final ReentrantLock lock = new ReentrantLock(true);
    /**
     * These arrays start at zeros and receive the latest readings; getAzimuth reads them under the
     * same monitor the listener writes under.
     */
    public final float[] accelerometerValues = new float[3];
    public final float[] magnetometerValues = new float[3];
    /**
     * A copy of the accelerometer reading, used only to choose the DisplayOrientation.
     */
    public final float[] gravity = new float[3];
    /**
     * Scratch matrices that every getAzimuth call reuses instead of allocating new ones.
     */
    public final float[] rotationMatrix = new float[9];
    public final float[] remappedMatrix = new float[9];
    public final float[] orientationAngles = new float[3];
    public WindowManager windowManager = null;
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override // android.hardware.SensorEventListener
        public final void onAccuracyChanged(Sensor sensor, int i) {
        }

        @Override // android.hardware.SensorEventListener
        public final void onSensorChanged(SensorEvent sensorEvent) {
            synchronized (OrientationSensor.this) {
                // Type 1 is Sensor.TYPE_ACCELEROMETER and type 2 is TYPE_MAGNETIC_FIELD; only the
                // first three values are copied, which is the length of each target array.
                if (sensorEvent.sensor.getType() == 1) {
                    float[] accelerometerValues = OrientationSensor.this.accelerometerValues;
                    System.arraycopy(sensorEvent.values, 0, accelerometerValues, 0, accelerometerValues.length);
                } else if (sensorEvent.sensor.getType() == 2) {
                    float[] magnetometerValues = OrientationSensor.this.magnetometerValues;
                    System.arraycopy(sensorEvent.values, 0, magnetometerValues, 0, magnetometerValues.length);
                }
            }
        }
    };

    public OrientationSensor(Context context) {
        this.sensorManager = null;
        this.accelerometer = null;
        // "sensor" and "window" are the values of Context.SENSOR_SERVICE and
        // Context.WINDOW_SERVICE.
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.accelerometer = null;
        this.windowManager = (WindowManager) context.getSystemService("window");
    }

    public final boolean start() {
        this.lock.lock();
        try {
            // A sensor that is already registered is skipped, so calling start again does not
            // register it twice.
            if (this.accelerometer == null) {
                Sensor defaultSensor = this.sensorManager.getDefaultSensor(1);
                this.accelerometer = defaultSensor;
                if (defaultSensor != null) {
                    // Rate 2 is SensorManager.SENSOR_DELAY_UI.
                    this.sensorManager.registerListener(this.sensorListener, defaultSensor, 2);
                }
            }
            if (this.magnetometer == null) {
                Sensor magneticSensor = this.sensorManager.getDefaultSensor(2);
                this.magnetometer = magneticSensor;
                if (magneticSensor != null) {
                    this.sensorManager.registerListener(this.sensorListener, magneticSensor, 2);
                }
            }
            if (this.accelerometer != null && this.magnetometer != null) {
                return true;
            }
            // If only one sensor was found, stop unregisters it, so start either registers both
            // sensors or leaves neither registered; the nested lock taken by stop is allowed
            // because the lock is reentrant.
            stop();
            return false;
        } finally {
            this.lock.unlock();
        }
    }

    public final void stop() {
        this.lock.lock();
        try {
            Sensor sensor = this.accelerometer;
            if (sensor != null) {
                this.sensorManager.unregisterListener(this.sensorListener, sensor);
                this.accelerometer = null;
            }
            Sensor magneticSensor = this.magnetometer;
            if (magneticSensor != null) {
                this.sensorManager.unregisterListener(this.sensorListener, magneticSensor);
                this.magnetometer = null;
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * axisX and axisY are passed to SensorManager.remapCoordinateSystem, and adjustAzimuth turns
     * the screen rotation in degrees into an offset added to the azimuth.
     */
    public enum DisplayOrientation {
        /**
         * (1, 2) are AXIS_X and AXIS_Y, so this case leaves the rotation matrix unchanged.
         */
        DISPLAY_UP(1, 2) {
            @Override // app.sensor2.OrientationSensor.DisplayOrientation
            public final int adjustAzimuth(int i) {
                return i;
            }
        },
        DISPLAY_DOWN(129, 2) {
            @Override // app.sensor2.OrientationSensor.DisplayOrientation
            public final int adjustAzimuth(int i) {
                return i * (-1);
            }
        },
        PORTRAIT(1, 3) {
            @Override // app.sensor2.OrientationSensor.DisplayOrientation
            public final int adjustAzimuth(int i) {
                return i;
            }
        },
        PORTRAIT_REVERSE(129, 131) {
            @Override // app.sensor2.OrientationSensor.DisplayOrientation
            public final int adjustAzimuth(int i) {
                return i * (-1);
            }
        },
        LANDSCAPE(3, 129) {
            @Override // app.sensor2.OrientationSensor.DisplayOrientation
            public final int adjustAzimuth(int i) {
                return i - 90;
            }
        },
        LANDSCAPE_REVERSE(131, 1) {
            @Override // app.sensor2.OrientationSensor.DisplayOrientation
            public final int adjustAzimuth(int i) {
                return i - 270;
            }
        },
        /**
         * With no clear gravity axis, the screen rotation adds no correction.
         */
        UNKNOWN(1, 2) {
            @Override // app.sensor2.OrientationSensor.DisplayOrientation
            public final int adjustAzimuth(int i) {
                return 0;
            }
        };
        
        public int axisX;
        public int axisY;

        public abstract int adjustAzimuth(int i);

        DisplayOrientation(int axisX, int axisY) {
            this.axisX = axisX;
            this.axisY = axisY;
        }
    }

    public final float getAzimuth() {
        synchronized (this) {
            // Zeros in every component mean no event has arrived yet, because the arrays start
            // zeroed.
            boolean accelerometerAllZero = true;
            for (float value : this.accelerometerValues) {
                accelerometerAllZero &= value == 0.0f;
            }
            if (accelerometerAllZero) {
                // 32767 is returned and stored as a marker in place of an angle, so callers have
                // to test for it.
                this.azimuth = 32767.0f;
                return 32767.0f;
            }
            boolean magnetometerAllZero = true;
            for (float value : this.magnetometerValues) {
                magnetometerAllZero &= value == 0.0f;
            }
            if (magnetometerAllZero) {
                this.azimuth = 32767.0f;
                return 32767.0f;
            }
            float[] gravity = this.gravity;
            float[] accelerometerValues = this.accelerometerValues;
            gravity[0] = accelerometerValues[0];
            gravity[1] = accelerometerValues[1];
            gravity[2] = accelerometerValues[2];
            SensorManager.getRotationMatrix(this.rotationMatrix, null, accelerometerValues, this.magnetometerValues);
            // The tests run in order and the first one that passes wins. 4.9 is about half of
            // gravity, so a device lying flat face up reads about 9.8 on z and gets DISPLAY_UP. A
            // reading of (0, 9.8, 1) fails both z tests and gets PORTRAIT.
            DisplayOrientation displayOrientation = this.gravity[2] >= 4.9f ? DisplayOrientation.DISPLAY_UP : this.gravity[2] <= -4.9f ? DisplayOrientation.DISPLAY_DOWN : this.gravity[1] >= 4.9f ? DisplayOrientation.PORTRAIT : this.gravity[1] <= -4.9f ? DisplayOrientation.PORTRAIT_REVERSE : this.gravity[0] >= 4.9f ? DisplayOrientation.LANDSCAPE : this.gravity[0] <= -4.9f ? DisplayOrientation.LANDSCAPE_REVERSE : DisplayOrientation.UNKNOWN;
            SensorManager.remapCoordinateSystem(this.rotationMatrix, displayOrientation.axisX, displayOrientation.axisY, this.remappedMatrix);
            SensorManager.getOrientation(this.remappedMatrix, this.orientationAngles);
            // getRotation gives 0 to 3 quarter turns, so this is 0, 90, 180 or 270 degrees.
            int rotation = this.windowManager.getDefaultDisplay().getRotation() * 90;
            // radians to degrees
            float degrees = (float) (this.orientationAngles[0] * 57.29577951308232);
            // Example in LANDSCAPE with rotation 1: an orientation angle of 0.5 rad gives 28.6
            // degrees, and the offset is 90 - 90 = 0, so the sum is 28.6.
            float adjustAzimuth = degrees + displayOrientation.adjustAzimuth(rotation);
            float azimuth = adjustAzimuth % 360.0f;
            // Java's % keeps the dividend's sign: -100 % 360 is -100, and adding 360 gives 260.
            if (adjustAzimuth < 0.0f) {
                azimuth += 360.0f;
            }
            this.azimuth = azimuth;
            return azimuth;
        }
    }
}
