package com.sysazo.components.map3.options.access.loader.online.administrativecode.value;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * 行政コードのレスポンス.<br>
 */
public class NTAdministrativeCodeResponse {

    /** シリアル */
    private final int mSerial;
    /** メッシュコードごとの行政コード */
    private final Map<String, LinkedHashSet<String>> mCodeMap;

    /**
     * Keeps the given map itself without copying, so later changes by the caller show through
     * getCodeMap.
     */
    public NTAdministrativeCodeResponse(int serial, Map<String, LinkedHashSet<String>> codeMap) {
        mSerial = serial;
        mCodeMap = codeMap;
    }

    /**
     * シリアルを取得.<br>
     *
     * @return シリアル
     */
    public int getSerial() {
        return mSerial;
    }

    /**
     * 行政コードマップを取得.<br>
     *
     * @return メッシュコードごとの行政コード
     */
    public Map<String, LinkedHashSet<String>> getCodeMap() {
        return mCodeMap;
    }
}
