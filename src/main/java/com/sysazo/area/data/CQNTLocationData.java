/*
 * Copies a platform Location and adds the time it was wrapped plus a provider classification. The
 * constructor marks it GPS when the provider is "gps", Wi-Fi when the extras report a "wifi"
 * network location type, and cell otherwise. UNKNOWN is never chosen here.
 */
package com.sysazo.area.data;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import shrinker.annotation.keep.KeepAnnotation;

/**
 *
 * 位置情報保存用クラス<br>
 * Locationオブジェクトを継承し、作成時間とLocationProvider種別の情報も持っています。
 * {@link com.sysazo.area.manager.CQNTLocationManager}でも利用されています。
 *
 */
@KeepAnnotation
public class CQNTLocationData extends Location {

    /** 作成時間 */
    private final long mCreateTime = System.currentTimeMillis();

    /**
     * ProviderType<br>
     * Providerの種別を列挙した定数です。<br>
     * ProviderTypeのnameは、Providerごとのdefine値があります。
     */
    public enum ProviderType {
        /** 不明. */
        UNKNOWN(""),
        /** gps. */
        GPS("gps"),
        /** Wi-Fi. */
        WiFi("wifi"),
        /** セル. */
        CELL("cell");

        /**
         * typeName is the string matched against the provider and extras, and it is also written
         * to the log as prv.
         */
        public String typeName;

        ProviderType(String name){
            typeName = name;
        }
    }

    /** ProviderType */
    private ProviderType mProviderType = ProviderType.CELL;

    public CQNTLocationData(Location location) {
        // The field initializers run after this super call, so mCreateTime records when the
        // wrapper was made, not when the fix was taken.
        super(location);
        if(ProviderType.GPS.typeName.equals(location.getProvider())) {
            mProviderType = ProviderType.GPS;
        } else {
            // Without extras, or without a matching networkLocationType, the type stays at its
            // CELL default.
            Bundle bundle = location.getExtras();
            if (bundle != null && TextUtils.equals(bundle.getString("networkLocationType"), ProviderType.WiFi.typeName)) {
                mProviderType = ProviderType.WiFi;
            }
        }
    }

    /**
     * 作成時間を取得<br>
     * @return 作成時間
     */
    public long getCreateTime() {
        return mCreateTime;
    }

    /**
     * ProviderTypeを取得<br>
     * 値はGPS、Wi-Fi、cell を持ちます。
     * @return ProviderType
     */
    public ProviderType getProviderType() {
        return mProviderType;
    }

}
