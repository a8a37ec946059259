/*
 * Holds the route lines of one train route item, and destroy releases each line and drops the
 * list.
 */
package com.sysazo.components.map3.render.manager.trainroute.type;

import java.util.List;

import trainroute.TrainRouteLine;

public class NTTrainRouteItem {

    private List<TrainRouteLine> mTrainRouteMultiSegmentList;

    /**
     * After destroy the getter returns null, and a repeated call does nothing because the list is
     * already null.
     */
    public synchronized void destroy() {
        List<TrainRouteLine> list = this.mTrainRouteMultiSegmentList;
        if (list != null) {
            for (TrainRouteLine line : list) {
                line.release();
            }
            this.mTrainRouteMultiSegmentList = null;
        }
    }

    public List<TrainRouteLine> getTrainRouteMultiSegmentList() {
        return this.mTrainRouteMultiSegmentList;
    }

    public void setTrainRouteMultiSegmentList(List<TrainRouteLine> list) {
        this.mTrainRouteMultiSegmentList = list;
    }
}
