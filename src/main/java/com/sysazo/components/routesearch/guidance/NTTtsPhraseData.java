/*
 * Carries one text-to-speech phrase with an optional position and optional playback settings for
 * guidance speech. Positions are given in milliseconds of arc: every constructor funnels into
 * setLocation, which converts Tokyo-datum input to WGS and treats latitude and longitude both zero
 * as no position. Playback settings that were never set hold Integer.MIN_VALUE, and the text
 * extras default to empty strings. equals, hashCode and toString cover every field, so instances
 * compare and log by value.
 */
package com.sysazo.components.routesearch.guidance;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;

/**
 * TTS発話を行うテキスト情報.<br>
 */
public class NTTtsPhraseData {

    private String mPhrase;
    private int mLatitude;
    private int mLongitude;
    /**
     * Integer.MIN_VALUE marks an unset value for this and the next four playback settings, as
     * their getters document.
     */
    private int mType = Integer.MIN_VALUE;
    private int mVolume = Integer.MIN_VALUE;
    private int mSpeed = Integer.MIN_VALUE;
    private int mPitch = Integer.MIN_VALUE;
    private int mDepth = Integer.MIN_VALUE;
    private boolean mIsCacheInvalidation;
    /**
     * hashCode calls hashCode on this field and the two guide texts directly, so they start as
     * empty strings rather than null.
     */
    private String mAdvertiser = "";
    private boolean mIsSpotDescriptionTiming;
    private String mNaturalGuideText = "";
    private String mNotificationGuideText = "";

    /**
     * コンストラクタ.<br>
     * TTSデータを作成します.
     *
     * @param phrase TTSテキスト
     */
    public NTTtsPhraseData(String phrase) {
        // Passes 0, 0 so setLocation stores no position; the Tokyo datum is then never used.
        this(phrase, 0, 0, NTDatum.TOKYO);
    }

    /**
     * コンストラクタ.<br>
     * 座標を含めたTTSデータを作成します.
     *
     * @param phrase    TTSテキスト
     * @param latitude  緯度(ミリ秒表記)
     * @param longitude 経度(ミリ秒表記)
     * @param datumCode 測地系(tokyo or wgs)
     */
    public NTTtsPhraseData(String phrase, int latitude, int longitude, int datumCode) {
        // Resolves the numeric datum code through NTDatum.get; if that yields null for a non-zero
        // position, setLocation throws.
        this(phrase, latitude, longitude, NTDatum.get(datumCode));
    }

    /**
     * コンストラクタ.<br>
     * 座標を含めたTTSデータを作成します.
     *
     * @param phrase    TTSテキスト
     * @param latitude  緯度(ミリ秒表記)
     * @param longitude 経度(ミリ秒表記)
     * @param datum     測地系
     */
    public NTTtsPhraseData(String phrase, int latitude, int longitude, NTDatum datum) {
        mPhrase = phrase;
        setLocation(latitude, longitude, datum);
    }

    /**
     * 座標データを設定します.<br>
     * 0, 0を設定した場合は、座標情報はないという扱いになります.
     *
     * @param latitude  緯度(ミリ秒表記)
     * @param longitude 経度(ミリ秒表記)
     * @param datum     測地系
     */
    private void setLocation(int latitude, int longitude, NTDatum datum) {
        // Both zero means no position, so the fields stay 0 and the datum is not checked; a real
        // point at exactly 0, 0 therefore cannot be stored.
        if (latitude != 0 || longitude != 0) {
            if (datum == null) {
                throw new IllegalStateException("NTDatum is null");
            }
            // Tokyo-datum input is converted to WGS before it is stored; any other datum is stored
            // exactly as given.
            if (datum == NTDatum.TOKYO) {
                NTGeoLocation location = NTLocationUtil.changedLocationWGS(new NTGeoLocation(latitude, longitude));
                mLatitude = location.getLatitudeMillSec();
                mLongitude = location.getLongitudeMillSec();
            } else {
                mLatitude = latitude;
                mLongitude = longitude;
            }
        }
    }

    /**
     * 座標情報を取得します.
     *
     * @return 座標情報(設定していない場合はnull)
     */
    public NTGeoLocation getLocation() {
        // Returns a new NTGeoLocation on each call, or null when no position was set.
        if (mLatitude == 0 && mLongitude == 0) {
            return null;
        }
        return new NTGeoLocation(mLatitude, mLongitude);
    }

    /**
     * TTSテキストを取得します.
     *
     * @return TTSテキスト
     */
    public String getPhrase() {
        return mPhrase;
    }

    /**
     * 発話種類を取得します.
     *
     * @return 発話種類(指定していない場合は{@link Integer#MIN_VALUE})
     */
    public int getType() {
        return mType;
    }

    /**
     * 発話音量を取得します.
     *
     * @return 発話音量(指定していない場合は{@link Integer#MIN_VALUE})
     */
    public int getVolume() {
        return mVolume;
    }

    /**
     * 発話速度を取得します.
     *
     * @return 発話速度(指定していない場合は{@link Integer#MIN_VALUE})
     */
    public int getSpeed() {
        return mSpeed;
    }

