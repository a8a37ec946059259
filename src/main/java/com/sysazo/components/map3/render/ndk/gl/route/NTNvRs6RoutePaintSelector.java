/*
 * Builds a native paint selector on first use that maps route section categories to stroke
 * painters. The first getNative call creates the native object. It then asks the subclass's
 * onCreatePainter for a painter for each of the five categories, registers each non-null one
 * natively under the category code and keeps it in a Java list. preRenderPainter and onLoad walk
 * that list. destroy frees each painter with the given context, empties the list and frees the
 * native object, after which getNative would build everything again.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.List;

import render.gl.GraphicContext;

/**
 * 経路データに対しての描画方法のセレクタクラス.<br>
 * <br>
 * 経路の色を決定する.<br>
 * 経路が有料区間か無料区間かによって表示する色を変え, ユーザにわかりやすく表示させることができる.<br>
 * <br>
 * 有料区間か無料区間かを見分ける場合は, 有料区間用と無料区間用のペインターを登録する.<br>
 * <br>
 * 経路の区間種別は{@link NTNvRs6RoutePaintSelector.NTRs6RouteCategory NTRs6RouteCategory}に従う.<br>
 */
public abstract class NTNvRs6RoutePaintSelector {

    /**
     * 経路の区間種別.<br>
     */
    public enum NTRs6RouteCategory {
        UNKNOWN(0), /* 分からない */
        TOLL(1), /* 有料区間 */
        FREE(2), /* 無料区間 */
        RESTRICTED(3), /* 規制区間 */
        /**
         * The codes are not contiguous: UNWARRANTED is 8, and ndkSetPainter receives these codes,
         * not ordinals.
         */
        UNWARRANTED(8), /* 不確定区間 */
        ;
        public final int category;

        private NTRs6RouteCategory(int category) {
            this.category = category;
        }
    }

    private long mInstance = 0;
    /**
     * Capacity matches the five categories, the most painters createPainter can add per native
     * object.
     */
    private List<INTNvGLStrokePainter> mPainterList = new ArrayList<INTNvGLStrokePainter>(NTRs6RouteCategory.values().length);

    /**
     * Painters are freed before the native selector, and the list is cleared so that a later
     * getNative starts from an empty list.
     */
    public void destroy(GraphicContext graphicContext) {
        for (INTNvGLStrokePainter painter : mPainterList) {
            painter.destroy(graphicContext);
        }
        mPainterList.clear();

        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * ネイティブ側のオブジェクトIDを返す.
     *
     * @return オブジェクトID
     */
    public long getNative() {
        // Painters are built only while the handle is 0; later calls return the same handle
        // without asking the subclass again.
        if (0 == mInstance) {
            mInstance = ndkCreate();

            createPainter(NTRs6RouteCategory.UNKNOWN);
            createPainter(NTRs6RouteCategory.TOLL);
            createPainter(NTRs6RouteCategory.FREE);
            createPainter(NTRs6RouteCategory.RESTRICTED);
            createPainter(NTRs6RouteCategory.UNWARRANTED);
        }
        return mInstance;
    }

    private void createPainter(NTRs6RouteCategory category) {
        INTNvGLStrokePainter painter = onCreatePainter(category);
        if (null == painter) {
            return;
        }
        // Registers the painter under the category code, for example 8 for UNWARRANTED rather than
        // its ordinal 4.
        ndkSetPainter(mInstance, category.category, painter.getNative());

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

    public abstract INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory rs6RouteCategory);

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetPainter(long instance, int category, long painter);

}
