/*
 * Manager for DraraVel annotations. The caller supplies the loader and the executor, the map
 * component goes to the base manager, and both references stay fixed.
 */
package com.sysazo.components.map3.render.manager.draravel;

import com.sysazo.components.map3.options.access.loader.INTDraraVelLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import java.util.concurrent.ExecutorService;

import app.map5.MapComponent;

/**
 * 注記(DraraVel)の管理クラス。重い処理は地図の注記と共有するワーカーで実行する。
 */
public class NTDraraVelManager extends NTAbstractGLManager {

    private final INTDraraVelLoader mLoader;

    /** The worker thread shared with the annotation manager. */
    private final ExecutorService mExecutor;

    public NTDraraVelManager(MapComponent context, INTDraraVelLoader loader, ExecutorService executor) {
        super(context);
        mLoader = loader;
        // The executor is not created here, and nothing in this class shuts it down.
        mExecutor = executor;
    }

    @Override
    public void init() {
    }
}
