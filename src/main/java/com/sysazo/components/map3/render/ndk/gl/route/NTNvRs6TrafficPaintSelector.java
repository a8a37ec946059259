/*
 * Maps eight traffic categories, realtime and prediction each split into unknown, smooth, crowded
 * and congested, to stroke painters that a subclass supplies, and registers them with a native
 * selector object. The native object and its painters are built lazily on the first getNative
 * call: each non-null painter from onCreatePainter is handed to the native side under its category
 * code and kept in a list. That list then drives preRenderPainter, onLoad and destroy. destroy
 * frees the painters and the native object and zeroes the handle, so a later getNative builds
 * everything again.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.List;

import render.gl.GraphicContext;

public abstract class NTNvRs6TrafficPaintSelector {

    /**
     * The category value is the traffic code passed to ndkSetPainter: 0 to 3 for realtime and 4 to
     * 7 for prediction, in declaration order.
     */
    public enum NTRs6TrafficCategory {

        REALTIME_UNKNOWN(0),

        REALTIME_SMOOTH(1),

        REALTIME_CROWDED(2),

        REALTIME_CONGESTED(3),

        PREDICTION_UNKNOWN(4),

        PREDICTION_SMOOTH(5),

        PREDICTION_CROWDED(6),

        PREDICTION_CONGESTED(7);

        public final int category;

        NTRs6TrafficCategory(int category) {
            this.category = category;
        }
    }

    /**
     * Native selector handle; 0 means not yet built or already destroyed, which getNative uses to
     * decide whether to build.
     */
    private long mInstance = 0;

    /**
     * Holds only the painters that were registered natively; its initial capacity is the category
     * count, eight.
     */
    private List<INTNvGLStrokePainter> mPainterList = null;

    public NTNvRs6TrafficPaintSelector() {
        mPainterList = new ArrayList<INTNvGLStrokePainter>(NTRs6TrafficCategory.values().length);
    }

    /**
     * Called once per category on the first getNative; returning null leaves that category with no
     * painter, neither registered natively nor listed.
     */
    public abstract INTNvGLStrokePainter onCreatePainter(NTRs6TrafficCategory category);

    private void createPainter(NTRs6TrafficCategory category) {
        // Needs mInstance already set, because its handle is passed to ndkSetPainter; getNative
        // assigns it before the first call.
        final INTNvGLStrokePainter painter = onCreatePainter(category);
        if (painter == null) return;
        ndkSetPainter(mInstance, category.category, painter.getNative());
        mPainterList.add(painter);
    }

    /**
     * Iterates only listed painters, so before getNative it does nothing.
     */
    public void preRenderPainter(GraphicContext ctx) {
        final List<INTNvGLStrokePainter> list = mPainterList;
        for (INTNvGLStrokePainter painter : list) {
            painter.preRender(ctx);
        }
    }

    /**
     * Forwards onUnload to every listed painter.
     */
    public void onLoad() {
        final List<INTNvGLStrokePainter> list = mPainterList;
        for (INTNvGLStrokePainter painter : list) {
            painter.onUnload();
        }
    }

    /**
     * Painters are destroyed and the list cleared before the native selector is released and the
     * handle reset to 0.
     */
    public void destroy(GraphicContext ctx) {
        final List<INTNvGLStrokePainter> list = mPainterList;
        for (INTNvGLStrokePainter painter : list) {
            painter.destroy(ctx);
        }
        list.clear();

        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * On the first call, creates the native selector and then one painter per category in enum
     * order; later calls return the same handle until destroy.
     */
    public long getNative() {
        if (0 == mInstance) {
            mInstance = ndkCreate();
            createPainter(NTRs6TrafficCategory.REALTIME_UNKNOWN);
            createPainter(NTRs6TrafficCategory.REALTIME_SMOOTH);
            createPainter(NTRs6TrafficCategory.REALTIME_CROWDED);
            createPainter(NTRs6TrafficCategory.REALTIME_CONGESTED);
            createPainter(NTRs6TrafficCategory.PREDICTION_UNKNOWN);
            createPainter(NTRs6TrafficCategory.PREDICTION_SMOOTH);
            createPainter(NTRs6TrafficCategory.PREDICTION_CROWDED);
            createPainter(NTRs6TrafficCategory.PREDICTION_CONGESTED);
        }

        return mInstance;
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetPainter(long self, int traffic, long painter);
}
