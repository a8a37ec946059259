/*
 * Base for decoded Geobuf geometries. The static parse methods choose a subclass from the protobuf
 * geometry type and record that type on it, and the as methods let callers downcast without their
 * own instanceof checks. The overload without precision keeps raw integer coordinates and handles
 * point, line, multi-line and polygon. The precision overload decodes deltas and handles only
 * point and line. Any other type yields null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.common.type;

import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf.Data;

public abstract class NTGeoBufGeometry {

    private Data.Geometry.Type mGeometryType;

    /**
     * Each as method returns this cast to the named subclass, or null when the runtime class
     * differs.
     */
    public final NTGeoBufLineGeometry asLineGeometry() {
        if (this instanceof NTGeoBufLineGeometry) {
            return (NTGeoBufLineGeometry) this;
        }
        return null;
    }

    public final NTGeoBufMultiLineGeometry asMultiLineGeometry() {
        if (this instanceof NTGeoBufMultiLineGeometry) {
            return (NTGeoBufMultiLineGeometry) this;
        }
        return null;
    }

    public final NTGeoBufPointGeometry asPointGeometry() {
        if (this instanceof NTGeoBufPointGeometry) {
            return (NTGeoBufPointGeometry) this;
        }
       return null;
    }

    public final NTGeoBufPolygonGeometry asPolygonGeometry() {
        if (this instanceof NTGeoBufPolygonGeometry) {
            return (NTGeoBufPolygonGeometry) this;
        }
        return null;
    }

    public Data.Geometry.Type getGeometryType() {
        return mGeometryType;
    }

    public static NTGeoBufGeometry parse(Data.Geometry geometry) {
        NTGeoBufGeometry target = null;
        switch(geometry.getType()) {
            case POINT:
                target = NTGeoBufPointGeometry.parsePointGeometry(geometry);
                break;
            case LINESTRING:
                target = NTGeoBufLineGeometry.parseLineGeometry(geometry);
                break;
            case MULTILINESTRING:
                target = NTGeoBufMultiLineGeometry.parseLineGeometry(geometry);
                break;
            case POLYGON:
                target = NTGeoBufPolygonGeometry.parsePolygonGeometry(geometry);
                break;
            default:
                break;
        }
        // Only this method assigns the type, and only when a subclass was chosen.
        if (null != target) {
            target.mGeometryType = geometry.getType();
        }
        return target;
    }

    public static NTGeoBufGeometry parse(Data.Geometry geometry, int precision) {
        NTGeoBufGeometry target = null;
        switch(geometry.getType()) {
            case POINT:
                target = NTGeoBufPointGeometry.parsePointGeometry(geometry, precision);
                break;
            case LINESTRING:
                target = NTGeoBufLineGeometry.parseLineGeometry(geometry, precision);
                break;
            // In this overload, multi-line and polygon also fall through to null.
            default:
                break;
        }
        if (null != target) {
            target.mGeometryType = geometry.getType();
        }
        return target;
    }

}
