package app.sensor2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Derives a compass azimuth in degrees from the latest accelerometer and magnetometer readings,
 * corrected for how the device is held and for display rotation.
 */
public final class OrientationSensor {
    public Sensor accelerometer;
    public float azimuth;
    public SensorManager sensorManager;
    public Sensor magnetometer = null;
    /**
     * This fair lock only serializes start and stop. Sensor readings are guarded by object
     * monitors instead.
     */
    public final ReentrantLock lock = new ReentrantLock(true);
    public final float[] accelerometerValues = new float[3];
    public final float[] magnetometerValues = new float[3];
    public final float[] gravity = new float[3];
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
                // Type 1 is the accelerometer and type 2 the magnetic field sensor. Only the first
                // three values are copied.
                if (sensorEvent.sensor.getType() == 1) {
                    float[] fArr = sensorEvent.values;
                    float[] fArr2 = OrientationSensor.this.accelerometerValues;
                    System.arraycopy(fArr, 0, fArr2, 0, fArr2.length);
                } else if (sensorEvent.sensor.getType() == 2) {
                    float[] fArr3 = sensorEvent.values;
                    float[] fArr4 = OrientationSensor.this.magnetometerValues;
                    System.arraycopy(fArr3, 0, fArr4, 0, fArr4.length);
                }
            }
        }
    };

    public OrientationSensor(Context context) {
        this.sensorManager = null;
        this.accelerometer = null;
        // "sensor" and "window" are the sensor and window system service names.
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.accelerometer = null;
        this.windowManager = (WindowManager) context.getSystemService("window");
    }

    /**
     * Registers each missing sensor once at UI delay 2. Returns true only when both sensors exist.
     * Otherwise it unregisters whichever one did register and returns false.
     */
    public final boolean start() {
        this.lock.lock();
        try {
            if (this.accelerometer == null) {
                Sensor defaultSensor = this.sensorManager.getDefaultSensor(1);
                this.accelerometer = defaultSensor;
                if (defaultSensor != null) {
                    this.sensorManager.registerListener(this.sensorListener, defaultSensor, 2);
                }
            }
            if (this.magnetometer == null) {
                Sensor defaultSensor2 = this.sensorManager.getDefaultSensor(2);
                this.magnetometer = defaultSensor2;
                if (defaultSensor2 != null) {
                    this.sensorManager.registerListener(this.sensorListener, defaultSensor2, 2);
                }
            }
            if (this.accelerometer != null && this.magnetometer != null) {
                return true;
            }
            // The lock is reentrant, so stop can take it again while this thread holds it.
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
            Sensor sensor2 = this.magnetometer;
            if (sensor2 != null) {
                this.sensorManager.unregisterListener(this.sensorListener, sensor2);
                this.magnetometer = null;
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * axisX and axisY are SensorManager axis constants for remapCoordinateSystem: 1, 2 and 3 are
     * X, Y and Z, and adding 128 negates them. adjustAzimuth receives the display rotation in
     * degrees.
     */
    public enum DisplayOrientation {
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
         * Same axes as DISPLAY_UP, but the display rotation is ignored.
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

        DisplayOrientation(int i, int i2) {
            this.axisX = i;
            this.axisY = i2;
        }
    }

    /**
     * Returns 32767 when either sensor has reported only zeros, which includes never having
     * reported. Otherwise the result lies from 0 to 360.
     */
    public final float getAzimuth() {
        synchronized (this) {
            boolean z2 = true;
            for (float f : this.accelerometerValues) {
                z2 &= f == 0.0f;
            }
            if (z2) {
                this.azimuth = 32767.0f;
                return 32767.0f;
            }
            boolean z3 = true;
            for (float f2 : this.magnetometerValues) {
                z3 &= f2 == 0.0f;
            }
            if (z3) {
                this.azimuth = 32767.0f;
                return 32767.0f;
            }
            float[] fArr = this.gravity;
            float[] fArr2 = this.accelerometerValues;
            fArr[0] = fArr2[0];
            fArr[1] = fArr2[1];
            fArr[2] = fArr2[2];
            // The inclination matrix is not needed, so null is passed.
            SensorManager.getRotationMatrix(this.rotationMatrix, null, fArr2, this.magnetometerValues);
            // The first axis whose gravity reading reaches ±4.9 m/s² (half of standard gravity)
            // picks the pose. The checks run in the order z, then y, then x; a device tilted about
            // 45° on every axis falls through to UNKNOWN.
            DisplayOrientation displayOrientation = this.gravity[2] >= 4.9f ? DisplayOrientation.DISPLAY_UP : this.gravity[2] <= -4.9f ? DisplayOrientation.DISPLAY_DOWN : this.gravity[1] >= 4.9f ? DisplayOrientation.PORTRAIT : this.gravity[1] <= -4.9f ? DisplayOrientation.PORTRAIT_REVERSE : this.gravity[0] >= 4.9f ? DisplayOrientation.LANDSCAPE : this.gravity[0] <= -4.9f ? DisplayOrientation.LANDSCAPE_REVERSE : DisplayOrientation.UNKNOWN;
            SensorManager.remapCoordinateSystem(this.rotationMatrix, displayOrientation.axisX, displayOrientation.axisY, this.remappedMatrix);
            SensorManager.getOrientation(this.remappedMatrix, this.orientationAngles);
            // getRotation gives 0 to 3, so this is 0, 90, 180 or 270 degrees.
            int rotation = this.windowManager.getDefaultDisplay().getRotation() * 90;
            // radians to degrees
            float degrees = (float) (this.orientationAngles[0] * 57.29577951308232);
            float adjustAzimuth = degrees + displayOrientation.adjustAzimuth(rotation);
            // Java's % keeps the sign, so negatives are shifted up. For example, -20 gives -20 %
            // 360 = -20, plus 360 = 340. Exactly -360 yields 360.
            float f3 = adjustAzimuth % 360.0f;
            if (adjustAzimuth < 0.0f) {
                f3 += 360.0f;
            }
            this.azimuth = f3;
            return f3;
        }
    }
}
