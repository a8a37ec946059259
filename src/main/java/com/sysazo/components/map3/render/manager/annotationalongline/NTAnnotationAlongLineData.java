package com.sysazo.components.map3.render.manager.annotationalongline;

import java.util.Objects;

/**
 * A name drawn along a line (a road or river name): the main and sub names with their ntj codes,
 * and targetIndex, the JSON list of the point indexes of each line where the name may be placed.
 */
public class NTAnnotationAlongLineData {

    private final String mMainName;
    private final String mSubName;
    private final long mMainNameNtjCode;
    private final long mSubNameNtjCode;
    private final String mTargetIndex;

    public NTAnnotationAlongLineData(String mainName, String subName, long mainNameNtjCode, long subNameNtjCode,
                                     String targetIndex) {
        mMainName = mainName;
        mSubName = subName;
        mMainNameNtjCode = mainNameNtjCode;
        mSubNameNtjCode = subNameNtjCode;
        mTargetIndex = targetIndex;
    }

    public String getMainName() {
        return mMainName;
    }

    public String getSubName() {
        return mSubName;
    }

    public long getMainNameNtjCode() {
        return mMainNameNtjCode;
    }

    public long getSubNameNtjCode() {
        return mSubNameNtjCode;
    }

    public String getTargetIndex() {
        return mTargetIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NTAnnotationAlongLineData that = (NTAnnotationAlongLineData) o;
        return mMainNameNtjCode == that.mMainNameNtjCode && mSubNameNtjCode == that.mSubNameNtjCode
                && Objects.equals(mMainName, that.mMainName) && Objects.equals(mSubName, that.mSubName)
                && Objects.equals(mTargetIndex, that.mTargetIndex);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mMainName, mSubName, mMainNameNtjCode, mSubNameNtjCode, mTargetIndex);
    }
}
