/*
 * Immutable pair of a guidance name and its reading, both set once in the constructor and returned
 * unchanged by the getters; a null argument is stored as is.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * [案内]案内に使う名称(表記と読み)です。ネイティブ側が作成します。
 */
public class NTGuideName {

    private final String mName;

    private final String mNameKana;

    public NTGuideName(String name, String nameKana) {
        mName = name;
        mNameKana = nameKana;
    }

    /**
     * 名称を取得します.
     * @return 名称
     */
    public String getName() {
        return mName;
    }

    /**
     * 名称の読みを取得します.
     * @return 名称の読み
     */
    public String getNameKana() {
        return mNameKana;
    }
}
