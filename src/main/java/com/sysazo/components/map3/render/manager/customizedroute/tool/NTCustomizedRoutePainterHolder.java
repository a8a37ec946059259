/*
 * Holds the stroke painters that draw one customized route line, rebuilt from the line's stroke
 * styles. createPainter fills the list, onUnload passes an unload notice to each painter, and
 * dispose destroys each painter with the given graphics context and then empties the list.
 * getPainterList returns this same list, so callers see later rebuilds.
 */
package com.sysazo.components.map3.render.manager.customizedroute.tool;

import com.sysazo.components.map3.render.manager.customizedroute.NTCustomizedRouteLineInfo;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import app.ui.RouteUiHelpers;

import java.util.ArrayList;
import java.util.List;

import render.gl.GraphicContext;

public class NTCustomizedRoutePainterHolder {

    // 自由経路線描画用
    private List<INTNvGLStrokePainter> mPainterList = new ArrayList<>();

    private void destroyPainter(final GraphicContext gl, final List<INTNvGLStrokePainter> painterList) {
        if (painterList == null || painterList.isEmpty()) {
            return;
        }

        for (INTNvGLStrokePainter painter : painterList) {
            painter.destroy(gl);
        }
    }

    private void unloadPainter(final List<INTNvGLStrokePainter> painterList) {
        if (painterList == null || painterList.isEmpty()) {
            return;
        }

        for (INTNvGLStrokePainter painter : painterList) {
            painter.onUnload();
        }
    }

    public void createPainter(final NTCustomizedRouteLineInfo lineInfo) {
        // Clearing first makes a rebuild replace the painters rather than append; the old ones are
        // not destroyed here, which is dispose's job.
        mPainterList.clear();
        mPainterList.addAll(RouteUiHelpers.collectStrokePainters(lineInfo.getStrokeStyleList()));
    }

    public void dispose(final GraphicContext gl) {
        destroyPainter(gl, mPainterList);
        // Emptying after destroy stops a later dispose or onUnload from reaching painters that
        // were already destroyed.
        mPainterList.clear();
    }

    public List<INTNvGLStrokePainter> getPainterList() {
        return mPainterList;
    }

    public void onUnload() {
        unloadPainter(mPainterList);
    }

}
