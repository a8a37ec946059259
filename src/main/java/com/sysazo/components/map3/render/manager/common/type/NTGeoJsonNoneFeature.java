package com.sysazo.components.map3.render.manager.common.type;

/**
 * A feature whose geometry type a data kind does not use. The type adapters map such geometries
 * here, so the feature is read without its geometry and skipped by the loaders.
 */
public class NTGeoJsonNoneFeature extends NTAbstractGeoJsonFeature {
}
