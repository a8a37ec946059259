package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import app.map.label.RegulationLabel2;

import route.overlay.SegmentHolder;
import route.overlay.SegmentMap;

import java.util.ArrayList;
import java.util.List;

public class NTTrafficRegulationItem {

    private List<RegulationLabel2> mTrafficRegulationLabelList = new ArrayList<RegulationLabel2>();
    private SegmentMap mTrafficRegulationSegment;

    public NTTrafficRegulationItem(List<RegulationLabel2> labelList, SegmentMap segmentMap) {
        mTrafficRegulationLabelList.addAll(labelList);
        mTrafficRegulationSegment = segmentMap;
    }

    public void addTrafficRegulationLabel(RegulationLabel2 label) {
        mTrafficRegulationLabelList.add(label);
    }

    public void addTrafficRegulationLabelList(List<RegulationLabel2> list) {
        mTrafficRegulationLabelList.addAll(list);
    }

    /**
     * This is the live list, so changes made by callers change this item.
     */
    public List<RegulationLabel2> getTrafficRegulationLabelList() {
        return mTrafficRegulationLabelList;
    }

    public void setTrafficRegulationSegment(SegmentMap segment) {
        mTrafficRegulationSegment = segment;
    }

    public SegmentMap getTrafficRegulationSegment() {
        return mTrafficRegulationSegment;
    }

    public List<RegulationLabel2> getRegulationLabelList() {
        return mTrafficRegulationLabelList;
    }

    public SegmentMap getRegulationItem() {
        return mTrafficRegulationSegment;
    }

    /**
     * Labels are only dropped from the list and get no call of their own. The segments of the map are
     * destroyed once and the reference is cleared, so a second destroy skips them.
     */
    public synchronized void destroy() {
        mTrafficRegulationLabelList.clear();
        if (mTrafficRegulationSegment != null) {
            for (SegmentHolder holder : mTrafficRegulationSegment.segmentsByType.values()) {
                holder.segment.destroy();
            }
            mTrafficRegulationSegment = null;
        }
    }
}
