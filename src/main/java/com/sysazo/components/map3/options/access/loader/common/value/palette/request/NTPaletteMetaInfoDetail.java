/*
 * Gson-mapped palette detail read from metadata JSON, holding the palette type, display name,
 * available languages, default language and a map of resource serials. The fields have no setters
 * and are filled only through their serialized names. Equality and hashCode cover all five fields,
 * so two details differ when any of them differs, including any serial.
 */
package com.sysazo.components.map3.options.access.loader.common.value.palette.request;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * パレット詳細情報
 */
public class NTPaletteMetaInfoDetail {

    /**詳細情報タイプ*/
    @SerializedName("type")
    private String mPaletteType;
    /**デフォルトタイプ*/
    public static final String PALETTE_TYPE_DEFAULT = "normal";
    /**カスタムタイプ*/
    public static final String PALETTE_TYPE_CUSTOM = "custom";
    /**表示パレット名*/
    @SerializedName("palette_name")
    private String mPaletteName;
    /**利用可能な言語リスト*/
    @SerializedName("available_languages")
    private List<String> mAvailableLang;
    /**デフォルト言語*/
    @SerializedName("default_language")
    private String mDefaultLang;
    /**パレットリソースのシリアル番号*/
    @SerializedName("serials")
    private Map<String, String> mSerials;

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTPaletteMetaInfoDetail) {
            return equals((NTPaletteMetaInfoDetail) o);
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // XORs the hashes of the same five fields that equals compares, so equal details hash
        // alike; every field must be non-null or this throws.
        return mPaletteName.hashCode() ^
               mPaletteType.hashCode() ^
               mAvailableLang.hashCode() ^
               mDefaultLang.hashCode() ^
               mSerials.hashCode();
    }

    /**
     * Compares field by field in the same order as hashCode; list equality means the order of the
     * languages matters.
     */
    private boolean equals(NTPaletteMetaInfoDetail other) {
        return mPaletteName.equals(other.mPaletteName) &&
               mPaletteType.equals(other.mPaletteType) &&
               mAvailableLang.equals(other.mAvailableLang) &&
               mDefaultLang.equals(other.mDefaultLang) &&
               mSerials.equals(other.mSerials);
    }

    /**
     * パレット詳細情報の設定された利用可能言語のリストを返す
     *
     * @return 利用可能言語のリスト
     */
    public List<String> getAvailableLang() {
        // Returns the list Gson built, not a copy, so changes made by the caller affect this
        // detail and its hash.
        return mAvailableLang;
    }

    /**
     * パレット詳細情報の設定されたデフォルト言語を返す
     *
     * @return デフォルト言語
     */
    public String getDefaultLang() {
        return mDefaultLang;
    }

    /**
     * パレット詳細情報に設定されたパレットの名称を返す
     *
     * @return パレットの名称
     */
    public String getPaletteName() {
        return mPaletteName;
    }

    /**
     * パレット詳細情報に設定されたパレットのタイプを返す
     *
     * @return パレットのタイプ
     */
    public String getPaletteType() {
        return mPaletteType;
    }

    /**
     * パレットリソースのシリアル番号を取得
     *
     * @return パレットリソースのシリアル番号
     */
    public Map<String, String> getSerials() {
        return mSerials;
    }

}
