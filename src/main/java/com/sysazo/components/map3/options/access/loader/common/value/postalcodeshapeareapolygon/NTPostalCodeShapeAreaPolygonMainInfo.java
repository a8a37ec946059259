/*
 * Builds a list of postal-code area polygon features from a zip archive in which each entry is a
 * Geobuf protobuf message. createFromProtoBufZip unzips every part into a map, parses each part
 * into a Geobuf root, and keeps only features that carry all four required properties, pairing
 * each property set with the feature's geometry. It returns null for null or empty input, when
 * readParts returns false, or when any part fails to parse, so one bad part discards the whole
 * result.
 */
package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufFeature;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.cache.ZipUtil;

public class NTPostalCodeShapeAreaPolygonMainInfo {
    private static final String KEY_INDICES = "indices";
    private static final String KEY_NTJCODE = "ntjcode";
    private static final String KEY_PID = "pid";
    private static final String KEY_POSTALCODE = "postalcode";
    /**
     * The initial empty list is replaced by the list passed to the constructor.
     */
    private List<NTPostalCodeShapeAreaPolygonFeature> mFeatureList = new ArrayList();

    private NTPostalCodeShapeAreaPolygonMainInfo(List<NTPostalCodeShapeAreaPolygonFeature> list) {
        this.mFeatureList = list;
    }

    @Nullable
    public static NTPostalCodeShapeAreaPolygonMainInfo createFromProtoBufZip(@Nullable byte[] zipData) {
        if (zipData == null || zipData.length == 0) {
            return null;
        }
        final Map<String, byte[]> unzipMap = new HashMap<>();
        // The callback stores each part under its name; a repeated name overwrites the earlier
        // part in the HashMap. Features are built only if readParts returns true.
        if (ZipUtil.readParts(zipData, new ZipUtil.PartCallback() {
            @Override
            public boolean onPartCompletion(String partName, byte[] partData) {
                unzipMap.put(partName, partData);
                return true;
            }
        })) {
            ArrayList<NTPostalCodeShapeAreaPolygonFeature> featureList = new ArrayList<>();
            try {
                // HashMap iteration order is unspecified, so features from different parts may not
                // follow zip order. Within one part, features keep the order of the root's feature
                // list.
                for (Map.Entry<String, byte[]> entry : unzipMap.entrySet()) {
                    Geobuf.Data geobufData = Geobuf.Data.parseFrom(entry.getValue());
                    NTGeoBufRoot root = NTGeoBufRoot.parse(geobufData);
                    Iterator<NTGeoBufFeature> iterator = root.getFeatures().iterator();
                    while (iterator.hasNext()) {
                        NTGeoBufFeature feature = iterator.next();
                        if (hasRequiredProperties(feature)) {
                            // Builds the property from pid and postalcode as strings, ntjcode as a
                            // long and indices as JSON, then pairs it with the feature's geometry.
                            featureList.add(new NTPostalCodeShapeAreaPolygonFeature(NTPostalCodeShapeAreaPolygonProperty.builder().pid(feature.getPropertyAsString(KEY_PID)).postalcode(feature.getPropertyAsString(KEY_POSTALCODE)).ntjCode(feature.getPropertyAsLong(KEY_NTJCODE)).indices(feature.getPropertyAsJson(KEY_INDICES)).build(), feature.getGeometry()));
                        }
                    }
                }
                // The list may be empty when no feature has all required properties.
                return new NTPostalCodeShapeAreaPolygonMainInfo(featureList);
            } catch (InvalidProtocolBufferException unused) {
            } catch (IndexOutOfBoundsException unused2) {
            }
        }
        // Reached when readParts returns false or a part throws InvalidProtocolBufferException or
        // IndexOutOfBoundsException; other exceptions propagate to the caller.
        return null;
    }

    private static boolean hasRequiredProperties(@NonNull NTGeoBufFeature feature) {
        // A feature qualifies only if each of pid, postalcode, ntjcode and indices passes its
        // typed has-check.
        if (!feature.hasPropertyAsString(KEY_PID) || !feature.hasPropertyAsString(KEY_POSTALCODE) || !feature.hasPropertyAsLong(KEY_NTJCODE) || !feature.hasPropertyAsJson(KEY_INDICES)) {
            return false;
        }
        return true;
    }

    @NonNull
    public List<NTPostalCodeShapeAreaPolygonFeature> getFeatureList() {
        // Returns the stored list itself, so changes a caller makes to it show in this instance.
        return this.mFeatureList;
    }
}
