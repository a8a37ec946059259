/*
 * Serves postal code shape area polygons through main and meta requests. Each is queued through an
 * add method and read back through a cache getter taking the same param type. A serial check and a
 * whole-cache reset complete it.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request.NTPostalCodeShapeAreaPolygonMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request.NTPostalCodeShapeAreaPolygonMetaRequestResult;

import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request.NTPostalCodeShapeAreaPolygonMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request.NTPostalCodeShapeAreaPolygonMainRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTPostalCodeShapeAreaPolygonLoader {

    void clearCache();

    boolean addMainRequestQueue(NTPostalCodeShapeAreaPolygonMainRequestParam param);

    NTPostalCodeShapeAreaPolygonMainRequestResult getMainCacheData(NTPostalCodeShapeAreaPolygonMainRequestParam param);

    /**
     * Neither the meta pair nor the main pair takes the other's param type, so main and meta
     * requests are queued independently of each other.
     */
    boolean addMetaRequestQueue(NTPostalCodeShapeAreaPolygonMetaRequestParam param);
    NTPostalCodeShapeAreaPolygonMetaRequestResult getMetaCacheData(NTPostalCodeShapeAreaPolygonMetaRequestParam param);
    boolean isLatestMeta(String serial);
}
