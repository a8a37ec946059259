/*
 * Builds and owns four groups of stroke painters for traffic lines, split by jam or congestion and
 * by ordinary or express road, and switches their arrows on or off as the zoom changes.
 * createPainter must run first: it reads the arrow zoom level, colors and widths from an
 * NTTrafficCongestionLineStyle and asks the subclass's createPainterList for each list.
 * updateArrowState then pushes arrow changes to every painter. onUnload calls onUnload on each
 * painter and keeps the lists, while dispose destroys the painters with a GraphicContext and drops
 * the lists.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.List;

import render.gl.GraphicContext;

/**
 * Subclasses decide only how one list of painters is made from an inner and outer color and width,
 * while this class keeps the four lists and the arrow state.
 */
public abstract class NTAbstractTrafficCongestionPainterHolder {
    /**
     * コンテキストオブジェクト
     */
    protected Context mContext;

    /**
     * 矢印を表示するズームレベル
     */
    private float mArrowZoomLevel;

    /**
     * 現在矢印表示状態かどうか
     */
    private boolean mIsArrow;

    /**
     * 渋滞の一般道用のペインタ
     */
    private List<INTNvGLStrokePainter> mJamOrdinaryPainter;

    /**
     * 渋滞の高速道路用のペインタ
     */
    private List<INTNvGLStrokePainter> mJamExpressPainter;

    /**
     * 混雑の一般道用のペインタ
     */
    private List<INTNvGLStrokePainter> mCongestionOrdinaryPainter;

    /**
     * 混雑の高速道路用のペインタ
     */
    private List<INTNvGLStrokePainter> mCongestionExpressPainter;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public NTAbstractTrafficCongestionPainterHolder(Context context) {
        // コンテキストをセット
        mContext = context;
    }

    /**
     * ペインタを作成する
     *
     * @param lineStyle 線のスタイル
     */
    public void createPainter(NTTrafficCongestionLineStyle lineStyle) {
        // Arrow state is reset to off before building, so every new painter starts without arrows
        // and the next updateArrowState at or above the threshold switches them on.
        mIsArrow = false;
        mArrowZoomLevel = lineStyle.getArrowZoomLebel();

        // 渋滞のペインタを作成
        mJamOrdinaryPainter = createPainterList(
                lineStyle.getJamOrdinaryInColor(),
                lineStyle.getJamOrdinaryOutColor(),
                lineStyle.getOrdinaryInLineWidth(),
                lineStyle.getOrdinaryOutLineWidth(),
                mIsArrow);
        // Express lists take the express widths and ordinary lists the ordinary widths; jam and
        // congestion lists share widths and differ only in colors.
        mJamExpressPainter = createPainterList(
                lineStyle.getJamExpressInColor(),
                lineStyle.getJamExpressOutColor(),
                lineStyle.getExpressInLineWidth(),
                lineStyle.getExpressOutLineWidth(),
                mIsArrow);

        // 混雑のペインタを作成
        mCongestionOrdinaryPainter = createPainterList(
                lineStyle.getCongestionOrdinaryInColor(),
                lineStyle.getCongestionOrdinaryOutColor(),
                lineStyle.getOrdinaryInLineWidth(),
                lineStyle.getOrdinaryOutLineWidth(),
                mIsArrow);
        mCongestionExpressPainter = createPainterList(
                lineStyle.getCongestionExpressInColor(),
                lineStyle.getCongestionExpressOutColor(),
                lineStyle.getExpressInLineWidth(),
                lineStyle.getExpressOutLineWidth(),
                mIsArrow);
    }

    /**
     * 渋滞の一般道用のペインタを取得する
     *
     * @return 渋滞の一般道用のペインタ
     */
    public List<INTNvGLStrokePainter> getJamOrdinaryPainter() {
        // Returns the held list itself; it is null before createPainter and after dispose.
        return mJamOrdinaryPainter;
    }

    /**
     * 渋滞の高速道路用のペインタを取得する
     *
     * @return 渋滞の高速道路用のペインタ
     */
    public List<INTNvGLStrokePainter> getJamExpressPainter() {
        return mJamExpressPainter;
    }

    /**
     * 混雑の一般道用のペインタを取得する
     *
     * @return 混雑の一般道用のペインタ
     */
    public List<INTNvGLStrokePainter> getCongestionOrdinaryPainter() {
        return mCongestionOrdinaryPainter;
    }

