/*
 * Holds one text-to-speech request: the text, synthesis type, voice tuning values, a location in
 * millisecond units, a cache-invalidation flag and an advertiser string. Callers build it from
 * text and an optional location and adjust fields through setters. They then call toJsonString,
 * which runs isValid and serializes the instance fields with Gson, returning null when validation
 * fails. Setters do no range checking, so limits are enforced only at validation time. equals and
 * hashCode cover all eleven instance fields, so two requests with identical settings compare
 * equal.
 */
package com.sysazo.components.texttospeech;

import com.sysazo.components.common.location.NTGeoLocation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.util3.AppUtils;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * 読み上げ要求時のパラメータ。
 */
public class NTTtsParameter implements Type {

    /**
     * 文字数制限
     */
    public static final int LIMIT_TEXT_LENGTH = 500;

    /**
     * SE再生タイプ
     */
    public static final int SYNTHESIS_TYPE_SE = 100;
    /**
     * テキスト音声合成
     */
    public static final int SYNTHESIS_TYPE_PLAIN_TEXT = 0;
    /**
     * テキスト音声合成(タグ対応)
     */
    public static final int SYNTHESIS_TYPE_PLAIN_TAG_TEXT = 1;
    /**
     * XSAMPA 音声合成
     */
    public static final int SYNTHESIS_TYPE_XSAMPA = 2;
    /**
     * フォネティック音声合成
     */
    public static final int SYNTHESIS_TYPE_PHONETIC = 3;
    /**
     * Log tag for the isValid warnings; being static, it is left out of the Gson output.
     */
    private static final String TAG = NTTtsParameter.class.getSimpleName();
    /**
     * パラメータ 最大値
     */
    public static final int MAX_VALUE = 100;
    /**
     * パラメータ 最小値
     */
    public static final int MIN_VALUE = -100;
    /**
     * デフォルト値
     */
    public static final int DEFAULT_VOLUME_VALUE = 0;
    public static final int DEFAULT_SPEED_VALUE = 0;
    /**
     * The instance field initializers below repeat these numbers as literals instead of referring
     * to the constants, so editing a constant here does not change the starting value of a new
     * object.
     */
    public static final int DEFAULT_PITCH_VALUE = 25;
    public static final int DEFAULT_DEPTH_VALUE = -10;
    public static final int DEFAULT_SPEAKER_VALUE = 0;
    public static final int DEFAULT_LATITUDE_VALUE = 0;
    public static final int DEFAULT_LONGITUDE_VALUE = 0;
    /**
     * 再生文字列
     */
    private String text;
    /**
     * 再生タイプ
     */
    private int type = 0;
    /**
     * 音量
     */
    private int volume = 0;
    /**
     * スピード
     */
    private int speed = 0;
    /**
     * ピッチ
     */
    private int pitch = 25;
    /**
     * デプス
     */
    private int depth = -10;
    /**
     * 話者タイプ
     */
    private int speaker = 0;
    /**
     * 緯度
     */
    private int latitude = 0;
    /**
     * 経度
     */
    private int longitude = 0;
    /**
     * キャッシュ削除フラグ
     */
    private boolean isCacheInvalidation;
    /**
     * 広告詳細設定
     */
    private String advertiser = "";

    /**
     * コンストラクタ。
     *
     * @param text     再生文字列
     * @param location 再生位置
     */
    public NTTtsParameter(String text, NTGeoLocation location) {
        // setLocationWGS turns a null location into latitude 0 and longitude 0, so the position
        // fields are always set after construction.
        this.text = text;
        setLocationWGS(location);
    }

