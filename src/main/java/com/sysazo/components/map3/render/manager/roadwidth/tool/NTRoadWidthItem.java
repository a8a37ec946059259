/*
 * Collects the road-width labels and route segment layers to be drawn. The add methods and destroy
 * synchronize on the instance, while both getters return the live lists without locking.
 */
package com.sysazo.components.map3.render.manager.roadwidth.tool;

import java.util.ArrayList;
import java.util.List;

import app.map.label.RoadWidthLabel;

import org.jetbrains.annotations.NotNull;

import map.route.RouteSegmentLayer;

/**
 * 線幅表示用クラス
 */
public final class NTRoadWidthItem {

    /** 線幅用のラベルリスト */
    @NotNull
    private final List<RoadWidthLabel> roadWidthLabelList = new ArrayList<>();

    /** 線幅用のLayerList */
    @NotNull
    private final List<RouteSegmentLayer> roadWidthMultiSegmentList = new ArrayList<>();

    public synchronized void addRoadWidthLabel(@NotNull RoadWidthLabel label) {
        roadWidthLabelList.add(label);
    }

    public synchronized void addRoadWidthLabelList(@NotNull List<? extends RoadWidthLabel> labelList) {
        roadWidthLabelList.addAll(labelList);
    }

    public synchronized void addRoadWidthMultiSegment(@NotNull RouteSegmentLayer multiSegment) {
        roadWidthMultiSegmentList.add(multiSegment);
    }

    public synchronized void addRoadWidthMultiSegmentList(@NotNull List<RouteSegmentLayer> multiSegmentList) {
        roadWidthMultiSegmentList.addAll(multiSegmentList);
    }

    /**
     * 道幅情報を削除する
     */
    public synchronized void destroy() {
        // Both lists are emptied but kept, so the same item can be filled again afterwards.
        roadWidthLabelList.clear();
        roadWidthMultiSegmentList.clear();
    }

    /**
     * This returns the internal list itself, outside the lock the add methods take.
     */
    @NotNull
    public List<RoadWidthLabel> getRoadWidthLabelList() {
        return roadWidthLabelList;
    }

    @NotNull
    public List<RouteSegmentLayer> getRoadWidthMultiSegmentList() {
        return roadWidthMultiSegmentList;
    }
}
