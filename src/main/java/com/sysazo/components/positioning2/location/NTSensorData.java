/*
 * Snapshot of sensor readings passed with each location update: pressure, an angle, accelerometer
 * and gyroscope samples as three-axis records, a magnetic field array, analysed sensor data, OBD2
 * speed and two vehicle speeds. Values are gathered in the mutable SensorDataBuilder and copied
 * into final fields by the constructor; the no-argument constructor uses the builder's defaults.
 * Sample lists are handed out as fresh arrays.
 */
package com.sysazo.components.positioning2.location;

import app.sensor2.SensorSampleBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * バロメータ、地磁気、重力センサー等の各種センサーの値.
 */
public class NTSensorData {

    /**
     * 各軸の計測データ
     */
    public static class AxisDataSet {

        /**
         * タイムスタンプ
         */
        private final long timestamp;

        /**
         * X軸データ
         */
        private final float x;

        /**
         * Y軸データ
         */
        private final float y;

        /**
         * Z軸データ
         */
        private final float z;

        /**
         * Takes the sample's timestamp and its first three values as x, y and z; values must have
         * at least three entries or an ArrayIndexOutOfBoundsException is thrown, and extra entries
         * are ignored.
         */
        public AxisDataSet(SensorSampleBuffer.Sample sample) {
            this.timestamp = sample.timestamp;
            float[] values = sample.values;
            this.x = values[0];
            this.y = values[1];
            this.z = values[2];
        }

        /**
         * コンストラクタ
         *
         * @param timestamp タイムスタンプ
         * @param x         x軸計測データ
         * @param y         y軸計測データ
         * @param z         z軸計測データ
         */
        public AxisDataSet(long timestamp, float x, float y, float z) {
            this.timestamp = timestamp;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        /**
         * タイムスタンプを取得.
         *
         * @return タイムスタンプ
         */
        public long getTimeStamp() {
            return this.timestamp;
        }

        /**
         * X軸データを取得.
         *
         * @return X軸データ
         */
        public float getX() {
            return this.x;
        }

        /**
         * Y軸データを取得.
         *
         * @return Y軸データ
         */
        public float getY() {
            return this.y;
        }

        /**
         * Z軸データを取得.
         *
         * @return Z軸データ
         */
        public float getZ() {
            return this.z;
        }
    }

    /**
     * 気圧
     */
    private final float mPressure;

    /**
     * 角度
     */
    private final float mAngle;

    /**
     * 加速度
     */
    private final List<AxisDataSet> mAcceles;

    /**
     * ジャイロ
     */
    private final List<AxisDataSet> mGyros;

    /**
     * 地磁気
     */
    private final float[] mMagneticField;

    /**
     * 分析されたセンサ結果
     */
    private final NTAnalyzedSensorData mAnalyzedSensorData;

    /**
     * OBD2速度
     */
    private final int mObd2Speed;

    /**
     * Vehicle speeds in metres per second, NaN when not measured; test them with Float.isNaN,
     * because NaN never equals itself.
     */
    private final float mCarHardwareRawSpeedMps;
    private final float mCarHardwareDisplaySpeedMps;

    public NTSensorData() {
        this(new SensorDataBuilder());
    }

    /**
     * Copies the builder's references, not its lists or array, so later changes to the contents of
     * builder.acceles, builder.gyros or builder.magneticField show up in this object, and several
     * instances built from one builder share them.
     */
    public NTSensorData(SensorDataBuilder builder) {
        mPressure = builder.pressure;
        mAngle = builder.angle;
        mAcceles = builder.acceles;
        mGyros = builder.gyros;
        mMagneticField = builder.magneticField;
        mAnalyzedSensorData = builder.analyzedSensorData;
        mObd2Speed = builder.obd2Speed;
        mCarHardwareRawSpeedMps = builder.carHardwareRawSpeedMps;
        mCarHardwareDisplaySpeedMps = builder.carHardwareDisplaySpeedMps;
    }

    /**
     * 角度を取得.
     *
     * @return 角度
     */
    public float getAngle() {
        return mAngle;
    }

    /**
     * 気圧を取得.
     *
     * @return 気圧
     */
    public float getPressure() {
        return mPressure;
    }

    /**
     * 加速度データセットを取得.
     *
     * @return 加速度データセット
     */
    public AxisDataSet[] getAcceles() {
        // Returns a new array on each call, sized to the list; an empty list gives a zero-length
        // array, never null. The AxisDataSet elements are shared but have only final fields.
        AxisDataSet[] accelerometers = new AxisDataSet[mAcceles.size()];
        if (mAcceles.isEmpty()) {
            return accelerometers;
        }
        return mAcceles.toArray(accelerometers);
    }

    /**
     * 地磁気データ.
     *
     * @return 地磁気データ
     */
    public float[] getMagneticField() {
        // Returns the stored array itself, which is null unless the builder set one.
        return mMagneticField;
    }

    /**
     * ジャイロデータセットを取得.
     *
     * @return ジャイロデータセット
     */
    public AxisDataSet[] getGyros() {
        // Same copying as getAcceles, applied to the gyroscope list.
        AxisDataSet[] gyros = new AxisDataSet[mGyros.size()];
        if (mGyros.isEmpty()) {
            return gyros;
        }
        return mGyros.toArray(gyros);
    }

    /**
     * 分析されたセンサ結果を取得.
     *
     * @return 分析されたセンサ結果
     */
    public NTAnalyzedSensorData getAnalyzedSensorData() {
        return mAnalyzedSensorData;
    }

    /**
     * OBD2速度を取得.
     *
     * @return OBD2速度, データなしは -1
     */
    public int getObd2Speed() {
        return mObd2Speed;
    }

    /**
     * 車載機の速度[m/s]を取得.
     *
     * @return 車載機の速度[m/s], 計測されなかった時NaN
     */
    public float getCarHardwareRawSpeedMps() {
        return mCarHardwareRawSpeedMps;
    }

    /**
     * 車載機の表示速度[m/s]を取得.
     *
     * @return 車載機の表示速度[m/s], 計測されなかった時NaN
     */
    public float getCarHardwareDisplaySpeedMps() {
        return mCarHardwareDisplaySpeedMps;
    }

    /**
     * {@link NTSensorData}を構築するビルダクラス.
     */
    public static final class SensorDataBuilder {

        /**
         * Public fields that callers set directly; the constructor reads each one once.
         */
        public float pressure;
        public float angle;
        public List<AxisDataSet> acceles;
        public List<AxisDataSet> gyros;
        public float[] magneticField;
        public NTAnalyzedSensorData analyzedSensorData;
        public int obd2Speed;
        public float carHardwareRawSpeedMps;
        public float carHardwareDisplaySpeedMps;

        /**
         * Defaults: angle is Short.MAX_VALUE (32767), obd2Speed is -1 as getObd2Speed documents,
         * both vehicle speeds are NaN, the lists are empty and mutable, and the magnetic field is
         * null. Pressure starts at 0, which cannot be told apart from a reading of 0.
         */
        public SensorDataBuilder() {
            pressure = 0f;
            angle = Short.MAX_VALUE;
            acceles = new ArrayList<>();
            gyros = new ArrayList<>();
            magneticField = null;
            analyzedSensorData = new NTAnalyzedSensorData();
            obd2Speed = -1;
            carHardwareRawSpeedMps = Float.NaN;
            carHardwareDisplaySpeedMps = Float.NaN;
        }
    }

}
