package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.render.layer.customizedroute.NTCustomizedRoute;

import java.util.List;

/**
 * カスタマイズルートのレイヤーデータを読み込むロード機能のインターフェース
 */
public interface INTCustomizedRouteLoader {

    /**
     * Listeners are registered through setOnMapCustomizedRouteLoaderEventListener, and onUpdate()
     * is called each time the loader's customized-route data is updated.
     */
    interface NTOnMapCustomizedRouteLoaderEventListener {
        /**
         * 更新時に呼ばれる
         */
        void onUpdate();
    }

    /**
     * イベントを受け取るリスナー登録
     *
     * @param l 登録リスナー
     */
    void setOnMapCustomizedRouteLoaderEventListener(NTOnMapCustomizedRouteLoaderEventListener l);


    /**
     * ルートデータ取得
     *
     * @param routeIdList ルートIDリスト
     * @return ルートデータのリスト
     */
    List<NTCustomizedRoute> checkRouteList(List<String> routeIdList);

    /**
     * ルートIDチェック
     * @param routeIdList ルートIDリスト
     * @return チェック結果のルートIDリスト
     */
    List<String> checkRouteIdList(List<String> routeIdList);

    /**
     * 一時停止時に呼び出す
     */
    void onPause();


    /**
     * 破棄時に呼び出す
     */
    void onDestroy();
}
