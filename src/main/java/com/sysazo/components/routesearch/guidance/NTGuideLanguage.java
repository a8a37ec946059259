/*
 * Voice guidance languages, each tied to an integer code that languageCodeOf maps back to its
 * constant.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 音声案内言語
 */
public enum NTGuideLanguage {
    /**
     * 日本語
     */
    JA_JP(0x00000000),
    /**
     * 英語
     */
    EN_US(0x00000102);

    public final int mCode;

    NTGuideLanguage(final int code) {
        mCode = code;
    }

    /**
     * 言語コードから値を取得します。
     *
     * @param langCode 言語コード
     * @return {@link NTGuideLanguage}
     */
    public static NTGuideLanguage languageCodeOf(final int langCode) {
        for (NTGuideLanguage lang : values()) {
            if (lang.mCode == langCode) return lang;
        }
        // An unmatched code, for example 1, yields null rather than a default language.
        return null;
    }

    /**
     * 言語コードを取得します。
     *
     * @return 言語コード
     */
    public int getLanguageCode() {
        return mCode;
    }
}
