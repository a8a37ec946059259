/*
 * Base for managers that update OpenGL map data. Holds the MapComponent and reaches the renderer
 * through its callback field, cast to MapRenderer, to fetch handlers and reset control. Lifecycle
 * hooks are empty so subclasses override only what they need; init is the sole abstract method.
 */
package com.sysazo.components.map3.render.manager;

import app.map.layer.MapHandle;
import app.map.layer.LayerBinding;
import app.map.layer.ProjectionHolder;

import android.content.Intent;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

import app.map.overlay3.UpdateTarget;

/**
 * OpenGL ESデータ更新クラスです.<br>
 */
public abstract class NTAbstractGLManager {

    public final MapComponent mMapGLContext;

    /**
     * コンストラクタ
     *
     * @param context マップGLコンテキスト
     */
    public NTAbstractGLManager(MapComponent context) {
        mMapGLContext = context;
    }

    /**
     * MapRendererからコントロールを取得
     */
    public LayerBinding getMapGLRendererHelper() {
        // Each getter casts callback to MapRenderer and throws ClassCastException for any other
        // type. This one returns the scrollHandler field, and the next two return touchHandler and
        // zoomHandler.
        return ((MapRenderer) mMapGLContext.callback).scrollHandler;
    }

    /**
     * GLLayerから取集
     */
    public MapHandle getGLLayerHelper() {
        return ((MapRenderer) mMapGLContext.callback).touchHandler;
    }

    /**
     * MapViewState取集
     */
    public ProjectionHolder getMapStatusHelper() {
        return ((MapRenderer) mMapGLContext.callback).zoomHandler;
    }

    /**
     * 初期化処理
     */
    public abstract void init();

    /**
     * 破棄時、リソース破棄
     */
    public void onDestroy() {
    }

    public void onUnload() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void invalidate() {
        ((MapRenderer) mMapGLContext.callback).resetControl();
    }

    public void notifyHandlerEvent(UpdateTarget target, Intent intent) {
    }

    public void updateCamera(GraphicContext gl, MapContext context) {
    }
}
