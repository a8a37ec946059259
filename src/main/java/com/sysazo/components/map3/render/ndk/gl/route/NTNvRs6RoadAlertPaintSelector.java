/*
 * Maps each road-alert level to a stroke painter on a native selector object. The first getNative
 * call creates the native object. It then asks the subclass's onCreatePainter for one painter per
 * level, registers each one natively under that level's value and keeps it in a Java list.
 * preRenderPainter and onLoad walk that list. destroy frees every painter with the given context
 * before freeing the native selector.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.List;

import render.gl.GraphicContext;

/**
 * ルートの注意喚起表示に使用するペインターセレクタ.<br>
 * <br>
 * ルートの注意喚起表示の色を決定します.<br>
 * <br>
 * 各注意喚起レベルに応じたペインターを設定します.<br>
 * 注意喚起レベルの種類はそれぞれ {@link com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoadAlertPaintSelector.NTRs6RoadAlertLevel NTRs6RoadAlertLevel}
 * として定義されています.<br>
 */
public abstract class NTNvRs6RoadAlertPaintSelector {

    /**
     * ルートの注意喚起のレベル.<br>
     */
    public enum NTRs6RoadAlertLevel {
        /**
         * Each value is the key sent to native code by ndkSetPainter, so these numbers, not the
         * ordinals, identify the level on the native side.
         */
        NONE(0),
        CAUTION(1), //注意
        WARNING(2), //警戒
        DANGER(3), //危険
        ;
        public final int value;

        private NTRs6RoadAlertLevel(int value) {
            this.value = value;
        }

    }

    /**
     * 0 means the native selector has not been created yet or has been destroyed; getNative
     * creates it again in either case.
     */
    private long mInstance = 0;
    /**
     * Holds only the painters that onCreatePainter actually returned, so it can have fewer than
     * four entries.
     */
    private List<INTNvGLStrokePainter> mPainterList = new ArrayList<>(NTRs6RoadAlertLevel.values().length);

    public void destroy(GraphicContext graphicContext) {
        for (INTNvGLStrokePainter painter : mPainterList) {
            painter.destroy(graphicContext);
        }
        mPainterList.clear();

        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * ネイティブ側のオブジェクトIDを返す.<br>
     * この場合、内部にペインターを生成する.<br>
     *
     * @return オブジェクトID
     */
    public long getNative() {
        // The handle is assigned before createPainter runs, because each painter is registered
        // against mInstance.
        if (0 == mInstance) {
            mInstance = ndkCreate();

            createPainter(NTRs6RoadAlertLevel.NONE);
            createPainter(NTRs6RoadAlertLevel.CAUTION);
            createPainter(NTRs6RoadAlertLevel.WARNING);
            createPainter(NTRs6RoadAlertLevel.DANGER);
        }
        return mInstance;
    }

    private void createPainter(NTRs6RoadAlertLevel roadAlertLevel) {
        INTNvGLStrokePainter painter = onCreatePainter(roadAlertLevel);
        // A null painter leaves that level without a native painter, and nothing is tracked for
        // destroy.
        if (null == painter) {
            return;
        }
        ndkSetPainter(mInstance, roadAlertLevel.value, painter.getNative());

        mPainterList.add(painter);
    }

    public void onLoad() {
        for (INTNvGLStrokePainter painter : mPainterList) {
            painter.onUnload();
        }
    }

    public void preRenderPainter(GraphicContext graphicContext) {
        for (INTNvGLStrokePainter painter : mPainterList) {
            painter.preRender(graphicContext);
        }
    }

    public abstract INTNvGLStrokePainter onCreatePainter(NTRs6RoadAlertLevel roadAlertLevel);

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetPainter(long instance, int roadAlertLevel, long painter);

}
