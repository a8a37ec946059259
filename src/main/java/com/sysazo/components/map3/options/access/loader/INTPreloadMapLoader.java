package com.sysazo.components.map3.options.access.loader;

import java.util.List;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTPreloadMapLoader {

    void postVformat(List<String> list);
}
