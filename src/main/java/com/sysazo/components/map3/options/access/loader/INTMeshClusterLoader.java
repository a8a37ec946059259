package com.sysazo.components.map3.options.access.loader;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTMeshClusterLoader {

    void clearCache();

    boolean isStandardLocalMeshMode();
}
