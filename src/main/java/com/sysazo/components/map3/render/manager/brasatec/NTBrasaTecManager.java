/*
 * Keeps the congestion drawing condition, the data time to draw and a time-stamp listener for one
 * map component. setCondition and setDrawBrasaTecTime replace their value under the object lock
 * and then call invalidate. The listener setter only stores the listener and does not call
 * invalidate.
 */
package com.sysazo.components.map3.render.manager.brasatec;

import com.sysazo.components.map3.options.access.loader.INTBrasaTecLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

import java.util.Date;

/**
 * 渋滞情報の管理クラス。
 */
public class NTBrasaTecManager extends NTAbstractGLManager {

    private final INTBrasaTecLoader mLoader;

    private NTBrasaTecCondition mCondition;

    private NTBrasaTecTimeStampListener mTimeStampListener;

    /**
     * Null until setDrawBrasaTecTime is called.
     */
    private Date mDrawTime;

    /**
     * Told the time of the congestion data once it changes.
     */
    public interface NTBrasaTecTimeStampListener {
        void onChange(Date time);
    }

    public NTBrasaTecManager(MapComponent context, INTBrasaTecLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }

    public synchronized void setCondition(NTBrasaTecCondition condition) {
        // The condition is stored by reference, so later changes to the same object are seen
        // without another call.
        mCondition = condition;
        invalidate();
    }

    public synchronized void setBrasaTecTimeStampListener(NTBrasaTecTimeStampListener listener) {
        // A null listener is accepted and simply replaces the old one.
        mTimeStampListener = listener;
    }

    /**
     * The time of the congestion data to draw.
     */
    public synchronized void setDrawBrasaTecTime(Date time) {
        mDrawTime = time;
        invalidate();
    }
}
