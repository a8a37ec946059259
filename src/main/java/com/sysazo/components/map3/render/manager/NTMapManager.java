package com.sysazo.components.map3.render.manager;

import android.content.Intent;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.INTMapSatelliteLoader;
import com.sysazo.components.map3.render.manager.maptile.NTMapTileManager;
import com.sysazo.components.map3.render.manager.maptile.NTSatelliteCondition;
import com.sysazo.components.map3.render.manager.mapvector.NTMapVectorManager;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.util.Set;

import app.map3.FloatPair;

import app.map.constant.GuidanceStepMode;
import app.map.constant.TownDisplayMode;
import app.map.constant.MapStyle;
import app.map.constant.RenderDataType;

import app.map5.MapContext;
import app.map5.MapComponent;

import kotlin.NoWhenBranchMatchedException;

import render.gl.GraphicContext;

import app.map.overlay3.UpdateTarget;

/**
 * 各マップデータのマネージャクラスを統括するクラスです.<br>
 * <p>
 * ラスタータイルおよびベクタータイルデータの取得、<br>
 * キャッシュ管理、更新、破棄を行います.<br>
 */
public final class NTMapManager extends NTAbstractGLManager {

    private final NTMapTileManager            mapTileManager;

    private final NTMapVectorManager          mapVectorManager;
    // ordinal 0: タイル描画, 1: ベクター描画
    private final RenderDataType    renderMode;
    /**
     * Fixed at construction; setMapMode reads it to refuse SATELLITE without a loader.
     */
    private final boolean            hasSatelliteLoader;

    /**
     * The only mutable field. setMapMode changes it, and updateCamera and getMapCopyright read it
     * for satellite routing.
     */
    private MapStyle mapMode;

    /**
     * コンストラクタ
     *
     * @param context マップGLコンテキスト
     * @param mapLoader マップデータローダー
     * @param satelliteLoader 衛星画像データローダー
     * @param renderMode マップのレンダリングモード
     */
    public NTMapManager(MapComponent context, INTMapLoader mapLoader, INTMapSatelliteLoader satelliteLoader, RenderDataType renderMode) {
        super(context);
        this.renderMode = renderMode;
        // Both managers are created whatever the render mode, so fan-out calls reach the inactive
        // one too. The satellite loader is passed on even when null.
        this.mapTileManager = new NTMapTileManager(context, mapLoader, satelliteLoader);
        this.mapVectorManager = new NTMapVectorManager(context, mapLoader);
        this.hasSatelliteLoader = satelliteLoader != null;
        this.mapMode = MapStyle.NORMAL;
    }

    @Override
    public void onStart() {
        // Tile before vector, the same order every fan-out method here uses.
        mapTileManager.onStart();
        mapVectorManager.onStart();
    }
    @Override
    public void onStop() { mapTileManager.onStop(); mapVectorManager.onStop(); }
    @Override
    public void onUnload() { mapTileManager.onUnload(); mapVectorManager.onUnload(); }
    @Override
    public void onDestroy() { mapTileManager.onDestroy(); mapVectorManager.onDestroy(); }
    @Override
    public void onPause() { mapTileManager.onPause(); mapVectorManager.onPause(); }
    @Override
    public void onResume() { mapTileManager.onResume(); mapVectorManager.onResume(); }
    @Override
    public void notifyHandlerEvent(UpdateTarget target, Intent intent) {
        mapTileManager.notifyHandlerEvent(target, intent);
        mapVectorManager.notifyHandlerEvent(target, intent);
    }

    /**
     * Tile, Vector共に一度だけ呼び出す
     */
    @Override
    public void init() { mapTileManager.init(); mapVectorManager.init(); }

    /**
     * renderModeに応じてカメラを更新する
     */
    @Override
    public void updateCamera(GraphicContext gl, MapContext context) {
        // Ordinal 1 with SATELLITE updates the tile camera, then the vector camera. Ordinal 1 with
        // any other style updates only the vector camera, and ordinal 0 only the tile camera. Any
        // other ordinal does nothing, whereas the getters below throw.
        switch (renderMode.ordinal()) {
            case 1 -> {
                if (mapMode == MapStyle.SATELLITE) {
                    mapTileManager.updateCamera(gl, context);
                }
                mapVectorManager.updateCamera(gl, context);
            }
            case 0 -> mapTileManager.updateCamera(gl, context);
            default -> { }
        }
    }

