/*
 * Request parameters for downloading palette metadata: whether to go through the local database,
 * whether worldwide data is enabled, and the palette key. The constructor takes primitive flags
 * and boxes them, so the Boolean fields and getters are never null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.palette.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteKey;

/**
 * パレット情報ダウンロードで使用するパラメータクラス
 */
public class NTPaletteMetaRequestParam extends NTBaseRequestParams {

    /**
     * Boxed from a primitive, so hashCode can call hashCode on it without a null check.
     */
    private final Boolean mIsThroughLocalDB;
    private final Boolean mWorldWideEnable;
    private final NTPaletteKey mKey;

    /**
     * パレット情報を利用可能
     *
     * @param isThroughLocal    ローカルDBを使用するか否か
     * @param isWorldWide       国内外のフラグ
     * @param key               パレットID
     */
    public NTPaletteMetaRequestParam(boolean isThroughLocal, boolean isWorldWide, NTPaletteKey key) {
        mIsThroughLocalDB = isThroughLocal;
        mWorldWideEnable = isWorldWide;
        mKey = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTPaletteMetaRequestParam) {
            return equals((NTPaletteMetaRequestParam) o);
        }
        return false;
    }

    private boolean equals(NTPaletteMetaRequestParam other) {
        return (mIsThroughLocalDB == other.isThroughLocalDB()) &&
                (mWorldWideEnable == other.isWorldWideEnable());
    }

    /**
     * パラメータクラスのパレットIDを返す
     *
     * @return パレットID
     */
    public NTPaletteKey getKey() {
        // Returns the key given to the constructor; it may be null, since the constructor does not
        // check it.
        return mKey;
    }

    @Override
    public int hashCode() {
        return mIsThroughLocalDB.hashCode() ^
                mWorldWideEnable.hashCode();
    }

    /**
     * パラメータクラスのローカルDBを使用するか否かの情報を返す
     *
     * @return ローカルDBを使用するか否か
     */
    public Boolean isThroughLocalDB() {
        // Returned boxed; unboxing it cannot throw, because the constructor never stores null.
        return mIsThroughLocalDB;
    }

    /**
     * パラメータクラスのROWを利用するか否かの情報を返す
     *
     * @return ROWを利用するか否か
     */
    public Boolean isWorldWideEnable() {
        return mWorldWideEnable;
    }

}
