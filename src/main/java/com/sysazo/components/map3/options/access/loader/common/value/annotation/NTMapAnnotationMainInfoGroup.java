/*
 * Groups the annotation main data of several meshes in one map keyed by mesh name. A null map is
 * replaced by an empty one.
 */
package com.sysazo.components.map3.options.access.loader.common.value.annotation;

import java.util.Collections;
import java.util.Map;

/**
 * メッシュごとの注記本体をまとめたもの
 */
public class NTMapAnnotationMainInfoGroup {

    /**メッシュ名をキーとした本体*/
    private final Map<String, NTMapAnnotationMainInfo> mMainInfoMap;

    public NTMapAnnotationMainInfoGroup(Map<String, NTMapAnnotationMainInfo> mainInfoMap) {
        // The map given is stored without copying. A null map becomes an immutable empty map, so
        // putting into the returned map then throws.
        mMainInfoMap = mainInfoMap == null ? Collections.<String, NTMapAnnotationMainInfo>emptyMap() : mainInfoMap;
    }

    public Map<String, NTMapAnnotationMainInfo> getMainInfoMap() {
        return mMainInfoMap;
    }
}
