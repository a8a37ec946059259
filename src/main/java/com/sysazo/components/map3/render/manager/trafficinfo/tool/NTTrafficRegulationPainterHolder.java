/*
 * Keeps one set of regulation-line stroke painters, split into an ordinary-road list and an
 * express-road list, together with the pixel offsets and per-zoom variations used with them.
 * Callers fetch a list by road type. unload forwards onUnload to every painter and leaves the
 * lists intact. dispose destroys every painter with the graphic context and then empties the
 * lists.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.List;

import app.map.constant.RoadType2;

import render.gl.GraphicContext;

public class NTTrafficRegulationPainterHolder {

    /**
     * Null when built with the no-arg constructor. dispose and unload check for that case, but
     * getPainterList requires the group to be set.
     */
    private NTTrafficRegulationPainterGroup mPainterGroup;
    /**
     * All four offset values stay 0 until setOffset is called.
     */
    private float mOrdinaryOffset;
    private float mOrdinaryVariation;
    private float mExpressOffset;
    private float mExpressVariation;

    public NTTrafficRegulationPainterHolder() {
    }

    public NTTrafficRegulationPainterHolder(NTTrafficRegulationPainterGroup traffiCongestionPainterGroup) {
        mPainterGroup = traffiCongestionPainterGroup;
    }

    public static NTTrafficRegulationPainterHolder createPainterHolder(NTTrafficRegulationPainterGroup traffiCongestionPainterGroup) {
        return new NTTrafficRegulationPainterHolder(traffiCongestionPainterGroup);
    }

    public void dispose(GraphicContext gc) {
        if (mPainterGroup != null) {
            mPainterGroup.destroy(gc);
        }
    }

    public float getExpressOffset() {
        return mExpressOffset;
    }

    public float getExpressVariation() {
        return mExpressVariation;
    }

    public float getOrdinaryOffset() {
        return mOrdinaryOffset;
    }

    public float getOrdinaryVariation() {
        return mOrdinaryVariation;
    }

    /**
     * Any road type other than ORDINARY, including null, returns the express list. After dispose,
     * both lists are empty.
     */
    public List<INTNvGLStrokePainter> getPainterList(RoadType2 roadType) {
        return mPainterGroup.getPainter(roadType);
    }

    public void setOffset(float ordinaryOffset, float ordinaryVariation, float expressOffset, float expressVariation) {
        mOrdinaryOffset = ordinaryOffset;
        mOrdinaryVariation = ordinaryVariation;
        mExpressOffset = expressOffset;
        mExpressVariation = expressVariation;
    }

    public void unload() {
        if (mPainterGroup != null) {
            mPainterGroup.unload();
        }
    }

    public static class NTTrafficRegulationPainterGroup {
        private List<INTNvGLStrokePainter> mExpressPainter;
        private List<INTNvGLStrokePainter> mOrdinaryPainter;

        public NTTrafficRegulationPainterGroup(List<INTNvGLStrokePainter> normalRegulationPainter, List<INTNvGLStrokePainter> expressRegulationPainter) {
            mOrdinaryPainter = normalRegulationPainter;
            mExpressPainter = expressRegulationPainter;
        }

        /**
         * Destroys each painter and then clears the list, so a second destroy finds the list empty
         * and does nothing. Null and empty lists are skipped.
         */
        private void destroyPainterList(GraphicContext gc, List<INTNvGLStrokePainter> painterList) {
            if (painterList != null && !painterList.isEmpty()) {
                for (INTNvGLStrokePainter strokePainter : painterList) {
                    strokePainter.destroy(gc);
                }
                painterList.clear();
            }
        }

        /**
         * Unlike destroyPainterList, this leaves the painters in the list.
         */
        private void unloadPainter(List<INTNvGLStrokePainter> painterList) {
            if (painterList != null && !painterList.isEmpty()) {
                for (INTNvGLStrokePainter strokePainter : painterList) {
                    strokePainter.onUnload();
                }
            }
        }

        public void destroy(GraphicContext gc) {
            destroyPainterList(gc, mOrdinaryPainter);
            destroyPainterList(gc, mExpressPainter);
        }

        public List<INTNvGLStrokePainter> getPainter(RoadType2 roadType) {
            if (roadType == RoadType2.ORDINARY) {
                return mOrdinaryPainter;
            }
            return mExpressPainter;
        }

        public void unload() {
            unloadPainter(mOrdinaryPainter);
            unloadPainter(mExpressPainter);
        }
    }
}
