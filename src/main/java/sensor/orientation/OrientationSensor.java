/*
 * Shares one set of Android sensor listeners among callers and keeps the latest readings in public
 * fields. A background thread turns the smoothed accelerometer and magnetometer values into
 * heading, pitch and roll about every 60 ms. Callers get the singleton from getInstance, record
 * their interest with addRequest and removeRequest, and call startSensor and stopSensor with the
 * same request codes. Those two methods read the stored counts, so they never register or
 * unregister the accelerometer and magnetometer that code 4 relies on. onSensorChanged writes the
 * raw and smoothed fields, and run reads them without a lock.
 */
package sensor.orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.ArrayList;

import heading2.SensorReading;

public final class OrientationSensor implements SensorEventListener, Runnable {

    /**
     * Singleton reference; stopSensor sets it back to null once no requests remain.
     */
    public static OrientationSensor pointer = null;

    /* 端末情報 */
    public final SensorManager sensorManager;
    public final Display display;
    /**
     * Display.getRotation found by reflection; it stays null when the lookup fails, and run then
     * uses getOrientation.
     */
    public Method rotationMethod = null;
    /**
     * Raw list of Integer request codes with one entry per addRequest call; duplicates are kept
     * and counted.
     */
    public final ArrayList listeners;

    /* 出力データ */
    public SensorReading orientation = null;

    /**
     * Stays -1 until the first magnetic event, then holds that event's accuracy.
     */
    public int magneticAccuracy = -1;
    public long magneticTimestamp;

    /**
     * -1 means no proximity event has arrived yet; the first event replaces it with the sensor's
     * maximum range before comparing.
     */
    public float proximityValue = -1;

    /* スレッド */
    public Thread worker = null;

    /* 磁場値 */
    public float prevMagX = 0;
    public float prevMagY = 0;
    public float prevMagZ = 0;
    public float magX = 0;
    public float magY = 0;
    public float magZ = 0;

    /**
     * Low-pass outputs that feed the heading computation; all three being zero means no usable
     * data.
     */
    public float smoothedMagX = 0;
    public float smoothedMagY = 0;
    public float smoothedMagZ = 0;

    /* 加速度 */
    public float prevAccelX = 0;
    public float prevAccelY = 0;
    public float prevAccelZ = 0;
    public float accelX = 0;
    public float accelY = 0;
    public float accelZ = 0;

    public float smoothedAccelX = 0;
    public float smoothedAccelY = 0;
    public float smoothedAccelZ = 0;

    /**
     * Raw event time in nanoseconds, unlike magneticTimestamp, which is stored in milliseconds.
     */
    public long accelTimestamp = 0;

    /* ジャイロ */
    public float gyroX = 0;
    public float gyroY = 0;
    public float gyroZ = 0;
    /**
     * The gyro fields hold running sums of every nonzero reading, and nothing in this class resets
     * them.
     */
    public long gyroTimestamp = 0;

    /* 圧力 */
    public float pressure = 1.1754944e-38F;

    public OrientationSensor(Context context) {
        // A null context fails at once rather than at the first system service lookup.
        if(null == context) { throw new NullPointerException(); }

        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // getRotation が使えない端末では例外になるので対策
        try {
            this.rotationMethod = Display.class.getMethod("getRotation");
        } catch (Exception e) {
            // 何もしない
        }

        // センサーのリクエストを蓄えるリスト
        this.listeners = new ArrayList();
    }

    /**
     * Synchronized so two first callers cannot each create an instance; the context is used only
     * when no instance exists yet.
     */
    public synchronized static OrientationSensor getInstance(final Context context) {
        if(null == pointer) {
            pointer = new OrientationSensor(context);
        }
        return pointer;
    }

    // 指定したタイプのセンサーリクエストを保存する
    public final boolean addRequest(int sensorType) {
        synchronized (this.listeners) {
            // Only stores the code; registering listeners is left to startSensor.
            return this.listeners.add(Integer.valueOf(sensorType));
        }
    }

