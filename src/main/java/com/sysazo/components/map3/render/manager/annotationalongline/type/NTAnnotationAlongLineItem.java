/*
 * Holds the LineLabelPlacer segment list for one along-line annotation. The list is stored as
 * given and returned directly by the getter, and destroy drops the reference, so the getter
 * returns null afterwards.
 */
package com.sysazo.components.map3.render.manager.annotationalongline.type;

import label.LineLabelPlacer;

import java.util.List;

/**
 * 沿線注釈のラベルアイテムクラス
 */
public class NTAnnotationAlongLineItem {

    private List<LineLabelPlacer> mAnnotationAlongLineSegmentList;

    public NTAnnotationAlongLineItem(List<LineLabelPlacer> annotationAlongLineSegmentList) {
        mAnnotationAlongLineSegmentList = annotationAlongLineSegmentList;
    }

    public synchronized void destroy() {
        if (null != mAnnotationAlongLineSegmentList) {
            mAnnotationAlongLineSegmentList = null;
        }
    }

    public List<LineLabelPlacer> getAnnotationAlongLineSegmentList() {
        return mAnnotationAlongLineSegmentList;
    }

}
