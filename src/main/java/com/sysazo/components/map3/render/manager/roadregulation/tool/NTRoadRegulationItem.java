/*
 * Holds the drawing resources for one road regulation item: a line group and the regulation labels
 * placed on it. Label methods and destroy are synchronized on the instance, while the line group
 * getter and setter are not.
 */
package com.sysazo.components.map3.render.manager.roadregulation.tool;

import app.map.label.RoadRegulationLabel;

import java.util.ArrayList;
import java.util.List;

import route.regulation.RoadRegulationGroup;

/**
 * 単一セグメントリソース
 */
public class NTRoadRegulationItem {

    /** ラインデータ */
    private RoadRegulationGroup mRoadRegulationMultiSegment;
    /** 規制ラベルデータ */
    private List<RoadRegulationLabel> mRoadRegulationLabelList = new ArrayList<>();

    /**
     * Clears the labels, then destroys and drops the line group; a second call only clears an
     * empty list because the group is already null.
     */
    public synchronized void destroy() {
        mRoadRegulationLabelList.clear();
        if (mRoadRegulationMultiSegment != null) {
            mRoadRegulationMultiSegment.destroy();
            mRoadRegulationMultiSegment = null;
        }
    }

    public synchronized void addRoadRegulationLabel(RoadRegulationLabel selectRegulationLabel) {
        mRoadRegulationLabelList.add(selectRegulationLabel);
    }

    public synchronized void addRoadRegulationLabelList(List<RoadRegulationLabel> roadRegulationLabels) {
        mRoadRegulationLabelList.addAll(roadRegulationLabels);
    }

    public synchronized List<RoadRegulationLabel> getRoadRegulationLabelList() {
        // Returns the internal list itself, not a copy, so changes made through it or through the
        // add methods are seen by every holder.
        return mRoadRegulationLabelList;
    }

    public RoadRegulationGroup getRoadRegulationMultiSegment() {
        return mRoadRegulationMultiSegment;
    }

    public void setRoadRegulationMultiSegment(RoadRegulationGroup roadRegulationMultiSegment) {
        mRoadRegulationMultiSegment = roadRegulationMultiSegment;
    }
}
