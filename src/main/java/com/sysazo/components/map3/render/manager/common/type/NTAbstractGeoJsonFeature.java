package com.sysazo.components.map3.render.manager.common.type;

/**
 * Base of the GeoJSON feature classes. Each data kind registers a NTAbstractGeoJsonTypeAdapter for
 * this type, which picks the concrete feature class from the geometry type.
 */
public abstract class NTAbstractGeoJsonFeature {
}
