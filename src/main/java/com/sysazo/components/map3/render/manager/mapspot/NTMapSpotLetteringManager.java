/*
 * Manager for map spot lettering. It keeps the clickable flag, the tap listener and the display
 * condition, and calls invalidate when the flag or the condition changes. It subscribes to the
 * current condition, so every status change that condition reports also triggers a redraw. It
 * unsubscribes from any condition it replaces. All setters are synchronized on the manager.
 */
package com.sysazo.components.map3.render.manager.mapspot;

import com.sysazo.components.map3.options.access.loader.INTMapSpotLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.brasatec.MapViewFacade;
import app.map5.MapComponent;

/**
 * 地図スポット文字の管理クラス。
 */
public class NTMapSpotLetteringManager extends NTAbstractGLManager {

    private final INTMapSpotLoader mLoader;

    private boolean mClickable;

    private MapViewFacade.MapSpotLetteringListener mOnClickListener;

    private NTMapSpotLetteringCondition mCondition;

    public NTMapSpotLetteringManager(MapComponent context, INTMapSpotLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }

    public synchronized void setClickable(boolean clickable) {
        if (mClickable == clickable) {
            return;
        }
        mClickable = clickable;
        invalidate();
    }

    /**
     * The listener is told of taps on single and on grouped spot letterings.
     */
    public synchronized void setOnClickListener(MapViewFacade.MapSpotLetteringListener listener) {
        // The listener is only stored. Replacing it causes no redraw.
        mOnClickListener = listener;
    }

    /**
     * 表示条件を設定する。条件の状態が変わると再描画する。
     */
    public synchronized void setCondition(NTMapSpotLetteringCondition condition) {
        // If the same instance is set again, the listener is not swapped and nothing is redrawn.
        if (mCondition == condition) {
            return;
        }
        // The old condition is detached first, so its later changes no longer redraw this manager.
        if (mCondition != null) {
            mCondition.setMapSpotLetteringStatusChangeListener(null);
        }
        mCondition = condition;
        if (mCondition != null) {
            // Both callback arguments are ignored. Every reported change, full render or not,
            // leads to the same invalidate.
            mCondition.setMapSpotLetteringStatusChangeListener(new NTMapSpotLetteringCondition.NTOnMapSpotLetteringStatusChangeListener() {
                @Override
                public void onChangeStatus(NTMapSpotLetteringCondition changed, boolean isRequestFullRender) {
                    invalidate();
                }
            });
        }
        // This runs for a null condition too, after the old one has been detached.
        invalidate();
    }
}
