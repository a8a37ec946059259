/*
 * Base for grid managers that pick the mesh codes for the current view. The camera's mesh scale is
 * clamped to at least MIN_SCALE. The renderer's meshProvider is then asked for the mesh array
 * under either the datum fixed at construction or, when that is null, the cache's current datum.
 */
package com.sysazo.components.map3.render.manager;

import app.common.MeshCache;

import com.sysazo.components.common.location.NTDatum;

import app.map5.MapContext;
import app.map5.MapComponent;
import app.map5.MapRenderer;

/**
 * Grid形式データ管理クラス
 * Update grid
 */
public abstract class NTAbstractGridManager extends NTAbstractGLManager {

    // データの参照データム、動的データムの場合はnull
    private final NTDatum mDataDatum;

    // 最小のスケールレベル
    private static final int MIN_SCALE = -1;

    /**
     * コンストラクタ
     *
     * @param context    マップGLコンテキスト
     * @param dataDatum データの参照メッシュデータム、動的データムの場合はnull
     */
    public NTAbstractGridManager(MapComponent context, NTDatum dataDatum) {
        super(context);
        mDataDatum = dataDatum;
    }

    public String[] getDisplayMesh(MapContext context) {
        MapRenderer mapGLRenderer = (MapRenderer) context;
        // スケールレベルを取得
        int scale = Math.max(mapGLRenderer.camera.getMeshScale(), MIN_SCALE);
        // 現在表示に必要なメッシュコードを取得
        MeshCache meshCache = mapGLRenderer.meshProvider;
        // With no fixed datum, the datum is read on every call, so it follows changes to
        // meshCache.datumSettings.
        if (mDataDatum == null) {
            final NTDatum dataDatum = meshCache.datumSettings.datum;
            return meshCache.getMeshArray(dataDatum, scale);
        } else {
            return meshCache.getMeshArray(mDataDatum, scale);
        }
    }
}