    /**
     * コンストラクタ。
     *
     * @param type     再生タイプ
     * @param text     再生文字列
     * @param location 再生位置
     */
    public NTTtsParameter(int type, String text, NTGeoLocation location) {
        // Delegates to the two-argument constructor first, then overrides the default type 0.
        this(text, location);
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(obj instanceof NTTtsParameter)) {
            return false;
        }
        NTTtsParameter param = (NTTtsParameter) obj;
        // Null-tolerant text comparison: two null texts match, while a null text against a
        // non-null one, in either order, does not.
        if (text == null && param.text != null
                || text != null && !text.equals(param.text)) {
            return false;
        }
        if (type != param.type) {
            return false;
        }
        if (volume != param.volume) {
            return false;
        }
        if (speed != param.speed) {
            return false;
        }
        if (pitch != param.pitch) {
            return false;
        }
        if (depth != param.depth) {
            return false;
        }
        if (speaker != param.speaker) {
            return false;
        }
        if (latitude != param.latitude) {
            return false;
        }
        if (longitude != param.longitude) {
            return false;
        }
        if (isCacheInvalidation != param.isCacheInvalidation) {
            return false;
        }
        // advertiser goes through Objects.equals because setAdvertiser can store null.
        return Objects.equals(advertiser, param.advertiser);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(text, type, volume, speed, pitch, depth, speaker, latitude, longitude,
                isCacheInvalidation, advertiser);
    }

    /**
     * パラメータの検証
     *
     * @return パラメータが設定可能値であれば true
     */
    public boolean isValid() {
        // Checks run in order and stop at the first failure, so at most one warning is logged per
        // call. The text must be 1 to 500 characters long: an empty string or a 501-character
        // string fails.
        if (text == null) {
            AppUtils.logWarning(TAG, " isValid(): text is null");
            return false;
        } else if (LIMIT_TEXT_LENGTH < text.length() || text.length() == 0) {
            AppUtils.logWarning(TAG, " isValid(): text length is invalid");
            return false;
        } else if (MIN_VALUE > volume || MAX_VALUE < volume) {
            AppUtils.logWarning(TAG, " isValid(): volume is invalid");
            return false;
        } else if (MIN_VALUE > speed || MAX_VALUE < speed) {
            AppUtils.logWarning(TAG, " isValid(): speed is invalid");
            return false;
        } else if (MIN_VALUE > pitch || MAX_VALUE < pitch) {
            AppUtils.logWarning(TAG, " isValid(): pitch is invalid");
            return false;
        } else if (MIN_VALUE > depth || MAX_VALUE < depth) {
            AppUtils.logWarning(TAG, " isValid(): depth is invalid");
            return false;
        }
        return true;
    }

    /**
     * 再生位置を WGS 形式の緯度経度で設定。
     *
     * @param locationWGS 緯度経度
     */
    public void setLocationWGS(NTGeoLocation locationWGS) {
        // A null location falls back to the default 0/0 values instead of leaving the previous
        // position in place.
        if (locationWGS == null) {
            latitude = DEFAULT_LATITUDE_VALUE;
            longitude = DEFAULT_LONGITUDE_VALUE;
        } else {
            latitude = locationWGS.getLatitudeMillSec();
            longitude = locationWGS.getLongitudeMillSec();
        }
    }

    /**
     * 広告設定を取得。
     *
     * @return 広告設定
     */
    public String getAdvertiser() {
        return advertiser;
    }

    /**
     * デプスパラメータを取得。
     *
     * @return パラメータ(-100～100)
     */
    public int getDepth() {
        return depth;
    }

    /**
     * 再生位置を取得。
     *
     * @return 緯度経度
     */
    public NTGeoLocation getLocationWGS() {
        // A new NTGeoLocation is built on every call from the stored int values, so changing the
        // returned object cannot alter this parameter.
        return new NTGeoLocation(latitude, longitude);
    }

    /**
     * ピッチパラメータを取得。
     *
     * @return パラメータ(-100～100)
     */
    public int getPitch() {
        return pitch;
    }

    /**
     * 話者タイプを取得。
     *
     * @return 話者タイプ
     */
    public int getSpeaker() {
        return speaker;
    }

    /**
     * スピードパラメータを取得。
     *
     * @return パラメータ(-100～100)
     */
    public int getSpeed() {
        return speed;
    }

    /**
     * 再生文字列を取得。
     *
     * @return 文字列(最大500文字)
     */
    public String getText() {
        return text;
    }

    /**
     * 再生タイプを取得。
     *
     * @return 再生タイプ
     */
    public int getType() {
        return type;
    }

    /**
     * 音量パラメータ取得。
     *
     * @return パラメータ(-100～100)
     */
    public int getVolume() {
        return volume;
    }

    /**
     * キャッシュ削除フラグを取得。
     *
     * @return キャッシュ削除フラグ
     */
    public boolean isCacheInvalidation() {
        return isCacheInvalidation;
    }

    /**
     * 広告設定を設定。
     *
     * @param advertiserItems 広告タイプ
     */
    public void setAdvertiser(String advertiserItems) {
        advertiser = advertiserItems;
    }

    /**
     * キャッシュ削除設定。
     *
     * @param IsCacheInvalidation キャッシュ削除フラグ
     */
    public void setCacheInvalidation(boolean IsCacheInvalidation) {
        isCacheInvalidation = IsCacheInvalidation;
    }

    /**
     * depthパラメータを設定。
     *
     * @param depth パラメータ(-100～100)
     */
    public void setDepth(int depth) {
        // No range check here; a value outside -100 to 100 is stored as given and rejected only
        // when isValid runs.
        this.depth = depth;
    }

    /**
     * ピッチパラメータを設定。
     *
     * @param pitch パラメータ(-100～100)
     */
    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    /**
     * 話者タイプを設定。
     *
     * @param speaker 話者タイプ
     */
    public void setSpeaker(int speaker) {
        this.speaker = speaker;
    }

    /**
     * スピードパラメータを設定。
     *
     * @param speed パラメータ(-100～100)
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * 再生文字列を設定。
     *
     * @param text 文字列(最大500文字)
     */
    public void setText(String text) {
        // No length check here; a text over 500 characters is accepted by this setter and rejected
        // only later by isValid.
        this.text = text;
    }

    /**
     * 再生タイプを設定。
     *
     * @param type 再生タイプ
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 音量パラメータを設定。
     *
     * @param volume パラメータ(-100～100)
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * JSON文字列の生成。
     * 検証に失敗した場合は null
     *
     * @return JSON文字列
     */
    public String toJsonString() {
        // Returns null instead of throwing when validation fails, so callers must check the result
        // before using it.
        if (!isValid()) {
            return null;
        }

        // A default Gson is built on each call. The field names of this class become the JSON
        // keys, static constants are not written, and by Gson's default a null advertiser is left
        // out of the output.
        GsonBuilder builder = new GsonBuilder();
        Gson ser = builder.create();
        return ser.toJson(this);
    }
}
