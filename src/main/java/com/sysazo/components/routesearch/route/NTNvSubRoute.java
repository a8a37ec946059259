/*
 * Wraps a native sub-route handle and, in the constructor, reads its energy value and then builds
 * three lists, links, passed roads and highway entrances, each by fetching a native count and
 * creating one wrapper per index. Link count and lookup afterward use only the Java list, while
 * the center location is computed by native code on every call.
 */
package com.sysazo.components.routesearch.route;

import android.util.Log;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;

/**
 * NTNvRouteが持つSubRouteを表すクラスです。
 */
public class NTNvSubRoute {
    public final long handle;

    /**
     * These lists are filled once in the constructor; the references are final but the lists stay
     * mutable, so outside changes alter what getLinkCount and getLink return.
     */
    public final ArrayList<NTNvRouteLink> links = new ArrayList<NTNvRouteLink>();

    public final ArrayList<NTNvRoutePassedRoad> passedRoads = new ArrayList<NTNvRoutePassedRoad>();

    public final ArrayList<NTNvHighwayEntrance> highwayEntrances = new ArrayList<NTNvHighwayEntrance>();

    /**
     * Read once at construction and not refreshed.
     */
    public final double energy;

    private native long ndkNvSubRouteGetLink(long subRouteHandle, int linkIndex);

    private native long ndkNvSubRouteGetBinaryMeshIndex(long subRouteHandle, int linkIndex);

    private native int ndkNvSubRouteGetLinkNum(long subRouteHandle);

    private native double ndkNvSubRouteGetEnergy(long subRouteHandle);

    private native int ndkNvSubRouteGetPassedRoadNum(long subRouteHandle);

    private native int ndkNvSubRouteGetHighwayEntranceNum(long subRouteHandle);

    private native NTGeoLocation ndkNvSubRouteCalculateCenterLocation(long handle, int startIndex,
            int endIndex);

    public NTNvSubRoute(long handle) {
        this.handle = handle;
        this.energy = ndkNvSubRouteGetEnergy(this.handle);

        int linkNum = ndkNvSubRouteGetLinkNum(this.handle);
        for (int i = 0; i < linkNum; i++) {
            long linkHandle = ndkNvSubRouteGetLink(this.handle, i);
            NTNvRouteLink link = new NTNvRouteLink(linkHandle);
            ndkNvSubRouteGetBinaryMeshIndex(this.handle, i);
            links.add(link);
        }

        int passedRoadNum = ndkNvSubRouteGetPassedRoadNum(this.handle);
        for (int i = 0; i < passedRoadNum; i++) {
            // Passed roads and highway entrances receive the sub-route handle plus their index
            // rather than a handle of their own.
            NTNvRoutePassedRoad nvRoutePassedRoad = new NTNvRoutePassedRoad(this.handle, i);
            passedRoads.add(nvRoutePassedRoad);
        }

        int highwayEntranceNum = ndkNvSubRouteGetHighwayEntranceNum(this.handle);
        for (int i = 0; i < highwayEntranceNum; i++) {
            NTNvHighwayEntrance highwayEntrance = new NTNvHighwayEntrance(this.handle, i);
            highwayEntrances.add(highwayEntrance);
        }
    }

    /**
     * このSubRouteが持つRouteLinkの数を取得します。
     *
     * @return SubRouteが持つRouteLinkの数
     */
    public final int getLinkCount() {
        return links.size();
    }

    /**
     * 指定のRouteLinkを取得します。 {@link #getLinkCount()}より少ない数を指定してください。
     *
     * @param index 取得したいRouteLinkのindex
     * @return index番目のRouteLink
     */
    public final NTNvRouteLink getLink(int index) {
        // As in NTNvRoute.getSubRoute, an out-of-range index is logged and yields null instead of
        // an exception.
        try {
            return links.get(index);
        } catch (IndexOutOfBoundsException e) {
            Log.w("NTNvSubRoute", "getLink() IndexOutOfBoundsException");
            return null;
        }
    }

    /**
     * ルートの中心座標を取得します。
     * 
     * @param index1
     *            開始インデックス
     * @param index2
     *            終了インデックス
     * @return ルートの中心座標
     */
    public final NTGeoLocation getCenterLocation(int index1, int index2) {
        // The two indexes go straight to native code; no range check happens in Java and the
        // result is not cached.
        return ndkNvSubRouteCalculateCenterLocation(this.handle, index1, index2);
    }
}
