/*
 * Models one region's annotation meta JSON, filled by Gson through the names serial,
 * default_language and details. Every field starts as null, so an instance built by createDefault
 * holds no details and fails isValid.
 */
package com.sysazo.components.map3.options.access.loader.common.value.annotation;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaInfoDetail;

import java.util.Collections;
import java.util.Map;

/**
 * 注記のメタJSON（1地域分）のモデルクラス
 */
public class NTMapAnnotationMetaInfo {

    /**シリアル番号*/
    @SerializedName("serial")
    private String mSerial = null;

    /**デフォルト言語*/
    @SerializedName("default_language")
    private String mDefaultLang = null;

    /**言語ごとの詳細情報*/
    @SerializedName("details")
    private Map<String, NTMapAnnotationMetaInfoDetail> mDetails = null;

    /**
     * Private, so code outside the class gets an instance only from createDefault or through Gson.
     */
    private NTMapAnnotationMetaInfo() {
    }

    /**
     * 取得できなかった地域を表す、詳細情報を持たないメタ情報を返す
     */
    public static NTMapAnnotationMetaInfo createDefault() {
        return new NTMapAnnotationMetaInfo();
    }

    /**
     * Valid only when the serial and the default language are set and at least one detail exists.
     */
    public boolean isValid() {
        // A default instance fails the first check because its serial is null. An instance whose
        // details map is present but empty also fails.
        return !TextUtils.isEmpty(mSerial) && !TextUtils.isEmpty(mDefaultLang) && mDetails != null && !mDetails.isEmpty();
    }

    public String getDefaultLang() {
        return mDefaultLang;
    }

    /**
     * 言語をキーとした詳細情報を返す（未設定なら空）
     */
    public Map<String, NTMapAnnotationMetaInfoDetail> getDetails() {
        // Never returns null, so callers can iterate without a check. With no details they get an
        // immutable empty map.
        return mDetails == null ? Collections.<String, NTMapAnnotationMetaInfoDetail>emptyMap() : mDetails;
    }
}
