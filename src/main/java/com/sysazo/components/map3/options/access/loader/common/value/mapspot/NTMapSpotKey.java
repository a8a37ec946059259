package com.sysazo.components.map3.options.access.loader.common.value.mapspot;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.map.constant.AngleUnit;

/**
 * What a map spot request asks for: the sorted tag list, the language, the angle unit and the
 * new-flag times per tag. Two keys with the same values are equal, so a key can index cached
 * results.
 */
public class NTMapSpotKey {

    private final List<String> mTagList;
    private final String mLangCode;
    private final AngleUnit mAngleUnit;
    private final Map<String, String> mNewFlagTimeMap;

    public NTMapSpotKey(List<String> tagList, String langCode, AngleUnit angleUnit, Map<String, String> newFlagTimeMap) {
        mTagList = tagList;
        mLangCode = langCode;
        mAngleUnit = angleUnit;
        mNewFlagTimeMap = newFlagTimeMap;
    }

    public List<String> getTagList() {
        return mTagList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTMapSpotKey)) {
            return false;
        }
        NTMapSpotKey other = (NTMapSpotKey) o;
        return Objects.equals(mTagList, other.mTagList) && Objects.equals(mLangCode, other.mLangCode)
                && mAngleUnit == other.mAngleUnit && Objects.equals(mNewFlagTimeMap, other.mNewFlagTimeMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mTagList, mLangCode, mAngleUnit, mNewFlagTimeMap);
    }
}
