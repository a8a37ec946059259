package com.sysazo.components.map3.options.access.loader;

/**
 * Loader of customized route shapes; the route list comes from {@link INTCustomizedRouteLoader}.
 */
public interface INTCustomizedRouteShapeLoader {

    void clearCache();
}
