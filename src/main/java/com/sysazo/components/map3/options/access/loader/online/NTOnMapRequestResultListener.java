package com.sysazo.components.map3.options.access.loader.online;

/**
 * Told by an online loader when one of its map requests ends, successfully or not.
 */
public interface NTOnMapRequestResultListener {

    void onRequestSuccess();

    void onRequestFailure();
}
