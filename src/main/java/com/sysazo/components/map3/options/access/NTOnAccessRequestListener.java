package com.sysazo.components.map3.options.access;

/**
 * Told of each map data request that succeeds or fails, by the kind of data requested.
 */
public interface NTOnAccessRequestListener {

    /**
     * The kinds of map data a request can be for.
     */
    enum NTMapRequestType {
        TRAFFIC_CONGESTION,
        RAINFALL,
        POLLEN,
        TYPHOON,
        SNOWCOVER,
        SNOWDEPTH,
        THUNDER
    }

    void onAccessFailure(NTMapRequestType type);

    void onAccessSuccess(NTMapRequestType type);
}
