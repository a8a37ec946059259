/*
 * Derives the watch's orientation from the accelerometer and the magnetometer and posts it on the
 * app event bus as whole degrees. The constructor registers for both sensors, and each event is
 * low-pass filtered per axis into the Result fields. postAngleData then builds a rotation matrix
 * from the latest filtered pair and smooths the azimuth over 20 readings. It drops changes under
 * 0.1 degree and posts at most once per 200 ms. destroy unregisters the listener and discards the
 * averager.
 */
package com.sysazo.local.sysazo.wear.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.sysazo.local.sysazo.wear.bus.EventBusHolder;

/**
 * 角度情報を取得するクラス
 */
public class WearSensorHandler implements SensorEventListener {
    private static final String TAG = WearSensorHandler.class.getSimpleName();
    private static final float ACCELERATION_OF_GRAVITY = 9.8f;

    private static final int MATRIX_SIZE = 16;
    private static final int DIMENSION = 3;

    private SensorManager mSensorManager;

    private DirectionAverager mAverager;

    //前回の地磁気センサー取得値
    private float mMagneticPreX = 0.0f;
    private float mMagneticPreY = 0.0f;
    private float mMagneticPreZ = 0.0f;

    //前回処理の直近の地磁気センサー取得値
    private float mMagneticLatestX = 0.0f;
    private float mMagneticLatestY = 0.0f;
    private float mMagneticLatestZ = 0.0f;

    //現在の地磁気センサー取得値を加工した値
    private float mMagneticResultX = 0.0f;
    private float mMagneticResultY = 0.0f;
    private float mMagneticResultZ = 0.0f;

    //前回の加速度取得値
    private float mAccelerometerPreX = 0.0f;
    private float mAccelerometerPreY = 0.0f;
    private float mAccelerometerPreZ = 0.0f;

    //前回処理の直近の加速度取得値
    private float mAccelerometerLatestX = 0.0f;
    private float mAccelerometerLatestY = 0.0f;
    private float mAccelerometerLatestZ = 0.0f;

    //現在の加速度センサー取得値を加工した値
    private float mAccelerometerResultX = 0.0f;
    private float mAccelerometerResultY = 0.0f;
    private float mAccelerometerResultZ = 0.0f;

    private long mPostTime = 0L;

    private float mLastOrientation = 0.0f;
    /**
     * This value is returned by normalFilter when the azimuth has not moved enough, and
     * postAngleData checks for it to skip the update.
     */
    private float NOT_UPDATE = Float.MAX_VALUE;

    /**
     * 角度を伝達するインターフェース.
     */
    public interface WearAngleChangedListener {
        /**
         * 値変更通知(このスレッドはセンサーのスレッド）.
         *
         * @param pitch   値
         * @param roll    値
         * @param azimuth 値
         */
        void onChanged(final int pitch, final int roll, final int azimuth);

    }

    /**
     * This object is what gets posted on EventBusHolder.sBus; all three angles are degrees
     * truncated toward zero.
     */
    public static class WearSensorData {
        WearSensorData(final int pitch, final int roll, final int azimuth) {
            mPitch = pitch;
            mRoll = roll;
            mAzimuth = azimuth;
        }

        public int mPitch;

        public int mRoll;

        public int mAzimuth;
    }

    public WearSensorHandler(final Context context) {
        mSensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);

        // 加速度センサと地磁気センサを取得.
        Sensor accSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        mSensorManager.registerListener(this, accSensor, SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(this, magSensor, SensorManager.SENSOR_DELAY_UI);

        mLastOrientation = 0.0f;
    }

