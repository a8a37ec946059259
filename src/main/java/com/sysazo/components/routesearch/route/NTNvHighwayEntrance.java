package com.sysazo.components.routesearch.route;

/**
 * サブルートが通過する高速道路入口です。
 */
public class NTNvHighwayEntrance {

    /**
     * サブルート内での入口のインデックス
     */
    public final int index;

    /**
     * The handle is that of the owning sub-route; it is not kept.
     */
    public NTNvHighwayEntrance(long handle, int highwayEntranceIndex) {
        index = highwayEntranceIndex;
    }
}
