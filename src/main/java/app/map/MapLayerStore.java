package app.map;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.maplayer.MapSearchResultType;

/**
 * Interface for storing and retrieving the base and overlay map layers for each group.
 *
 * グループごとの地図のレイヤーを保存・取得するインターフェース
 */
public interface MapLayerStore {

    /**
     * Set the base map layer for a specific group.
     *
     * 指定したグループに対応する地図ベースレイヤーを設定する
     */
    void setBaseLayer(MapSearchResultType group, MapBaseLayerType mapBaseLayerType);

    /**
     * Set the overlay map layer for a specific group.
     *
     * 指定したグループに対応する地図オーバーレイレイヤーを設定する
     */
    void setOverlayLayer(MapSearchResultType group, MapOverlayLayerType mapOverlayLayerType);

    /**
     * Retrieve the currently set base map layer for a specific group.
     *
     * 指定したグループに設定されている地図ベースレイヤーを取得する
     */
    MapBaseLayerType getBaseLayer(MapSearchResultType group);

    /**
     * Retrieve the currently set overlay map layer for a specific group.
     *
     * 指定したグループに設定されている地図オーバーレイレイヤーを取得する
     */
    MapOverlayLayerType getOverlayLayer(MapSearchResultType group);
}
