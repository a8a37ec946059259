package com.sysazo.components.map3.render.ndk.gl.grid;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import render.gl.GraphicContext;

/**
 * グリッド描画用レンダラ。
 */
public abstract class NTNvGridRenderer {

    /**
     * Mesh scales below -1 are raised to -1 for drawing.
     */
    private static final int MIN_SCALE = -1;

    public static final Companion Companion = new Companion();

    /** 描画用のカメラコピー */
    private final NTNvProjectionCamera copyCamera = new NTNvProjectionCamera();

    /**
     * コンストラクタ。
     */
    public NTNvGridRenderer() {
        // do nothing.
    }

    /**
     * 描画処理。
     * @param gl        描画コンテキスト。
     * @param camera    カメラ。
     * @param overlap   オーバーラップフラグ。
     * @return 成功したらtrue。
     */
    public final boolean draw(
            GraphicContext gl,
            NTNvProjectionCamera camera,
            boolean overlap) {

        // All changes go to the copy, so the caller's camera is left unchanged.
        copyCamera.set(camera);
        if (copyCamera.getMeshScale() < MIN_SCALE) {
            // Keeps the camera's tile zoom level and clamps only the scale to MIN_SCALE.
            copyCamera.setScaleInfoByTileZoomLevel(camera.getTileZoomLevel(), MIN_SCALE);
        }
        // Perspective is set after any scale change and before onDraw.
        copyCamera.setProjectionPerspective();
        return onDraw(gl, copyCamera, overlap);
    }

    /**
     * Implementations receive the adjusted copy, not the caller's camera.
     */
    public abstract boolean onDraw(
            GraphicContext gl,
            NTNvProjectionCamera camera,
            boolean overlap);

    /**
     * 基準となる測地系を設定。
     *
     * @param instance インスタンス。
     * @param datum 設定する測地系。
     * @return 成功時はtrue。
     */
    public final native boolean ndkSetBaseDatum(long instance, int datum);

    /**
     * データの測地系を設定。
     *
     * @param instance インスタンス。
     * @param datum 設定する測地系。
     * @return 成功時はtrue。
     */
    public final native boolean ndkSetDataDatum(long instance, int datum);

    /**
     * 破棄処理。
     */
    public void destroy() {
        // Overrides call this first to release the camera copy.
        copyCamera.destroy();
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
