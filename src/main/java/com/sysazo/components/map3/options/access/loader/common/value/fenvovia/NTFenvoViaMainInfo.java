/*
 * Turns a downloaded geobuf binary into a list of line records, each pairing a line's coordinates
 * with its restriction properties. The companion's createFromProtoBufData parses the bytes and
 * walks the features. It keeps only line strings that carry both a restriction code and an SRID,
 * and converts every point to the caller's base datum through getBaseDatumLocation. Empty input, a
 * null parse result, or a protobuf or index failure yields createDefaultValue, an instance with an
 * empty list, so the factory returns an instance and never null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.fenvovia;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufFeature;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufGeometry;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufLineGeometry;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.parse.NTFenvoViaLineData;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.parse.NTFenvoViaProperty;

import com.google.protobuf.InvalidProtocolBufferException;


import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * 駐車禁止情報ダウンロードで使用する情報クラス
 *
 * <p>
 * ダウンロードしたデータ構造を管理するクラス
 * </p>
 *
 */
public final class NTFenvoViaMainInfo {
    /**
     * Static holder for the factory methods; the constructor is private, so instances are created
     * only through it.
     */
    public static final Companion Companion = new Companion();
    /**
     * One entry per accepted line feature, in feature order; the default value holds Kotlin's
     * read-only empty list, so callers should not add to it.
     */
    private final List<NTFenvoViaLineData> lineDataList;

    /**
     * EPSG code for WGS84; a feature with this SRID is taken to hold WGS84 coordinates, and any
     * other SRID is treated as the other datum.
     */
    private static final int WGS84_SRID_CODE = 4326;
    private static final String KEY_PREFECTURE_CODE = "prefecture_code";
    private static final String KEY_RESTRICTION_CODE = "restriction_code";
    private static final String KEY_SRID = "srid";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_END_TIME = "end_time";
    private static final String KEY_DAY = "day";
    private static final String KEY_START_TIME2 = "start_time2";
    private static final String KEY_END_TIME2 = "end_time2";
    private static final String KEY_DAY2 = "day2";
    private static final String KEY_ID = "id";

    private NTFenvoViaMainInfo(List<NTFenvoViaLineData> lineDataList) {
        this.lineDataList = lineDataList;
    }

    public final List<NTFenvoViaLineData> getLineDataList() {
        return lineDataList;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns one entry per accepted line; a feature that fails a check is skipped without
         * error, while a parse failure discards the whole result.
         */
        public final NTFenvoViaMainInfo createFromProtoBufData(byte[] protoBufData, NTDatum baseDatum) {
            //受信データが空かどうかをチェック
            if (protoBufData.length == 0) {
                return createDefaultValue();
            }
            // Filled inside the try block, so entries already added are dropped if a later feature
            // throws.
            List<NTFenvoViaLineData> list = new ArrayList<>();

            try {
                //バイナリgeobufデータのパース
                Geobuf.Data data = Geobuf.Data.parseFrom(protoBufData);
                if (data == null) {
                    return createDefaultValue();
                }
                NTGeoBufRoot root = NTGeoBufRoot.parse(data, true);
                if (root == null) {
                    return createDefaultValue();
                }
                for (NTGeoBufFeature feature : root.getFeatures()) {
                    NTGeoBufGeometry bufGeometry = feature.getGeometry();
                    // Points, polygons and other geometry types are ignored.
                    if (bufGeometry.getGeometryType() == Geobuf.Data.Geometry.Type.LINESTRING) {
                        NTGeoBufLineGeometry lineGeometry = feature.getGeometry().asLineGeometry();
                        if (lineGeometry != null) {
                            NTFenvoViaProperty property;
                            // Both properties must be present as longs; the SRID is needed to pick
                            // the datum conversion for each point below.
                            if (!feature.hasPropertyAsLong("restriction_code") || !feature.hasPropertyAsLong(KEY_SRID)) {
                                continue;
                            }
                            List<NTGeoLocation> geometryLocations = new ArrayList<>();

                            // The long is narrowed to int before it is compared with 4326.
                            int srid = (int) feature.getPropertyAsLong(KEY_SRID);
                            for (NTGeoLocation location : lineGeometry.getLocationList()) {
                                // Points keep their order, so the line's shape changes only by the
                                // datum shift.
                                geometryLocations.add(getBaseDatumLocation(location, srid, baseDatum));
                            }

                            property = new NTFenvoViaProperty(
                                    (int) feature.getPropertyAsLong("prefecture_code"),
                                    (int) feature.getPropertyAsLong("restriction_code"),
                                    (int) feature.getPropertyAsLong(KEY_SRID),
                                    feature.getPropertyAsString("start_time"),
                                    feature.getPropertyAsString("end_time"),
                                    (int) feature.getPropertyAsLong("day"),
                                    feature.getPropertyAsString("start_time2"),
                                    feature.getPropertyAsString("end_time2"),
                                    (int) feature.getPropertyAsLong("day2"),
                                    feature.getPropertyAsString("id")
                            );
                            NTFenvoViaLineData lineData = new NTFenvoViaLineData(geometryLocations, property);
                            list.add(lineData);
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Malformed bytes and out-of-range index reads both end in the empty default
                // rather than a partial list.
                return createDefaultValue();
            } catch (IndexOutOfBoundsException e) {
                return createDefaultValue();
            }
            return new NTFenvoViaMainInfo(list);
        }

        public final NTFenvoViaMainInfo createDefaultValue() {
            return new NTFenvoViaMainInfo(EmptyList.INSTANCE);
        }

        /**
         * Chooses a conversion from the point's SRID and the wanted datum. With TOKYO wanted, a
         * 4326 point is converted and any other SRID is returned as is. With any other datum
         * wanted, a 4326 point is returned as is and any other SRID is converted to WGS84. For
         * example, SRID 4326 with base TOKYO goes through changedLocationTokyo.
         */
        private final NTGeoLocation getBaseDatumLocation(NTGeoLocation location, int srid, NTDatum baseDatum) {
            if (baseDatum == NTDatum.TOKYO) {
                if (srid == WGS84_SRID_CODE) {
                    NTGeoLocation changedLocation = NTLocationUtil.changedLocationTokyo(location);
                    return changedLocation;
                } else {
                    return location;
                }
            } else {
                if (srid == WGS84_SRID_CODE) {
                    return location;
                } else {
                    NTGeoLocation changedLocation = NTLocationUtil.changedLocationWGS(location);
                    return changedLocation;
                }
            }
        }
    }
}
