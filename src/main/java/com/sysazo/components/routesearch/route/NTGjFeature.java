/*
 * One GeoJSON feature: a geometry plus a free-form property map, such as the transport name set by
 * NTGeoJson.createGeoJsonFromLocations, with type defaulting to Feature.
 */
package com.sysazo.components.routesearch.route;

import java.util.Map;

/**
 * GeoJsonのフィーチャです。
 */
public final class NTGjFeature {

    private String type = "Feature";

    private NTGjGeometry geometry;

    private Map<String, Object> properties;

    public NTGjFeature() {
    }

    public NTGjFeature(final NTGjGeometry geometry, final Map<String, Object> properties) {
        this.geometry = geometry;
        this.properties = properties;
    }

    public String getType() {
        return type;
    }

    public NTGjGeometry getGeometry() {
        return geometry;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