    public void setMapLocalMode(boolean mode) { mapTileManager.setMapLocalMode(mode); mapVectorManager.setMapLocalMode(mode); }
    public void setDrawZeroWidthLine(boolean mode) { mapTileManager.setDrawZeroWidthLine(mode); mapVectorManager.setDrawZeroWidthLine(mode); }
    public void setZoomRange(FloatPair range) { mapTileManager.setZoomRange(range); mapVectorManager.setZoomRange(range); }
    public void setAdjustableDashIntervals(float[] intervals) { mapTileManager.setAdjustableDashIntervals(intervals); mapVectorManager.setAdjustableDashIntervals(intervals); }
    public void setEnableWorldwideMap(boolean enable) { mapTileManager.setEnableWorldwideMap(enable); mapVectorManager.setEnableWorldwideMap(enable); }
    public void setMapMaxScale(int maxScale) { mapTileManager.setMapMaxScale(maxScale); mapVectorManager.setMapMaxScale(maxScale); }
    public void setMapDrawPriority(TownDisplayMode priority) { mapTileManager.setMapDrawPriority(priority); mapVectorManager.setMapDrawPriority(priority); }
    public void setPaletteRefreshStyle(GuidanceStepMode style) { mapTileManager.setPaletteRefreshStyle(style); mapVectorManager.setPaletteRefreshStyle(style); }
    public void clearCache() { mapTileManager.clearCache(); mapVectorManager.clearCache(); }
    public void refreshCache() { mapTileManager.refreshCache(); mapVectorManager.refreshCache(); }

    public void setMapMode(MapStyle mapMode) {
        // Setting the current mode again returns early, so the managers are not called twice.
        if (this.mapMode == mapMode) {
            return;
        }
        // SATELLITE without a satellite loader is ignored silently and mapMode keeps its old
        // value.
        if (mapMode == MapStyle.SATELLITE && !this.hasSatelliteLoader) {
            return;
        }
        this.mapMode = mapMode;
        // The managers are told only after the field changes, so the two stay in step.
        mapTileManager.setMapMode(mapMode);
        mapVectorManager.setMapMode(mapMode);
    }

    public void clearMapMaxScale() { mapTileManager.clearMapMaxScale(); mapVectorManager.clearMapMaxScale(); }
    public void clearZoomRange() { mapTileManager.clearZoomRange(); mapVectorManager.clearZoomRange(); }
    /**
     * Satellite settings concern only the tile manager; the vector manager is not called.
     */
    public void clearSatelliteCondition() { mapTileManager.clearSatelliteCondition(); }

    public void setSatelliteCondition(NTSatelliteCondition condition) {
        mapTileManager.setSatelliteCondition(condition);
    }

    public boolean getIsCreateBusy() {
        // Any ordinal other than 0 or 1 throws Kotlin's NoWhenBranchMatchedException; the next two
        // getters do the same.
        switch (renderMode.ordinal()) {
            case 1 -> { return mapVectorManager.getIsCreateBusy(); }
            case 0 -> { return mapTileManager.getIsCreateBusy(); }
            default -> throw new NoWhenBranchMatchedException();
        }
    }

    public NTNvHeapMeshLoader getMeshLoader() {
        switch (renderMode.ordinal()) {
            case 1 -> { return mapVectorManager.getMeshLoader(); }
            case 0 -> { return mapTileManager.getMeshLoader(); }
            default -> throw new NoWhenBranchMatchedException();
        }
    }

    public int getMapMaxScale() {
        switch (renderMode.ordinal()) {
            case 1 -> { return mapVectorManager.getMapMaxScale(); }
            case 0 -> { return mapTileManager.getMapMaxScale(); }
            default -> throw new NoWhenBranchMatchedException();
        }
    }

    public Set<String> getMapCopyright(int zoomLevel, NTGeoLocation location) {
        switch (renderMode.ordinal()) {
            case 1 -> {
                if (mapMode == MapStyle.SATELLITE) {
                    return mapTileManager.getMapCopyright(zoomLevel, location);
                }
                return mapVectorManager.getMapCopyright(zoomLevel, location);
            }
            case 0 -> {
                return mapTileManager.getMapCopyright(zoomLevel, location);
            }
            default -> throw new NoWhenBranchMatchedException();
        }
    }
}
