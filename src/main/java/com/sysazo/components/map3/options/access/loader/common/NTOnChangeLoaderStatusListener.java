package com.sysazo.components.map3.options.access.loader.common;

/**
 * ローダーの状態が変わったときに呼ばれるリスナー
 */
public interface NTOnChangeLoaderStatusListener {

    /**
     * 状態変化時に呼ばれる
     */
    void onChangeStatus();
}