    // 指定したタイプのセンサーリクエストの数を取得する
    public final int countRequests(int sensorType) {
        synchronized (this.listeners) {
            if(this.listeners.isEmpty()) {
                return 0;
            }

            int i = 0;
            for (Object sensorTypeInteger : this.listeners) {
                // Entries are unboxed from the raw list, and null entries are skipped.
                if (null != sensorTypeInteger && ((Integer)sensorTypeInteger).intValue() == sensorType) {
                    ++i;
                }
            }
            return i;
        }
    }

    // 指定したタイプのセンサーリクエストを削除する
    public final boolean removeRequest(int sensorType) {
        synchronized (this.listeners) {
            for (int i = 0, l = this.listeners.size(); i < l; ++i) {
                // Removes only the first matching entry, so each call undoes one addRequest. It
                // also returns true when no entry matched.
                if (((Integer)this.listeners.get(i)).intValue() == sensorType) {
                    try {
                        this.listeners.remove(i);
                    } catch (Exception e) {
                        return false;
                    }
                    break;
                }
            }
        }

        return true;
    }


    // ローパスフィルタ
    public final float lowPass(float previous, float current) {
        // Weights the new reading 0.9 and the stored one 0.1; for example, previous 10 and current
        // 20 give 18 + 1 = 19.
        return (float) (current * 0.9) + (float) (previous * 0.1);
    }
    public final float toDegrees(float rad) {
        return (float) (rad * 180 / Math.PI);
    }

    /* センサーの開始
     * リクエスト種別: 1=加速度, 2=磁場, 4=方位(加速度・磁場の複合), 8=ジャイロ, 16=近接, 64=圧力
     */
    public final boolean startSensor(int sensorType) {
        // Holds the Android sensor type to register; -1 means nothing to register, and the method
        // then returns true.
        int registedSensorType = sensorType;
        boolean registed = true;

        if(4 == sensorType) {

            // Registration happens only while no code-4 request is stored, so startSensor(4)
            // registers only when it is called before the first addRequest(4).
            if (0 == this.countRequests(4)) {

                // 加速度センサー
                if(0 == this.countRequests(1)) {
                    // The accelerometer is skipped here while a code-1 request is stored, and the
                    // magnetometer while a code-2 request is stored.
                    this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
                }

                // 磁場センサー
                if(0 == this.countRequests(2)) {
                    this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
                }

                // Only one heading thread runs at a time; stopSensor(4) interrupts it and clears
                // the reference.
                if (this.worker == null) {
                    this.worker = new Thread(this);
                    this.worker.start();
                }
            }

        } else {

            // Codes 1 and 2 equal Sensor.TYPE_ACCELEROMETER and TYPE_MAGNETIC_FIELD, so they pass
            // through unchanged unless code 4 already uses them. Codes 8, 16 and 64 map to
            // gyroscope, proximity and pressure, and any other code registers nothing.
            if (1 != sensorType && 2 != sensorType) {
                if (8 == sensorType) {
                    registedSensorType = Sensor.TYPE_GYROSCOPE;
                } else if (16 == sensorType) {
                    registedSensorType = Sensor.TYPE_PROXIMITY;
                } else if (64 == sensorType) {
                    registedSensorType = Sensor.TYPE_PRESSURE;
                } else {
                    registedSensorType = -1;
                }
            } else if (0 != this.countRequests(4)) {
                // 方位で利用中の場合は登録しない
                registedSensorType = -1;
            }

            if (-1 != registedSensorType) {
                // The result is registerListener's, which is false when the device lacks the
                // sensor.
                registed = this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(registedSensorType), SensorManager.SENSOR_DELAY_UI);
            }

        }

