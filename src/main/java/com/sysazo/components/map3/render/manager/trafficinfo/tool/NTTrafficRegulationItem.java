package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import com.sysazo.components.map3.render.layer.g.i;
import com.sysazo.components.map3.render.layer.x.b_2;

import java.util.ArrayList;
import java.util.List;

public class NTTrafficRegulationItem {

    private List<i> mTrafficRegulationLabelList = new ArrayList<i>();
    private b_2 mTrafficRegulationSegment;

    public void addTrafficRegulationLabel(i label) {
        mTrafficRegulationLabelList.add(label);
    }

    public void addTrafficRegulationLabelList(List<i> list) {
        mTrafficRegulationLabelList.addAll(list);
    }

    /**
     * This is the live list, so changes made by callers change this item.
     */
    public List<i> getTrafficRegulationLabelList() {
        return mTrafficRegulationLabelList;
    }

    public void setTrafficRegulationSegment(b_2 segment) {
        mTrafficRegulationSegment = segment;
    }

    public b_2 getTrafficRegulationSegment() {
        return mTrafficRegulationSegment;
    }

    /**
     * Labels are only dropped from the list and get no call of their own. The segment's a() runs
     * once and the reference is cleared, so a second destroy skips it.
     */
    public synchronized void destroy() {
        mTrafficRegulationLabelList.clear();
        if (mTrafficRegulationSegment != null) {
            mTrafficRegulationSegment.a();
            mTrafficRegulationSegment = null;
        }
    }
}
