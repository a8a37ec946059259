package com.sysazo.components.map3.render.manager.typhoon;

import com.sysazo.components.map3.options.access.loader.INTTyphoonLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.brasatec.MapViewFacade;
import app.map5.MapComponent;

/**
 * 台風情報の管理クラス。
 */
public class NTTyphoonManager extends NTAbstractGLManager {

    private final INTTyphoonLoader mLoader;

    private NTTyphoonCondition mCondition;

    private MapViewFacade.TyphoonCallback mCallback;

    public NTTyphoonManager(MapComponent context, INTTyphoonLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }

    public synchronized void setTyphoonCallback(MapViewFacade.TyphoonCallback callback) {
        mCallback = callback;
    }

    /**
     * 台風の表示条件を設定する。条件の状態が変わると再描画する。
     */
    public synchronized void setTyphoonCondition(NTTyphoonCondition condition) {
        if (mCondition == condition) {
            return;
        }
        if (mCondition != null) {
            mCondition.setOnTyphoonStatusChangeListener(null);
        }
        mCondition = condition;
        if (mCondition != null) {
            mCondition.setOnTyphoonStatusChangeListener(new NTTyphoonCondition.NTOnTyphoonStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean requestRedraw) {
                    if (requestRedraw) {
                        invalidate();
                    }
                }
            });
        }
        invalidate();
    }
}
