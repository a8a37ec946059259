/*
 * Gson deserializer for GeoJSON features that picks the concrete feature class from the nested
 * geometry's "type" string. The string is matched against NTGeometoryType, and a subclass maps
 * that enum to a class through getFeatureTypeClass. The same JSON object is then handed back to
 * the context for that class, so the whole feature is parsed into the chosen type.
 */
package com.sysazo.components.map3.render.manager.common.type;

import android.text.TextUtils;


import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public abstract class NTAbstractGeoJsonTypeAdapter implements JsonDeserializer<NTAbstractGeoJsonFeature> {

    private static final String NAME_TYPE = "type";
    private static final String NAME_GEOMETORY = "geometry";

    /**
     * Linear scan with exact, case-sensitive comparison, so "point" matches nothing and null is
     * returned.
     */
    private NTGeometoryType getGeometoryType(String type) {
        for(NTGeometoryType geometoryType : NTGeometoryType.values()) {
            if(TextUtils.equals(geometoryType.value, type)) {
                return geometoryType;
            }
        }
        return null;
    }

    @Override
    public NTAbstractGeoJsonFeature deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();

        // A missing "geometry" member or a missing "type" inside it makes these lines throw
        // instead of reaching the null check below.
        JsonObject geometory = (JsonObject) jsonObject.get(NAME_GEOMETORY);
        String typeStr = geometory.get(NAME_TYPE).getAsString();
        NTGeometoryType geometoryType = getGeometoryType(typeStr);
        // Unknown type strings are rejected here, so subclasses only ever receive a value from the
        // enum.
        if (geometoryType == null) {
            throw new JsonParseException("geometry type not found. type =" + typeStr);
        }

        Class<?> targetClass = getFeatureTypeClass(geometoryType);
        return (NTAbstractGeoJsonFeature) context.deserialize(jsonObject, targetClass);
    }

    /**
     * Subclasses return the class the feature is parsed into, and the result is cast to
     * NTAbstractGeoJsonFeature.
     */
    public abstract Class<?> getFeatureTypeClass(NTGeometoryType geometoryType);

    /**
     * Each constant's value is the exact "type" string it matches in the JSON.
     */
    public enum NTGeometoryType {
        POSITIONS("Positions"),
        POINT("Point"),
        MULTI_POINT("MultiPoint"),
        LINE_STRING("LineString"),
        MULTI_LINE_STRING("MultiLineString"),
        POLYGON("Polygon"),
        MULTI_POLYGON("MultiPolygon"),
        GEOMETRY_COLLECTION("GeometryCollection"),
        ;

        public final String value;
        NTGeometoryType(String value) {
            this.value = value;
        }
    }


}