    /**
     * 混雑の高速道路用のペインタを取得する
     *
     * @return 混雑の高速道路用のペインタ
     */
    public List<INTNvGLStrokePainter> getCongestionExpressPainter() {
        return mCongestionExpressPainter;
    }

    /**
     * 線の表示状態を更新する
     * ズームレベルによって矢印表示を変更する
     *
     * @param zoomLevel 地図のズームレベル
     */
    public void updateArrowState(float zoomLevel) {
        // The threshold is inclusive: with an arrow zoom level of 12.0, zoom 12.0 gives arrows and
        // 11.9 does not.
        final boolean newIsArrow = zoomLevel >= mArrowZoomLevel;
        // Painters are touched only when the state flips, so repeated calls on the same side of
        // the threshold do nothing.
        if (mIsArrow != newIsArrow) {
            // 線の表示状態切替
            setArrowState(newIsArrow);
            // 表示状態更新
            mIsArrow = newIsArrow;
        }
    }

    /**
     * 線の表示状態を切り替える
     *
     * @param isArrow true：矢印を表示, false：矢印を非表示
     */
    private void setArrowState(boolean isArrow) {
        // The four lists are walked without null checks, so this relies on createPainter having
        // run and dispose not yet having run.
        for (INTNvGLStrokePainter painter : mJamOrdinaryPainter) {
            painter.setArrow(isArrow);
        }
        for (INTNvGLStrokePainter painter : mJamExpressPainter) {
            painter.setArrow(isArrow);
        }
        for (INTNvGLStrokePainter painter : mCongestionOrdinaryPainter) {
            painter.setArrow(isArrow);
        }
        for (INTNvGLStrokePainter painter : mCongestionExpressPainter) {
            painter.setArrow(isArrow);
        }
    }

    /**
     * ペインタのインスタンスを生成する
     *
     * @param inColor  内部の線の色
     * @param outColor 外側の線の色
     * @param inWidth  内部の線の幅
     * @param outWidth 外側の線の幅
     * @param isArrow  矢印の有無
     * @return ペインタ
     */
    abstract protected List<INTNvGLStrokePainter> createPainterList(int inColor, int outColor, float inWidth, float outWidth, boolean isArrow);

    //================================================================================
    // 廃棄
    //================================================================================
    /**
     * 全てのペインタをアンロードする。
     */
    public void onUnload() {
        // The lists are kept after unloading, so the painters are still reachable for a later
        // dispose.
        unloadPainter(mJamExpressPainter);
        unloadPainter(mJamOrdinaryPainter);
        unloadPainter(mCongestionExpressPainter);
        unloadPainter(mCongestionOrdinaryPainter);
    }

    /**
     * 全てのペインタを破棄する
     *
     * @param gl GraphicContext
     */
    public void dispose(GraphicContext gl) {
        // 各ペインタを破棄
        destroyPainter(gl, mJamExpressPainter);
        destroyPainter(gl, mJamOrdinaryPainter);
        destroyPainter(gl, mCongestionExpressPainter);
        destroyPainter(gl, mCongestionOrdinaryPainter);
        // Clearing the references makes a second dispose or a later onUnload skip these lists
        // through the null checks in the helpers, and the getters then return null.
        mJamExpressPainter = null;
        mJamOrdinaryPainter = null;
        mCongestionExpressPainter = null;
        mCongestionOrdinaryPainter = null;
    }

    /**
     * ペインタをアンロードする。
     *
     * @param painterList ペインタのリスト
     */
    private void unloadPainter(List<INTNvGLStrokePainter> painterList) {
        // A null list covers calls before createPainter or after dispose, and an empty list is
        // skipped the same way.
        if (painterList != null && !painterList.isEmpty()) {
            for (INTNvGLStrokePainter painter : painterList) {
                painter.onUnload();
            }
        }
    }

    /**
     * ペインタを廃棄する。
     *
     * @param painterList ペインタのリスト
     */
    private void destroyPainter(GraphicContext gl, List<INTNvGLStrokePainter> painterList) {
        if (painterList != null && !painterList.isEmpty()) {
            for (INTNvGLStrokePainter painter : painterList) {
                painter.destroy(gl);
            }
        }
    }
}
