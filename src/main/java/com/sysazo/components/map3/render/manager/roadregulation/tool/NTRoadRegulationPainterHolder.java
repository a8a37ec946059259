/*
 * Owns the list of stroke painters used to draw a regulation line. createPainter builds the list
 * from a line style, and getPainterList hands it to drawing code. onUnload passes unload to each
 * painter and keeps the list, while dispose destroys each painter with a GraphicContext and drops
 * the list. Before createPainter, or after dispose, the list is null, and onUnload and dispose
 * then do nothing.
 */
package com.sysazo.components.map3.render.manager.roadregulation.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;

import java.util.ArrayList;
import java.util.List;

import render.gl.GraphicContext;

public class NTRoadRegulationPainterHolder {

    /**
     * Null until createPainter runs and again after dispose; getPainterList can return null.
     */
    private List<INTNvGLStrokePainter> mPainterList;
    public Context mContext;


    public NTRoadRegulationPainterHolder(final Context context) {
        mContext = context;
    }




    /**
     * Builds the list outer first, inner second; the outer painter is left out when its width is
     * zero or less, so outWidth 0 gives a one-element list, while the inner painter is always
     * added.
     */
    private List<INTNvGLStrokePainter> createPainterList(final int inColor, final int outColor, final float inWidth, final float outWidth) {
        List<INTNvGLStrokePainter> strokePainterList = new  ArrayList<INTNvGLStrokePainter>();
        if (outWidth > 0) {
            NTNvGLStrokeSolidPainter outPainter = new NTNvGLStrokeSolidPainter(outColor, outWidth, false);
            strokePainterList.add(outPainter);
        }
        NTNvGLStrokeSolidPainter inPainter = new NTNvGLStrokeSolidPainter(inColor, inWidth, false);
        strokePainterList.add(inPainter);
        return strokePainterList;
    }

    /**
     * ペインターを破棄する。
     *
     * @param context       グラフィックコンテキスト
     * @param painterList ペインターリスト
     */
    private void destroyPainter(final GraphicContext context, final List<INTNvGLStrokePainter> painterList) {
        // Null or empty list means nothing was created, so there is nothing to destroy.
        if (painterList == null || painterList.isEmpty()) {
            return;
        }

        for (INTNvGLStrokePainter painter : painterList) {
            painter.destroy(context);
        }
    }

    /**
     * テクスチャを破棄する。
     *
     * @param painterList ペインターリスト
     */
    private void unloadPainter(final List<INTNvGLStrokePainter> painterList) {
        if (painterList == null || painterList.isEmpty()) {
            return;
        }

        for (INTNvGLStrokePainter painter : painterList) {
            painter.onUnload();
        }
    }

    /**
     * ペインターを破棄する。
     * @param graphicContext グラフィックコンテキスト
     */
    public void dispose(final GraphicContext graphicContext) {
        destroyPainter(graphicContext, mPainterList);
        // Dropping the list makes later dispose and onUnload calls no-ops and getPainterList
        // return null.
        mPainterList = null;
    }

    /**
     * ペインターを作成する。
     * @param lineStyle ラインスタイル
     */
    public void createPainter(final NTRoadRegulationLineStyle lineStyle) {
        // Replaces any existing list outright; painters in an earlier list are released only
        // through dispose.
        mPainterList = createPainterList(lineStyle.getInColor(), lineStyle.getOutColor(), lineStyle.getInLineWidth(), lineStyle.getOutLineWidth());
    }

    /**
     * ペインターリストを取得する。
     * @return ペインターリスト
     */
    public List<INTNvGLStrokePainter> getPainterList() {
        return mPainterList;
    }

    /**
     * テクスチャを破棄する。
     */
    public void onUnload() {
        unloadPainter(mPainterList);
    }
}
