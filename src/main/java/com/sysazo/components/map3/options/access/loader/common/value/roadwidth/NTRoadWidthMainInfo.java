/*
 * Decodes a Geobuf protocol buffer of road-width features into two lists: a point feature for
 * every decoded feature, placed at its center position, and a line feature for each feature whose
 * geometry reads as a line. The Companion is the only way to build instances. It parses the bytes
 * through Geobuf.Data and NTGeoBufRoot, reads each feature's properties by the KEY_ constants and
 * passes every coordinate through getBaseDatumLocation. A decoding failure gives the empty default
 * instead of partial lists.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufFeature;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufLineGeometry;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse.NTRoadWidthMultiLineFeature;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse.NTRoadWidthMultiPointFeature;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse.NTRoadWidthProperty;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NTRoadWidthMainInfo {
    /**
     * Property keys read from each Geobuf feature; they must match the key names in the encoded
     * data.
     */
    private static final String KEY_CENTER_POS_LAT = "center_pos_lat";
    private static final String KEY_CENTER_POS_LON = "center_pos_lon";
    private static final String KEY_IS_ONEWAY = "is_oneway";
    private static final String KEY_LANE_WIDTH_CM = "lane_width_cm";
    private static final String KEY_LINK_ID = "link_id";
    private static final String KEY_ROAD_TYPE = "road_type";

    public static final Companion Companion = new Companion();

    private final List<NTRoadWidthMultiLineFeature> lineFeatureList;
    private final List<NTRoadWidthMultiPointFeature> pointFeatureList;

    public final List<NTRoadWidthMultiLineFeature> getLineFeatureList() {
        return this.lineFeatureList;
    }

    public final List<NTRoadWidthMultiPointFeature> getPointFeatureList() {
        return this.pointFeatureList;
    }

    /**
     * Lists are stored as given, and the default value's Collections.emptyList() lists reject
     * changes, so callers should treat both lists as read-only.
     */
    private NTRoadWidthMainInfo(List<NTRoadWidthMultiLineFeature> lineFeatureList, List<NTRoadWidthMultiPointFeature> pointFeatureList) {
        this.lineFeatureList = lineFeatureList;
        this.pointFeatureList = pointFeatureList;
    }

    public static final class Companion {
        private Companion() {
        }

        public final NTRoadWidthMainInfo createDefaultValue() {
            return new NTRoadWidthMainInfo(Collections.emptyList(), Collections.emptyList());
        }

        // Empty or unparsable data yields the default (empty) value.
        public final NTRoadWidthMainInfo createFromProtoBufData(byte[] protoBufData, NTDatum baseDatum) {
            if (protoBufData.length == 0) {
                return createDefaultValue();
            }
            // Results collect here and are wrapped only after the loop, so a failure partway
            // through discards everything gathered so far.
            List<NTRoadWidthMultiLineFeature> lineFeatureList = new ArrayList<>();
            List<NTRoadWidthMultiPointFeature> pointFeatureList = new ArrayList<>();
            try {
                Geobuf.Data data = Geobuf.Data.parseFrom(protoBufData);
                if (data == null) {
                    return createDefaultValue();
                }
                NTGeoBufRoot root = NTGeoBufRoot.parse(data, false);
                if (root == null) {
                    return createDefaultValue();
                }
                for (NTGeoBufFeature feature : root.getFeatures()) {
                    // The property stores the converted coordinates, not the raw properties, so
                    // getCenterPosLat and getCenterPosLon follow the chosen datum.
                    NTGeoLocation centerLocation = new NTGeoLocation(feature.getPropertyAsDouble(KEY_CENTER_POS_LAT), feature.getPropertyAsDouble(KEY_CENTER_POS_LON));
                    NTGeoLocation baseDatumLocation = getBaseDatumLocation(centerLocation, baseDatum);
                    // The (int) casts keep only the low 32 bits, so a stored 4294967596 becomes
                    // 300. One property instance is shared by this feature's point and line
                    // features.
                    NTRoadWidthProperty property = new NTRoadWidthProperty((int) feature.getPropertyAsLong(KEY_LANE_WIDTH_CM), (int) feature.getPropertyAsLong(KEY_ROAD_TYPE), baseDatumLocation.getLatitude(), baseDatumLocation.getLongitude(), feature.getPropertyAsBool(KEY_IS_ONEWAY), feature.getPropertyAsString(KEY_LINK_ID));
                    pointFeatureList.add(new NTRoadWidthMultiPointFeature(baseDatumLocation, property));
                    // Features without line geometry appear only in the point list, so the line
                    // list can be shorter.
                    NTGeoBufLineGeometry lineGeometry = feature.getGeometry().asLineGeometry();
                    if (lineGeometry != null) {
                        List<NTGeoLocation> locationList = new ArrayList<>();
                        for (NTGeoLocation location : lineGeometry.getLocationList()) {
                            locationList.add(getBaseDatumLocation(location, baseDatum));
                        }
                        lineFeatureList.add(new NTRoadWidthMultiLineFeature(locationList, property));
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                return createDefaultValue();
            } catch (IndexOutOfBoundsException e) {
                return createDefaultValue();
            }
            return new NTRoadWidthMainInfo(lineFeatureList, pointFeatureList);
        }

        /**
         * With NTDatum.TOKYO the same location object comes back untouched; any other datum, null
         * included, sends it through NTLocationUtil.changedLocationWGS.
         */
        private final NTGeoLocation getBaseDatumLocation(final NTGeoLocation location, final NTDatum baseDatum) {
            if (baseDatum == NTDatum.TOKYO) {
                return location;
            }
            return NTLocationUtil.changedLocationWGS(location);
        }
    }
}
