/*
 * Languages the TTS component knows, each with its tag string.
 */
package com.sysazo.components.texttospeech;

public enum TtsLanguage {
    JA_JP("ja-JP"),
    EN_US("en-US");
    
    public final String code;

    TtsLanguage(String code) {
        this.code = code;
    }

    /**
     * Exact, case-sensitive match on code. A null code or an unknown tag such as "ja-jp" gives
     * null.
     */
    public static TtsLanguage fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (TtsLanguage language : values()) {
            if (language.code.equals(code)) {
                return language;
            }
        }
        return null;
    }
}
