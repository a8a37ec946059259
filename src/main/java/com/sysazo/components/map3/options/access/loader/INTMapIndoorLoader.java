package com.sysazo.components.map3.options.access.loader;

import java.util.List;

/**
 * 屋内地図のメッシュデータを読み込むロード機能のインターフェース
 */
public interface INTMapIndoorLoader {

    /**
     * 読み込んだメッシュデータを受け取るリスナー
     */
    interface NTMapIndoorRequestListener {
        /**
         * メッシュ1つ分の読み込み完了時に呼ばれる
         */
        void onLoadVFormat(String meshName, byte[] data);
    }

    void onPause();

    /** Drops cached indoor data; the offline loaders read their files directly and keep none. */
    default void clearCache() {
    }

    void onDestroy();

    /**
     * 指定されたメッシュを読み込み、1つずつリスナーに渡す
     */
    void postIndoor(List<String> meshNames, NTMapIndoorRequestListener listener);
}
