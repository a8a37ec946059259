package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.common.location.NTDatum;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTAnnotationAlongLineLoader {

    void clearCache();

    void setDatum(NTDatum datum);
}
