/*
 * Immutable snapshot of a dead-reckoning position result. The no-argument constructor passes a
 * default Builder to the private constructor. Sensor data and acceleration values come from that
 * Builder. Timestamp, position, direction, velocity and correction mode are set to INVAlID_DATA,
 * and every flag and ratio to false or 0. Getters decode the stored integers, scaling direction
 * and velocity and turning unset or unmatched values into null, NONE or a large float marker.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.Keep;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Objects;

/**
 * 現在地計算(DR)の結果の構造体です。
 */
public class NTDeadReckoningResult {

    /**
     * Marker for an unset integer field; it also fills the long timestamp and velocity, which read
     * back as 2147483647.
     */
    public static final int INVAlID_DATA = Integer.MAX_VALUE;
    /**
     * Equal to the Builder's default for both acceleration values, so those getters return it on a
     * default result.
     */
    public static final float INVAlID_ACCEL = Float.MAX_VALUE;

    /** 補正モードの種類です。 */
    public enum CorrectionMode {
        /**
         * Codes are distinct powers of two, and getCorrectionMode matches one code exactly. A
         * combined value such as 3, CONFIDENCE plus COORDINATE, maps to NONE.
         */
        CONFIDENCE(1),
        COORDINATE(2),
        DIRECTION(4),
        PARTICLE(8),
        FAILURE(16),
        AUTONOMOUS_COORD(32),
        AUTONOMOUS_DIR(64),
        AUTONOMOUS(128),
        NONE(256),
        FORCE_FIX(512);

        public final int code;

        CorrectionMode(int code) {
            this.code = code;
        }
    }

    /** タイムスタンプ。 */
    private final long mTimeStamp;

    /** 緯度。 */
    @Keep
    private final int mLatitude;

    /** 経度。 */
    @Keep
    private final int mLongitude;

    /** 標高。 */
    @Keep
    private final int mAltitude;

    /** 方位。 */
    @Keep
    private final int mDirection;

    /** 速度。 */
    @Keep
    private final long mVelocity;

    /** 補正種別。 */
    @Keep
    private final int mCorrectionMode;

    /** フィックスフラグ(有効測位中か？) */
    @Keep
    private final boolean mIsFixed;

    /** フォースフィックスフラグ(強制有効フラグ) */
    @Keep
    private final boolean mIsForceFixing;

    /** フォースフィックスを繰り返し続けた時間 */
    @Keep
    private final int mStableContinueTime;

    /** 重み学習率。常時0です。 */
    private final int mLearnRatio;

    /** 補正比率。設定できません。常時0です。 */
    private final int mCorrectRatio;

    /** 気圧。常時0です。 */
    private final double mPressure;

    /**
     * Taken from the Builder; the default object is built with NTAnalyzedSensorData(false).
     */
    private final NTAnalyzedSensorData mAnalyzedSensorData;

    /** 前後方向加速度。 */
    private final float mForwardAcceleration;

    /** 横方向加速度。 */
    private final float mLateralAcceleration;

    /** クレイドル使用中か? */
    private final boolean mIsUseCradle;

    /** センサーキャリブレーション済か? */
    private final boolean mIsCompletedCalibration;

    /** GPS補正比率を適用済みか？ */
    @Keep
    private final boolean mIsAppliedGpsCorrectRatio;

    /** ハードウェア速度の使用フラグ。 */
    @Keep
    private final boolean mEnableHardwareVelocity;

    /** 前後方向加速度履歴。 */
    private final float[] mForwardAccelerations;

    /** Fixした結果をCarPlayに渡して良いかどうかのフラグです。 */
    private final boolean mIsFixedByCarPlay;

    /** 横方向にシフトしたフィックスか？ */
    private final boolean mIsLateralShiftedFix;

    /** Raw方向のセンサー方位か？ */
    private final boolean mIsRawSensorDirection;

    /**
     * Holds the only values the private constructor copies; every other field takes a fixed
     * default. Only this class can turn a Builder into a result.
     */
    public static final class Builder {
        public NTAnalyzedSensorData analyzedSensorData;
        public float forwardAcceleration;
        public float lateralAcceleration;
        public float[] forwardAccelerations;
        public Builder() {
            analyzedSensorData = new NTAnalyzedSensorData(false);
            forwardAcceleration = Float.MAX_VALUE;
            lateralAcceleration = Float.MAX_VALUE;
            // An empty array rather than null, so a default result reports an empty history
            // instead of null.
            forwardAccelerations = new float[0];
        }
    }

    /**
     * コンストラクタです。
     */
    public NTDeadReckoningResult() {
        this(new Builder());
    }

    private NTDeadReckoningResult(Builder builder) {
        // A null builder throws NullPointerException before any field is assigned.
        Objects.requireNonNull(builder);
        mTimeStamp = INVAlID_DATA;
        mLatitude = INVAlID_DATA;
        mLongitude = INVAlID_DATA;
        mAltitude = INVAlID_DATA;
        mDirection = INVAlID_DATA;
        mVelocity = INVAlID_DATA;
        mCorrectionMode = INVAlID_DATA;
        mIsFixed = false;
        mIsForceFixing = false;
        mStableContinueTime = 0;
        mLearnRatio = 0;
        mCorrectRatio = 0;
        mPressure = 0;
        // The sensor-data object and acceleration array are stored as given, not copied, so the
        // Builder and the getters share them.
        mAnalyzedSensorData = builder.analyzedSensorData;
        mForwardAcceleration = builder.forwardAcceleration;
        mLateralAcceleration = builder.lateralAcceleration;
        mIsUseCradle = false;
        mIsCompletedCalibration = false;
        mIsAppliedGpsCorrectRatio = false;
        mEnableHardwareVelocity = false;
        mForwardAccelerations = builder.forwardAccelerations;
        mIsFixedByCarPlay = false;
        mIsLateralShiftedFix = false;
        mIsRawSensorDirection = false;
    }

