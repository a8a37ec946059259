/*
 * Holds one decoded Geobuf feature: its geometry, a bounding rectangle and a name-to-value
 * property map. Instances come only from the static parse methods, because the constructor is
 * private. parse hands the geometry to NTGeoBufGeometry, resolves property key indexes against the
 * shared keys list, and reads the box from the feature's custom properties. Each typed getter
 * checks the matching hasPropertyAs method first and falls back to false, 0 or null when the key
 * is missing or holds another kind.
 */
package com.sysazo.components.map3.options.access.loader.common.value.common.type;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf.Data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NTGeoBufFeature {

    private NTGeoRect mBBox;
    private NTGeoBufGeometry mGeometry;
    private Map<String, Data.Value> mProperties;

    private NTGeoBufFeature() {
    }

    public NTGeoRect getBBox() {
        return mBBox;
    }

    public NTGeoBufGeometry getGeometry() {
        return mGeometry;
    }

    public Map<String, Data.Value> getProperties() {
        return mProperties;
    }

    /**
     * Returns the first kind set, checked as bool, double, negative int, positive int, string,
     * then JSON. A negative int comes back as its stored magnitude, whereas getPropertyAsLong
     * negates it. A missing key or a value with no kind set gives null.
     */
    public Object getProperty(String key) {
        Data.Value value = mProperties.get(key);
        if (null == value) return null;
        Object property = null;
        if (value.hasBoolValue()) {
            property = value.getBoolValue();
        } else if (value.hasDoubleValue()) {
            property = value.getDoubleValue();
        } else if (value.hasNegIntValue()) {
            property = value.getNegIntValue();
        } else if (value.hasPosIntValue()) {
            property = value.getPosIntValue();
        } else if (value.hasStringValue()) {
            property = value.getStringValue();
        } else if (value.hasJsonValue()) {
            property = value.getJsonValue();
        }
        return property;
    }

    public boolean getPropertyAsBool(String key) {
        Data.Value value = mProperties.get(key);
        if (hasPropertyAsBool(key)) return value.getBoolValue();
        return false;
    }

    public double getPropertyAsDouble(String key) {
        Data.Value value = mProperties.get(key);
        if (hasPropertyAsDouble(key)) return value.getDoubleValue();
        return 0;
    }

    public String getPropertyAsJson(String key) {
        Data.Value value = mProperties.get(key);
        if (hasPropertyAsJson(key)) return value.getJsonValue();
        return null;
    }

    public long getPropertyAsLong(String key) {
        Data.Value value = mProperties.get(key);
        // Negative ints are stored as magnitudes, so a stored 5 becomes -5. The negative check
        // runs first, and a key holding neither kind gives 0.
        if (hasPropertyAsNegInt(key)) return value.getNegIntValue() * -1L;
        if (hasPropertyAsPosInt(key)) return value.getPosIntValue();
        return 0;
    }

    public String getPropertyAsString(String key) {
        Data.Value value = mProperties.get(key);
        if (hasPropertyAsString(key)) return value.getStringValue();
        return null;
    }

    public boolean hasPropertyAsBool(String key) {
        Data.Value value = mProperties.get(key);
        if (null == value) return false;
        return value.hasBoolValue();
    }

    public boolean hasPropertyAsDouble(String key) {
        Data.Value value = mProperties.get(key);
        if (null == value) return false;
        return value.hasDoubleValue();
    }

    public boolean hasPropertyAsJson(String key) {
        Data.Value value = mProperties.get(key);
        if (null == value) return false;
        return value.hasJsonValue();
    }

    /**
     * True when the value holds either integer kind, which are the two cases getPropertyAsLong
     * converts.
     */
    public boolean hasPropertyAsLong(String key) {
        return hasPropertyAsNegInt(key) || hasPropertyAsPosInt(key);
    }

    private boolean hasPropertyAsNegInt(String key) {
        Data.Value value = mProperties.get(key);
        if (null == value) return false;
        return value.hasNegIntValue();
    }

    private boolean hasPropertyAsPosInt(String key) {
        Data.Value value = mProperties.get(key);
        if (null == value) return false;
        return value.hasPosIntValue();
    }

    public boolean hasPropertyAsString(String key) {
        Data.Value value = mProperties.get(key);
        if (null == value) return false;
        return value.hasStringValue();
    }

    public static NTGeoBufFeature parse(Data.Feature feature, List<String> keys) {
        NTGeoBufFeature target = new NTGeoBufFeature();
        target.mGeometry = NTGeoBufGeometry.parse(feature.getGeometry());
        target.mProperties = parseProperties(feature, keys);
        target.mBBox = parseBBox(feature);
        return target;
    }

    /**
     * Same as the two-argument parse, except that the geometry is delta-decoded and scaled by
     * 10^precision. Only point and line geometries are handled that way, so other types leave the
     * geometry null.
     */
    public static NTGeoBufFeature parse(Data.Feature feature, List<String> keys, int precision) {
        NTGeoBufFeature target = new NTGeoBufFeature();
        target.mGeometry = NTGeoBufGeometry.parse(feature.getGeometry(), precision);
        target.mProperties = parseProperties(feature, keys);
        target.mBBox = parseBBox(feature);
        return target;
    }

    /**
     * Custom properties form a flat list of pairs: the even entry is a slot 0–3 in bbox, and the
     * next entry indexes the feature's values, read as a positive int. Slots never named stay 0,
     * and a slot outside 0–3 throws ArrayIndexOutOfBoundsException. min is built from slots 1 and
     * 0 and max from slots 3 and 2, with the odd slot passed first.
     */
    private static NTGeoRect parseBBox(Data.Feature feature) {
        long[] bbox = new long[4];
        for (int i = 0; i < feature.getCustomPropertiesCount(); i += 2) {
            Data.Value value = feature.getValues(feature.getCustomProperties(i + 1));
            bbox[feature.getCustomProperties(i)] = value.getPosIntValue();
        }
        NTGeoLocation min = new NTGeoLocation((int) bbox[1], (int) bbox[0]);
        NTGeoLocation max = new NTGeoLocation((int) bbox[3], (int) bbox[2]);
        return new NTGeoRect(min, max);
    }

    /**
     * Properties form a flat list of index pairs: the even entry indexes keys and the odd one
     * indexes the feature's values. For example, [0, 2] with keys ["name"] maps "name" to
     * values[2]. A key that appears twice keeps its last value.
     */
    private static Map<String, Data.Value> parseProperties(Data.Feature feature, List<String> keys) {
        Map<String, Data.Value> result = new HashMap<>();
        for (int i = 0; i < feature.getPropertiesCount(); i += 2) {
            Data.Value value = feature.getValues(feature.getProperties(i + 1));
            result.put(keys.get(feature.getProperties(i)), value);
        }
        return result;
    }

}
