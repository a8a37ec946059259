/*
 * Holds the traffic regulation labels and the segment map for one item and releases them in
 * destroy. The constructor copies the given labels into its own list, so later changes to the
 * caller's list do not reach this one. The two pairs of getters return the same list and the same
 * map.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import app.map.label.TrafficRegulationLabel;

import route.overlay.SegmentHolder;
import route.overlay.SegmentMap;

import java.util.ArrayList;
import java.util.List;

public class NTTrafficRegulationItem {

    private List<TrafficRegulationLabel> mTrafficRegulationLabelList = new ArrayList<TrafficRegulationLabel>();
    private SegmentMap mTrafficRegulationSegment;

    /**
     * labelList must not be null, since addAll on a null collection throws NullPointerException.
     */
    public NTTrafficRegulationItem(List<TrafficRegulationLabel> labelList, SegmentMap segmentMap) {
        mTrafficRegulationLabelList.addAll(labelList);
        mTrafficRegulationSegment = segmentMap;
    }

    public void addTrafficRegulationLabel(TrafficRegulationLabel label) {
        mTrafficRegulationLabelList.add(label);
    }

    public void addTrafficRegulationLabelList(List<TrafficRegulationLabel> list) {
        mTrafficRegulationLabelList.addAll(list);
    }

    public List<TrafficRegulationLabel> getTrafficRegulationLabelList() {
        return mTrafficRegulationLabelList;
    }

    public void setTrafficRegulationSegment(SegmentMap segment) {
        mTrafficRegulationSegment = segment;
    }

    public SegmentMap getTrafficRegulationSegment() {
        return mTrafficRegulationSegment;
    }

    /**
     * Returns the same list as getTrafficRegulationLabelList.
     */
    public List<TrafficRegulationLabel> getRegulationLabelList() {
        return mTrafficRegulationLabelList;
    }

    /**
     * Returns the same map as getTrafficRegulationSegment, which is null after destroy.
     */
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
