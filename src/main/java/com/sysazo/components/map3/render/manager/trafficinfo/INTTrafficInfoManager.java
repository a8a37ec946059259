package com.sysazo.components.map3.render.manager.trafficinfo;

import app.map.label.TrafficRegulationLabel;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Map;

import app.map.constant.RoadRegulationType;

/**
 * 渋滞情報・規制情報を扱うマネージャー.
 */
public interface INTTrafficInfoManager {

    /**
     * 規制アイコンの拡大率を計算する.
     *
     * @param isSelected 選択中かどうか
     * @return 拡大率
     */
    float calculatedRegulationIconScale(boolean isSelected);

    /**
     * 規制アイコンの基本拡大率を取得する.
     *
     * @return 基本拡大率
     */
    float getRegulationIconBaseScale();

    /**
     * 規制アイコンマップを取得する.
     *
     * @return 規制アイコンマップ
     */
    Map<RoadRegulationType, Integer> getRegulationIconMap();

    /**
     * ルートがマップ上にあるかを確認する.
     *
     * @return ルートがマップ上にある場合はtrue
     */
    boolean hasRouteOnMap();

    /**
     * ルート沿いの強調表示が有効かを確認する.
     *
     * @return ルート沿いの強調表示が有効な場合はtrue
     */
    boolean isAlongRouteEmphasisEnable();

    /**
     * 渋滞情報がクリックされたことを通知する.
     *
     * @param congestionData 渋滞情報
     * @param point          クリック座標
     */
    void onCongestionClick(NTTrafficCongestionData congestionData, NTGeoLocation point);

    /**
     * 規制情報ラベルがクリックされたことを通知する.
     *
     * @param regulationLabel 規制情報ラベル
     */
    void onRegulationLabelClick(TrafficRegulationLabel regulationLabel);

    /**
     * ルート沿いかを確認する.
     *
     * @param geoLocation 座標
     * @return ルート沿いの場合はtrue
     */
    boolean requestCheckAlongRoute(NTGeoLocation geoLocation);

    /**
     * 再描画を要求する.
     */
    void requestInvalidate();

    /**
     * 結果の日時の更新を要求する.
     */
    void requestUpdateResultDate();

}
