/*
 * Turns a zipped archive of Geobuf parts into a map from bus-route property to the parsed roots
 * that share that property. createFromProtoBufZip unzips every part into memory, parses each part
 * into a root, checks that its first feature carries all eight required keys, and files the root
 * under a property built from those keys. Empty input, an unzip failure, a parse error, a part
 * with no features or a missing key each make the whole result null rather than a partial map.
 * createDefaultValue offers an empty map instead.
 */
package com.sysazo.components.map3.options.access.loader.common.value.busroute;

import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufFeature;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.ZipUtil;

/**
 * バス経路のメインファイルのモデルクラス
 */
public class NTBusRouteMainInfo {

    private static final String KEY_COMPANY_ID = "company_id";
    private static final String KEY_COMPANY_NAME = "company_name";
    private static final String KEY_COURSE_DIR = "course_dir";
    private static final String KEY_COURSE_TYPE = "course_type";
    private static final String KEY_COURSE_ID = "course_id";
    private static final String KEY_COURSE_NUMBER = "course_number";
    private static final String KEY_COURSE_SEQ_NO = "course_seq_no";
    private static final String KEY_MAX_SECTION_DISTANCE = "max_section_distance";

    /**
     * Keys compare by course id and sequence number only (see NTBusRouteProperty), so parts that
     * differ only in company or other course fields land in the same list.
     */
    private Map<NTBusRouteProperty, List<NTGeoBufRoot>> mGeoBufMap;

    private NTBusRouteMainInfo(Map<NTBusRouteProperty, List<NTGeoBufRoot>> map) {
        mGeoBufMap = map;
    }

    public static NTBusRouteMainInfo createFromProtoBufZip(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        //zipを分解する
        final Map<String, byte[]> unzipMap = new HashMap<>();
        // The callback keeps every part keyed by its filename and returns true for each one; the
        // boolean from readParts then decides whether parsing goes on.
        boolean result = ZipUtil.readParts(bytes, new ZipUtil.PartCallback() {
            @Override
            public boolean onPartCompletion(String filename, byte[] partBytes) {
                unzipMap.put(filename, partBytes);
                return true;
            }
        });
        if (!result) {
            return null;
        }
        Map<NTBusRouteProperty, List<NTGeoBufRoot>> geoBufMap = new HashMap<>();
        try {
            //それぞれをparseしてroot作成し、マップに格納
            for (Map.Entry<String, byte[]> entry : unzipMap.entrySet()) {
                Geobuf.Data data = Geobuf.Data.parseFrom(entry.getValue());
                NTGeoBufRoot geoBufRoot = NTGeoBufRoot.parse(data);
                // Only the first feature's properties identify the part; a root with no features
                // throws IndexOutOfBoundsException here, which the catch below turns into null.
                NTGeoBufFeature feature = geoBufRoot.getFeatures().get(0);
                //featureのpropertyが期待値になっているかチェックする
                if (!hasRequiredProperties(feature)) {
                    return null;
                }
                NTBusRouteProperty property = NTBusRouteProperty.builder()
                        .companyId(feature.getPropertyAsString(KEY_COMPANY_ID))
                        .companyName(feature.getPropertyAsString(KEY_COMPANY_NAME))
                        .courseDir(feature.getPropertyAsString(KEY_COURSE_DIR))
                        .courseType(feature.getPropertyAsString(KEY_COURSE_TYPE))
                        .courseId(feature.getPropertyAsString(KEY_COURSE_ID))
                        .courseNumber(feature.getPropertyAsString(KEY_COURSE_NUMBER))
                        .courseSeqNo(feature.getPropertyAsLong(KEY_COURSE_SEQ_NO))
                        .maxSectionDistance(feature.getPropertyAsLong(KEY_MAX_SECTION_DISTANCE))
                        .build();
                // Creates the list the first time a property is seen; later parts with an equal
                // property append to it in HashMap iteration order, not archive order.
                if (!geoBufMap.containsKey(property)) {
                    geoBufMap.put(property, new ArrayList<NTGeoBufRoot>());
                }
                geoBufMap.get(property).add(geoBufRoot);
            }

        } catch (InvalidProtocolBufferException | IndexOutOfBoundsException e) {
            return null;
        }
        return new NTBusRouteMainInfo(geoBufMap);
    }

    /**
     * featureが必要なキーを持っているかチェックする
     */
    private static boolean hasRequiredProperties(NTGeoBufFeature feature) {
        if (!feature.hasPropertyAsString(KEY_COMPANY_ID)) {
            return false;
        }
        if (!feature.hasPropertyAsString(KEY_COMPANY_NAME)) {
            return false;
        }
        if (!feature.hasPropertyAsString(KEY_COURSE_DIR)) {
            return false;
        }
        if (!feature.hasPropertyAsString(KEY_COURSE_TYPE)) {
            return false;
        }
        if (!feature.hasPropertyAsString(KEY_COURSE_ID)) {
            return false;
        }
        if (!feature.hasPropertyAsString(KEY_COURSE_NUMBER)) {
            return false;
        }
        if (!feature.hasPropertyAsLong(KEY_COURSE_SEQ_NO)) {
            return false;
        }
        if (!feature.hasPropertyAsLong(KEY_MAX_SECTION_DISTANCE)) {
            return false;
        }
        return true;
    }

    /**
     * デフォルト値を生成します。
     */
    public static NTBusRouteMainInfo createDefaultValue() {
        return new NTBusRouteMainInfo(new HashMap<NTBusRouteProperty, List<NTGeoBufRoot>>());
    }

    public Map<NTBusRouteProperty, List<NTGeoBufRoot>> getGeoBufMap() {
        return mGeoBufMap;
    }
}
