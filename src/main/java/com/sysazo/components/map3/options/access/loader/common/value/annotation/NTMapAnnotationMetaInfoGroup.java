/*
 * Groups annotation meta info per region in one map and looks it up by region name. A null map is
 * replaced by an empty one.
 */
package com.sysazo.components.map3.options.access.loader.common.value.annotation;

import java.util.Collections;
import java.util.Map;

/**
 * 地域ごとの注記メタ情報をまとめたもの
 */
public class NTMapAnnotationMetaInfoGroup {

    /**地域をキーとしたメタ情報*/
    private final Map<String, NTMapAnnotationMetaInfo> mMetaInfoMap;

    public NTMapAnnotationMetaInfoGroup(Map<String, NTMapAnnotationMetaInfo> metaInfoMap) {
        // The map is stored without copying, so later changes by the caller show through
        // getMetaInfo.
        mMetaInfoMap = metaInfoMap == null ? Collections.<String, NTMapAnnotationMetaInfo>emptyMap() : metaInfoMap;
    }

    /**
     * 地域のメタ情報を返す
     *
     * @param region 地域
     * @return メタ情報。その地域の情報がなければnull
     */
    public NTMapAnnotationMetaInfo getMetaInfo(String region) {
        // Returns null both for an unknown region and when the group was built from a null map.
        return mMetaInfoMap.get(region);
    }
}
