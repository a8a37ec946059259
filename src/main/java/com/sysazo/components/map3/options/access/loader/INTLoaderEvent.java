package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;

/**
 * 描画更新とライフサイクルの通知を受けるローダーのインターフェース
 */
public interface INTLoaderEvent {

    /**
     * 破棄時に呼ばれる
     */
    void onDestroy();

    /**
     * 一時停止時に呼ばれる
     */
    void onPause();

    /**
     * 描画更新の後に、表示中のメッシュコードとともに呼ばれる
     */
    void onPostUpdate(String[] displayMesh);

    /**
     * 描画更新の前に呼ばれる
     */
    void onPreUpdate();

    /**
     * ローダーの状態変化リスナーを設定する
     */
    void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener listener);
}
