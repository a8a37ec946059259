/*
 * Abstract base for switching the map between a normal and a satellite layer; each subclass fixes
 * its layer type when constructed.
 */
package app.map.layer3;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;

import kotlin.jvm.internal.Intrinsics;

/**
 * マップのタイプを変更するためのオプション.
 */
public abstract class MapLayerOption {
    /** レイヤータイプ */
    public final MapBaseLayerType layerType;

    public MapLayerOption(MapBaseLayerType layerType) {
        // A null layer type is rejected here with a Kotlin null-check exception before it is
        // stored.
        Intrinsics.checkNotNullParameter(layerType, "layerType");
        this.layerType = layerType;
    }

    /**
     * 通常地図レイヤーを選択する.
     */
    public abstract void selectNormal();

    /**
     * 衛星地図レイヤーを選択する.
     */
    public abstract void selectSatellite();
}