        return registed;
    }

    /* センサーの終了: 各種センサーのリスナーを削除する */
    public final void stopSensor(int sensorType) {
        int registedSensorType = -1;

        if(4 == sensorType) {

            // Teardown runs only once no code-4 request is stored, so removeRequest(4) must come
            // first. A sensor still requested by code 1 or 2 keeps its listener and values.
            if (0 == this.countRequests(4)) {

                // 加速度センサー
                if (0 == this.countRequests(1)) {

                    this.sensorManager.unregisterListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));

                    // Zeroing the raw, previous and smoothed values means smoothing starts from
                    // zero on a restart, and run sees no data meanwhile.
                    this.accelX = 0;
                    this.accelY = 0;
                    this.accelZ = 0;
                    this.prevAccelX = 0;
                    this.prevAccelY = 0;
                    this.prevAccelZ = 0;
                    this.smoothedAccelX = 0;
                    this.smoothedAccelY = 0;
                    this.smoothedAccelZ = 0;
                }

                // 磁場センサー
                if (0 == this.countRequests(2)) {

                    this.sensorManager.unregisterListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));

                    this.prevMagX = 0;
                    this.prevMagY = 0;
                    this.prevMagZ = 0;
                    this.magX = 0;
                    this.magY = 0;
                    this.magZ = 0;
                    this.smoothedMagX = 0;
                    this.smoothedMagY = 0;
                    this.smoothedMagZ = 0;
                }

                // Uses the same lock as run's publish step, so the worker cannot store a reading
                // after orientation is cleared here; the cleared worker reference makes the loop
                // exit at its next check.
                synchronized (this) {
                    if (this.worker != null) {
                        this.worker.interrupt();
                        this.worker = null;
                        this.orientation = null;
                    }
                }
            }

        } else {

            if (1 != sensorType && 2 != sensorType) {
                if (8 == sensorType) {
                    registedSensorType = Sensor.TYPE_GYROSCOPE;
                } else if (16 == sensorType) {
                    registedSensorType = Sensor.TYPE_PROXIMITY;
                } else if (64 == sensorType) {
                    registedSensorType = Sensor.TYPE_PRESSURE;
                }
            } else if (0 == this.countRequests(4)) {

                // A stand-alone accelerometer or magnetometer is unregistered only when neither
                // code 4 nor its own code is still stored.
                if (1 == sensorType) {
                    if (0 == this.countRequests(1)) {
                        this.accelX = 0;
                        this.accelY = 0;
                        this.accelZ = 0;
                        this.prevAccelX = 0;
                        this.prevAccelY = 0;
                        this.prevAccelZ = 0;
                        this.smoothedAccelX = 0;
                        this.smoothedAccelY = 0;
                        this.smoothedAccelZ = 0;
                        registedSensorType = Sensor.TYPE_ACCELEROMETER;
                    }
                } else if (0 == this.countRequests(2)) {
                    this.prevMagX = 0;
                    this.prevMagY = 0;
                    this.prevMagZ = 0;
                    this.magX = 0;
                    this.magY = 0;
                    this.magZ = 0;
                    this.smoothedMagX = 0;
                    this.smoothedMagY = 0;
                    this.smoothedMagZ = 0;
                    registedSensorType = Sensor.TYPE_MAGNETIC_FIELD;
                }

            }

            if (-1 != registedSensorType) {
                this.sensorManager.unregisterListener(this, this.sensorManager.getDefaultSensor(registedSensorType));
            }

        }

        synchronized (this.listeners) {
            // リクエストが無くなればインスタンスを破棄する
            if (this.listeners.isEmpty()) {
                pointer = null;
            }
        }
    }

    /* SensorEventListener */

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /* センサ値が変更された時に呼ばれる */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Runs for every registered sensor and updates the fields that run and other readers use.
        int sensorType = event.sensor.getType();

        switch(sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
                this.accelTimestamp = event.timestamp;
                float[] accelValues = event.values.clone();
                // An all-zero accelerometer event updates only the timestamp.
                if (0.0 == accelValues[0] && 0 == accelValues[1] && 0 == accelValues[2]) {
                    break;
                }
                // The smoothed values are computed before the history shifts; prevAccel then takes
                // the last raw values and accel the new ones.
                this.smoothedAccelX = this.lowPass(this.prevAccelX, accelValues[0]);
                this.smoothedAccelY = this.lowPass(this.prevAccelY, accelValues[1]);
                this.smoothedAccelZ = this.lowPass(this.prevAccelZ, accelValues[2]);
                this.prevAccelX = this.accelX;
                this.prevAccelY = this.accelY;
                this.prevAccelZ = this.accelZ;
                this.accelX = accelValues[0];
                this.accelY = accelValues[1];
                this.accelZ = accelValues[2];

                break;
            case Sensor.TYPE_GYROSCOPE:
                this.gyroTimestamp = event.timestamp;
                float[] gyroValues = event.values.clone();

                if(0.0 == gyroValues[0] && 0 == gyroValues[1] && 0 == gyroValues[2]) {
                    break;
                }

                // Gyro rates are summed as they arrive, without scaling by the time between
                // events.
                this.gyroX += gyroValues[0];
                this.gyroY += gyroValues[1];
                this.gyroZ += gyroValues[2];
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                float[] magValues = event.values.clone();
                // All-zero magnetic events skip smoothing but still update the timestamp and
                // accuracy; an event at 2,500,000,000 ns is stored as 2500 ms.
                if(0.0 != magValues[0] || 0 != magValues[1] || 0 != magValues[2]) {
                    this.smoothedMagX = this.lowPass(this.prevMagX, magValues[0]);
                    this.smoothedMagY = this.lowPass(this.prevMagY, magValues[1]);
                    this.smoothedMagZ = this.lowPass(this.prevMagZ, magValues[2]);
                    this.prevMagX = this.magX;
                    this.prevMagY = this.magY;
                    this.prevMagZ = this.magZ;
                    this.magX = magValues[0];
                    this.magY = magValues[1];
                    this.magZ = magValues[2];
                }

                // ナノ秒をミリ秒に変換
                this.magneticTimestamp = event.timestamp / 1000000;
                this.magneticAccuracy = event.accuracy;
                break;
            case Sensor.TYPE_PROXIMITY:
                if(-1 == this.proximityValue) {
                    this.proximityValue = event.sensor.getMaximumRange();
                }

                float[] distanceValues = event.values.clone();
                float distance = distanceValues[0];

                // Only a changed distance is stored.
                if(distance != this.proximityValue) {
                    this.proximityValue = distance;
                    synchronized (this.listeners) {
                        ArrayList copy = new ArrayList(this.listeners.size());
                        copy.addAll(this.listeners);
                        copy.trimToSize();
                    }
                }
                break;
            case Sensor.TYPE_PRESSURE:
                // Stores the first value of each event, without smoothing.
                this.pressure = event.values[0];
                break;
        }
    }

    /* スレッド実行: 加速度と磁場から方位を計算する */
    @Override
    public final void run() {
        // Heading loop. It runs until an exception, normally the InterruptedException from sleep
        // after stopSensor, or until it finds it is no longer the worker.
        float values[] = new float[3];
        // Buffers reused on every pass: r and outR hold 4×4 rotation matrices, and values receives
        // azimuth, pitch and roll in radians.
        float r[] = new float[16];
        float outR[] = new float[16];
        try {
            for (; ; ) {
                // Until both smoothed vectors have a nonzero component, no reading is published
                // and orientation stays null.
                if(0.0 == this.smoothedMagX && 0 == this.smoothedMagY && 0 == this.smoothedMagZ || 0 == this.smoothedAccelX && 0 == this.smoothedAccelY && 0 == this.smoothedAccelZ) {
                    this.orientation = null;

                } else {
                    int rotation = 0;
                    int orientation = 0;
                    if (null != this.rotationMethod) {
                        try {
                            // Display rotation as a Surface constant, read by reflection when
                            // available and through getOrientation otherwise or when the call
                            // fails.
                            orientation = ((Integer) this.rotationMethod.invoke(this.display)).intValue();
                        } catch (Exception e) {
                            orientation = this.display.getOrientation();
                        }
                    } else {
                        orientation = this.display.getOrientation();
                    }
                    // Maps the Surface constant to degrees; an unknown value keeps 0.
                    switch (orientation) {
                        case Surface.ROTATION_0:
                            rotation = 0;
                            break;
                        case Surface.ROTATION_90:
                            rotation = 90;
                            break;
                        case Surface.ROTATION_180:
                            rotation = 180;
                            break;
                        case Surface.ROTATION_270:
                            rotation = 270;
                            break;
                    }

                    float[] magValues = {this.smoothedMagX, this.smoothedMagY, this.smoothedMagZ};
                    // The inclination matrix is not needed, so null is passed for it.
                    SensorManager.getRotationMatrix(r, null,
                            new float[]{this.smoothedAccelX, this.smoothedAccelY, this.smoothedAccelZ}, magValues);

                    // 端末の向きに応じた座標系の変換
                    final float threshold = (float) (9.8 / 2);
                    // Gravity above 4.9 m/s² (half of 9.8) along one axis picks the pose: Z for
                    // flat face up or down, Y for upright, X for lying on its side. Each pose gets
                    // its own axis remap and rotation adjustment. With no dominant axis, the flat
                    // mapping is used with rotation 0.
                    if (this.smoothedAccelZ >= threshold) {
                        // 画面を上に向けて水平
                        SensorManager.remapCoordinateSystem(r, SensorManager.AXIS_X, SensorManager.AXIS_Y, outR);
                    } else if (this.smoothedAccelZ <= -threshold) {
                        // 画面を下に向けて水平
                        SensorManager.remapCoordinateSystem(r, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_Y, outR);
                        rotation *= -1;
                    } else if (this.smoothedAccelY >= threshold) {
                        SensorManager.remapCoordinateSystem(r, SensorManager.AXIS_X, SensorManager.AXIS_Z, outR);
                    } else if (this.smoothedAccelY <= -threshold) {
                        SensorManager.remapCoordinateSystem(r, SensorManager.AXIS_X, SensorManager.AXIS_Z, outR);
                        rotation *= -1;
                    } else if (this.smoothedAccelX >= threshold) {
                        SensorManager.remapCoordinateSystem(r, SensorManager.AXIS_Z, SensorManager.AXIS_MINUS_X, outR);
                        rotation -= 90;
                    } else if (this.smoothedAccelX <= -threshold) {
                        SensorManager.remapCoordinateSystem(r, SensorManager.AXIS_MINUS_Z, SensorManager.AXIS_X, outR);
                        rotation -= 270;
                    } else {
                        SensorManager.remapCoordinateSystem(r, SensorManager.AXIS_X, SensorManager.AXIS_Y, outR);
                        rotation = 0;
                    }

                    // 方位角の計算
                    SensorManager.getOrientation(outR, values);
                    // The heading is the azimuth in degrees plus the adjusted rotation; for
                    // example, an azimuth of -30 with rotation 90 gives 60.
                    float magneticNorth = this.toDegrees(values[0]) + rotation;

                    // 0以上360未満に丸める
                    while (magneticNorth < 0) {
                        // Corrects by 360 until in range: -30 becomes 330 and 370 becomes 10.
                        magneticNorth += 360;
                    }
                    while (360 <= magneticNorth) {
                        magneticNorth -= 360;
                    }

                    synchronized (this) {
                        // A thread that is no longer the worker, after stopSensor or a restart,
                        // leaves the loop without publishing.
                        if (Thread.currentThread() != this.worker) {
                            break;
                        }
                        // Angles are truncated to whole degrees and roll is negated; accuracy and
                        // timestamp come from the latest magnetic event.
                        this.orientation = new SensorReading(
                                (int) magneticNorth,
                                (int) this.toDegrees(values[1]),
                                (int) this.toDegrees(values[2] * -1),
                                this.magneticAccuracy,
                                this.magneticTimestamp
                        );
                    }
                }

                // The 60 ms pause caps the rate at about 16 readings per second.
                Thread.sleep(60);

            }

        } catch (Exception e) {
            // 割り込みで終了する
        }
    }
}
