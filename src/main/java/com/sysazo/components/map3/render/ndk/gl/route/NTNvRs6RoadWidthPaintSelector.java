package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.List;

import render.gl.GraphicContext;

/**
 * Lazily builds a native selector with one stroke painter per road width type. Native values run
 * from 1 to 3.
 */
public abstract class NTNvRs6RoadWidthPaintSelector {

    public enum NTRs6RoadWidthType {
        TOO_NARROW(1),
        NARROW(2),
        BROAD(3),
        ;

        /**
         * Passed to native code through the getValue accessor below.
         */
        private final int value;

        private NTRs6RoadWidthType(int value) {
            this.value = value;
        }

        /**
         * Get value.
         *
         * @return the native value of the road width type
         * @suppress
         */
        final public int getValue$android_map3_inhouseRelease() {
            return this.value;
        }
    }

    /**
     * 0 until getNativeInternal first runs, and reset to 0 by destroyInternal.
     */
    private long mInstance;
    private final List<INTNvGLStrokePainter> mPainterList = new ArrayList();

    /**
     * Destroy the object.
     *
     * @param graphicContext
     */
    final public void destroyInternal(GraphicContext graphicContext) {
        // Painters are destroyed first, then the native selector. A later getNativeInternal
        // creates both again.
        for (INTNvGLStrokePainter painter : mPainterList) {
            painter.destroy(graphicContext);
        }
        mPainterList.clear();

        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * Get native object.
     * <p>
     * Creates the painters on the first call.
     *
     * @return the native object
     * @suppress
     */
    final public long getNativeInternal() {
        // The handle is assigned before createPainter, because ndkSetPainter needs it.
        if (0 == mInstance) {
            mInstance = ndkCreate();

            createPainter(NTRs6RoadWidthType.TOO_NARROW);
            createPainter(NTRs6RoadWidthType.NARROW);
            createPainter(NTRs6RoadWidthType.BROAD);
        }

        return mInstance;
    }

    /**
     * We override it when creating a painter of Road Width.
     * <p>
     * The value of RoadWidthType is given to it.
     *
     * @param roadWidthType
     * @return the painter, or null for none
     * @suppress
     */
    public abstract INTNvGLStrokePainter onCreatePainter(NTRs6RoadWidthType roadWidthType);

    /**
     * The function to call when the painter has to be loaded.
     *
     * @suppress
     */
    final public void onLoadInternal() {
        for (INTNvGLStrokePainter painter : mPainterList) {
            painter.onUnload();
        }
    }

    /**
     * The function to call when the painter has to be preRender.
     *
     * @param graphicContext
     */
    final public void preRenderPainterInternal(GraphicContext graphicContext) {
        for (INTNvGLStrokePainter painter : mPainterList) {
            painter.preRender(graphicContext);
        }
    }

    /**
     * Skips a type when the subclass returns null. Otherwise it registers the painter natively and
     * keeps it for destroy.
     */
    final private void createPainter(NTRs6RoadWidthType roadWidthType) {
        INTNvGLStrokePainter painter = onCreatePainter(roadWidthType);
        if (painter == null) {
            return;
        }
        ndkSetPainter(mInstance, roadWidthType.getValue$android_map3_inhouseRelease(), painter.getNative());
        mPainterList.add(painter);
    }

    final private native long ndkCreate();

    final private native boolean ndkDestroy(long instance);

    final private native boolean ndkSetPainter(long instance, int roadWidthType, long painter);

}