    /**
     * TTS演奏時のピッチ調整.
     *
     * @return ピッチ調整値(指定していない場合は{@link Integer#MIN_VALUE})
     */
    public int getPitch() {
        return mPitch;
    }

    /**
     * TTS演奏時の語尾制御.
     *
     * @return 語尾調整値(指定していない場合は{@link Integer#MIN_VALUE})
     */
    public int getDepth() {
        return mDepth;
    }

    /**
     * 案内のキャッシュが無効かを取得します.
     *
     * @return キャッシュが無効の場合trueを返します.
     */
    public boolean isCacheInvalidation() {
        return mIsCacheInvalidation;
    }

    /**
     * 広告主を取得します.
     *
     * @return 広告主(存在しない場合は空文字)
     */
    public String getAdvertiser() {
        return mAdvertiser;
    }

    /**
     * 広告主のジャンル説明TTSのタイミングを示します.
     *
     * @return ジャンル説明のタイミングを持つ場合true
     */
    public boolean isSpotDescriptionTiming() {
        return mIsSpotDescriptionTiming;
    }

    /**
     * 自然な案内用のTTS文章を返します.
     *
     * @return 自然な案内用のTTS文章
     */
    public String getNaturalGuideText() {
        return mNaturalGuideText;
    }

    /**
     * 通知表示用のTTS文章を返します.
     *
     * @return 通知表示用のTTS文章
     */
    public String getNotificationGuideText() {
        return mNotificationGuideText;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NTTtsPhraseData phraseData = (NTTtsPhraseData) o;
        // TextUtils.equals treats two null strings as equal, so phrases built with null text still
        // compare equal to each other.
        return TextUtils.equals(mPhrase, phraseData.mPhrase) &&
                mLatitude == phraseData.mLatitude &&
                mLongitude == phraseData.mLongitude &&
                mType == phraseData.mType &&
                mVolume == phraseData.mVolume &&
                mSpeed == phraseData.mSpeed &&
                mPitch == phraseData.mPitch &&
                mDepth == phraseData.mDepth &&
                mIsCacheInvalidation == phraseData.mIsCacheInvalidation &&
                TextUtils.equals(mAdvertiser, phraseData.mAdvertiser) &&
                mIsSpotDescriptionTiming == phraseData.mIsSpotDescriptionTiming &&
                TextUtils.equals(mNaturalGuideText, phraseData.mNaturalGuideText) &&
                TextUtils.equals(mNotificationGuideText, phraseData.mNotificationGuideText);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts at 13 and folds in each field as result * 31 + field, letting int overflow wrap.
        // Example: an empty phrase at 0, 0 gives 13 * 31 = 403, then 403 * 31 = 12493, then 12493
        // * 31 = 387283 before the playback settings.
        int result = 13;
        // Null and empty phrases both hash to 0, which stays consistent with equals because equal
        // phrases still give equal hashes.
        result = result * prime + (TextUtils.isEmpty(mPhrase) ? 0 : mPhrase.hashCode());
        result = result * prime + mLatitude;
        result = result * prime + mLongitude;
        // The unset sentinel hashes as 0, the same as an explicit 0; this only causes a collision,
        // since equals still tells them apart.
        result = result * prime + (mType == Integer.MIN_VALUE ? 0 : mType);
        result = result * prime + (mVolume == Integer.MIN_VALUE ? 0 : mVolume);
        result = result * prime + (mSpeed == Integer.MIN_VALUE ? 0 : mSpeed);
        result = result * prime + (mPitch == Integer.MIN_VALUE ? 0 : mPitch);
        result = result * prime + (mDepth == Integer.MIN_VALUE ? 0 : mDepth);
        result = result * prime + (mIsCacheInvalidation ? 1 : 0);
        result = result * prime + mAdvertiser.hashCode();
        result = result * prime + (mIsSpotDescriptionTiming ? 1 : 0);
        result = result * prime + mNaturalGuideText.hashCode();
        result = result * prime + mNotificationGuideText.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("NTTtsPhraseData(");
        sb.append("phrase=").append(mPhrase);
        sb.append(", latitude=").append(mLatitude);
        sb.append(", longitude=").append(mLongitude);
        // Unset playback settings print as the raw sentinel -2147483648, and a null phrase prints
        // as null.
        sb.append(", type=").append(mType);
        sb.append(", volume=").append(mVolume);
        sb.append(", speed=").append(mSpeed);
        sb.append(", pitch=").append(mPitch);
        sb.append(", depth=").append(mDepth);
        sb.append(", isCacheInvalidation=").append(mIsCacheInvalidation);
        sb.append(", advertiser=").append(mAdvertiser);
        sb.append(", isSpotDescriptionTiming=").append(mIsSpotDescriptionTiming);
        sb.append(", naturalGuideText=").append(mNaturalGuideText);
        sb.append(", notificationGuideText=").append(mNotificationGuideText);
        sb.append(")");
        return sb.toString();
    }

}