    public boolean enableHardwareVelocity() {
        return mEnableHardwareVelocity;
    }

    /**
     * 標高を返します。
     *
     * @return 標高
     */
    public int getAltitude() {
        return mAltitude;
    }

    /**
     * 解析済みのセンサデータを返します。
     *
     * @return 解析済みのセンサデータ
     */
    public NTAnalyzedSensorData getAnalyzedSensorData() {
        return mAnalyzedSensorData;
    }

    /** 補正比率を返します。常時0です。 */
    public int getCorrectRatio() {
        return mCorrectRatio;
    }

    /**
     * 方位を返します。
     *
     * @return 方位
     */
    public float getDirection() {
        // Stored in tenths: 1234 reads as 123.4. The unset marker is not divided; the float
        // nearest Integer.MAX_VALUE is returned instead.
        return mDirection != INVAlID_DATA ? ((float) mDirection) / 10f : 2.1474836E9f;
    }

    /**
     * 前後方向加速度を返します。
     *
     * @return 前後方向加速度
     */
    public float getForwardAcceleration() {
        return mForwardAcceleration;
    }

    /**
     * 前後方向加速度履歴を返します。
     *
     * @return 前後方向加速度履歴
     */
    public float[] getForwardAccelerations() {
        // Returns the stored array itself, so a caller's changes are visible to every later call.
        return mForwardAccelerations;
    }

    /**
     * 横方向加速度を返します。
     *
     * @return 横方向加速度
     */
    public float getLateralAcceleration() {
        return mLateralAcceleration;
    }

    /**
     * 緯度を返します。
     *
     * @return 緯度
     */
    public int getLatitude() {
        return mLatitude;
    }

    /** 重み学習率を返します。常時0です。 */
    public int getLearnRatio() {
        return mLearnRatio;
    }

    /**
     * 経度を返します。
     *
     * @return 経度
     */
    public int getLongitude() {
        return mLongitude;
    }

    /**
     * 変換前の速度を返します。
     *
     * @return 速度
     */
    public long getOrgVelocity() {
        return mVelocity;
    }

    /** 気圧を返します。常時0です。 */
    public double getPressure() {
        return mPressure;
    }

    /**
     * フォースフィックスを繰り返し続けた時間を返します。
     *
     * @return フォースフィックスを繰り返し続けた時間
     */
    public int getStableContinueTime() {
        return mStableContinueTime;
    }

    /**
     * 時刻を返します。
     *
     * @return 時刻
     */
    public long getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * 速度を返します。
     *
     * @return 速度
     */
    public float getVelocity() {
        // Stored in hundredths: 1234 reads as 12.34; getOrgVelocity returns the unscaled value.
        return mVelocity != INVAlID_DATA? ((float) mVelocity) / 100f : 2.1474836E9f;
    }

    /**
     * GPS補正比率を適用済みかを返します。
     */
    public boolean isAppliedGpsCorrectRatio() {
        return mIsAppliedGpsCorrectRatio;
    }

    /** センサーキャリブレーション済みの場合は true を、未キャリブレーションの場合は false を返します。 */
    public boolean isCompletedCalibration() {
        return mIsCompletedCalibration;
    }

    /**
     * フィックスの状態を返します。
     *
     * @return true: 有効測位中 / false: 自律測位中
     */
    public boolean isFixed() {
        return mIsFixed;
    }

    /**
     * フィックスした結果をCarPlayに渡してよいものかどうかを返します。
     *
     * @return true: 渡してよい / false: 渡してはいけない
     */
    public boolean isFixedByCarPlay() {
        return mIsFixedByCarPlay;
    }

    /**
     * フォースフィックス状態を返します。
     *
     * @return true: フォースフィックス中 / false: フォースフィックスなし
     */
    public boolean isForceFixing() {
        return mIsForceFixing;
    }

    /** 横方向にシフトしたフィックスのときは true を返します。 */
    public boolean isLateralShiftedFix() {
        return mIsLateralShiftedFix;
    }

    /** Raw方向のセンサー方位のときは true を返します。 */
    public boolean isRawSensorDirection() {
        return mIsRawSensorDirection;
    }

    /** クレイドル使用中かを返します。 */
    public boolean isUseCradle() {
        return mIsUseCradle;
    }

    /**
     * 緯度/経度を返します。
     *
     * @return 緯度/経度
     */
    public NTGeoLocation getLocation() {
        // Both coordinates must be set; if either still holds INVAlID_DATA the result is null, as
        // it is for a default instance.
        if (mLatitude != INVAlID_DATA && mLongitude != INVAlID_DATA) {
            return new NTGeoLocation(mLatitude, mLongitude);
        } else {
            return null;
        }
    }

    /**
     * 補正種別を返します。
     *
     * @return 補正種別
     */
    public CorrectionMode getCorrectionMode() {
        // Linear scan over the ten modes; the default INVAlID_DATA matches no code and yields
        // NONE.
        for (CorrectionMode mode : CorrectionMode.values()) {
            if (mCorrectionMode == mode.code) {
                return mode;
            }
        }
        return CorrectionMode.NONE;
    }
}