    public void destroy() {
        if (null != mSensorManager) {
            mSensorManager.unregisterListener(this);
        }
        // Dropping the averager means that any later reading starts a fresh window instead of
        // averaging against old headings.
        clearFilterData();
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values array is cloned because the platform may reuse event objects. An
                // event of either type triggers a recompute that pairs it with the most recent
                // filtered values of the other sensor.
                calcAccelerometer(event.values.clone());
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                calcMagnetic(event.values.clone());
                break;
            default:
                return;
        }
        postAngleData();
    }

    public void postAngleData() {
        // オイラー角(azimuth, pitch, roll)を受け取るための配列
        float res[] = new float[DIMENSION];

        float inR[] = new float[MATRIX_SIZE];
        float outR[] = new float[MATRIX_SIZE];

        // Nothing is computed until a magnetic event has produced a nonzero filtered vector.
        if (0.0f != mMagneticResultX || 0.0f != mMagneticResultY || 0.0f != mMagneticResultZ) {
            float[] gravValues = {mMagneticResultX, mMagneticResultY, mMagneticResultZ};
            float[] accelerometerValues = {mAccelerometerResultX, mAccelerometerResultY, mAccelerometerResultZ};

            // 回転を模した行列を計算
            if (!SensorManager.getRotationMatrix(inR, null, accelerometerValues, gravValues)) {
                // getRotationMatrix fails when the gravity vector is too weak to use, for example
                // all zero before any accelerometer event or during free fall, and nothing is
                // posted in that case.
                return;
            }
            // Remapping X to X and Y to Y leaves the matrix unchanged, so the angles stay in the
            // device's own axes.
            SensorManager.remapCoordinateSystem(inR, SensorManager.AXIS_X, SensorManager.AXIS_Y, outR);

            // ラジアン値を取る
            SensorManager.getOrientation(outR, res);

            // オイラー角をラジアン値から変換する
            float azimuth = filter(radToDeg(res[0]));
            // getOrientation gives the azimuth within -180 to 180 degrees once it is converted,
            // and the averager folds that into 0 to 360. The roll is negated before conversion.
            int pitch = (int) radToDeg(res[1]);
            int roll = (int) radToDeg(res[2] * -1.0f);
            if (NOT_UPDATE == azimuth) {
                return;
            }
            // The last orientation is updated even when the post below is throttled, so the 0.1
            // degree check compares against the latest accepted heading, not the latest posted
            // one.
            mLastOrientation = azimuth;
            long currentTime = System.currentTimeMillis();
            // If accepted headings come at t, t+150 ms and t+250 ms, only those at t and t+250 ms
            // are posted.
            if (currentTime - mPostTime > 200) {
                EventBusHolder.sBus.post(new WearSensorData(pitch, roll, (int) azimuth));
                mPostTime = currentTime;
            }
        }
    }

    private void calcMagnetic(float[] values) {
        // An all-zero reading is ignored and leaves both the history and the last result
        // untouched.
        if (0.0f == values[0] && 0.0f == values[1] && 0.0f == values[2]) {
            return;
        }
        // Pre is shifted only after the blend, so each axis mixes 90% of this reading with 10% of
        // the raw reading from two events earlier. For example, readings 10, 20 and 30 give 9, 18
        // and then 28.
        mMagneticResultX = filterLowPass(mMagneticPreX, values[0]);
        mMagneticResultY = filterLowPass(mMagneticPreY, values[1]);
        mMagneticResultZ = filterLowPass(mMagneticPreZ, values[2]);
        // 前回処理の直近値を退避
        mMagneticPreX = mMagneticLatestX;
        mMagneticPreY = mMagneticLatestY;
        mMagneticPreZ = mMagneticLatestZ;
        // 今回値を保存
        mMagneticLatestX = values[0];
        mMagneticLatestY = values[1];
        mMagneticLatestZ = values[2];
    }


    private void calcAccelerometer(float[] values) {
        if (0.0f == values[0] && 0.0f == values[1] && 0.0f == values[2]) {
            return;
        }
        // This uses the same filter and the same history shift as the magnetic path, with separate
        // fields.
        mAccelerometerResultX = filterLowPass(mAccelerometerPreX, values[0]);
        mAccelerometerResultY = filterLowPass(mAccelerometerPreY, values[1]);
        mAccelerometerResultZ = filterLowPass(mAccelerometerPreZ, values[2]);

        // 前回処理の直近値を退避
        mAccelerometerPreX = mAccelerometerLatestX;
        mAccelerometerPreY = mAccelerometerLatestY;
        mAccelerometerPreZ = mAccelerometerLatestZ;

        // 今回値を保存
        mAccelerometerLatestX = values[0];
        mAccelerometerLatestY = values[1];
        mAccelerometerLatestZ = values[2];
    }

    private float filter(final float d) {
        // CHECKSTYLE IGNORE MagicNumber FOR NEXT 3 LINES
        final int mArrySize = 20; // 20
        final float mFilter = 0.1f; // 0.1
        float azimuth = 0f;
        azimuth = averageFilter(d, mArrySize, mFilter);
        return azimuth;
    }

    /**
     * 向きの角度が閾値以上の場合のみ更新する（ランダムな角度をあまり角度を出さない）.
     *
     * @param deg       　角度
     * @param threshold 閾値
     * @return 処理後の角度.
     */
    private float normalFilter(float deg, float threshold) {
        // diff measures the shorter way round, so a move from 359.95 to 0.02 counts as 0.07 degree
        // and is rejected at a 0.1 threshold.
        if (diff(deg, mLastOrientation) >= threshold) {
            return deg;
        } else {
            return NOT_UPDATE;
        }
    }

    /**
     * 向きの角度が閾値以上の場合のみ更新する（ランダムな角度をあまり角度を出さない）.
     *
     * @param deg         　角度
     * @param lastValeu   最新の値
     * @param threshold   閾値
     * @return 処理後の角度.
     */
    private float normalFilter(float deg, float lastValeu, float threshold) {
        if (diff(deg, lastValeu) >= threshold) {
            return deg;
        } else {
            return NOT_UPDATE;
        }
    }

    /**
     * 角度の差分算出
     *
     * @param a 角度入力
     * @param b 角度入力
     * @return 角度の差分
     */
    private float diff(float a, float b) {
        float res = Math.abs(a - b);
        // A difference over 180 is measured the other way round, so 350 and 10 give 20, and the
        // result always lies in 0 to 180.
        if (180 < res) {
            res = 360 - res;
        }
        return res;
    }

    private float averageFilter(final float d, final int arrySize, final float filter) {
        // arrySize only matters when the averager is created; later calls keep the existing window
        // size.
        if (null == mAverager) {
            mAverager = new DirectionAverager(arrySize);
        }
        mAverager.setRotate(d);
        return normalFilter(mAverager.getRotate(), filter);
    }


    private void clearFilterData() {
        if (null != mAverager) {
            mAverager.clear();
            mAverager = null;
        }
    }

    /**
     * Pre, Latestの値からローパスフィルターの値を求める.
     */
    private float filterLowPass(final float pre, final float latest) {
        final double l_nUseFilterPreRatio = 0.1;
        final double l_nUseFilterLatestRatio = 0.9;
        final float result
                = (float) (latest * l_nUseFilterLatestRatio)
                + (float) (pre * l_nUseFilterPreRatio);

        return result;
    }

    private float radToDeg(final float rad) {
        // CHECKSTYLE IGNORE MagicNumber FOR NEXT 1 LINES
        return (float) (rad * 180.0f / Math.PI);
    }
}
