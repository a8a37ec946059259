package com.sysazo.components.map3.render.manager.landmark;

/**
 * Lets the landmark helper tell its manager that the landmark status, the metadata or the
 * placement rects changed.
 */
public interface NTLandmarkManagerListener {

    void notifyStatusUpdate();

    void notifyUpdateMetadata();

    void onMetaPlacememtsRectsUpdate();
}
