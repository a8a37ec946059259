/*
 * Pairs a list of regulation labels with a route segment holder so they can be passed around as
 * one unit; destroy releases only the holder's segment and leaves the label list to the caller.
 */
package com.sysazo.components.map3.render.manager.definedregulation.type;

import app.map.label.RegulationLabel;

import java.util.List;

import map.route.overlay.RouteSegmentHolder;

public class NTDefinedRegulationItem {

    private List<RegulationLabel> mLabelList;
    private RouteSegmentHolder mMultiSegment;

    public NTDefinedRegulationItem(List<RegulationLabel> labelList, RouteSegmentHolder multiSegment) {
        mLabelList = labelList;
        mMultiSegment = multiSegment;
    }

    /**
     * Locks on the holder itself, so other code synchronizing on the same holder cannot use the
     * segment while it is destroyed; a null holder makes this a no-op.
     */
    public void destroy() {
        if (mMultiSegment != null) {
            synchronized (mMultiSegment) {
                mMultiSegment.multiSegment.destroy();
            }
        }
    }

    public List<RegulationLabel> getLabelList() {
        return mLabelList;
    }

    public RouteSegmentHolder getMultiSegment() {
        return mMultiSegment;
    }
}
