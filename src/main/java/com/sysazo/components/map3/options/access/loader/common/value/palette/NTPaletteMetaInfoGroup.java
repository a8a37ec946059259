package com.sysazo.components.map3.options.access.loader.common.value.palette;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * パレットメタ情報台帳: the palette meta info of every map region, one entry per region.
 */
public class NTPaletteMetaInfoGroup {

    private final List<NTPaletteMetaInfo> mPaletteMetaInfoList;

    public NTPaletteMetaInfoGroup(List<NTPaletteMetaInfo> paletteMetaInfoList) {
        mPaletteMetaInfoList = paletteMetaInfoList == null ? new ArrayList<NTPaletteMetaInfo>() : new ArrayList<>(paletteMetaInfoList);
    }

    public List<NTPaletteMetaInfo> getPaletteMetaInfoList() {
        return Collections.unmodifiableList(mPaletteMetaInfoList);
    }

    /**
     * The meta info of that region, or null when the group does not list it.
     */
    public NTPaletteMetaInfo getMetaInfo(String region) {
        for (NTPaletteMetaInfo metaInfo : mPaletteMetaInfoList) {
            if (TextUtils.equals(metaInfo.getRegion(), region)) {
                return metaInfo;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTPaletteMetaInfoGroup)) {
            return false;
        }
        return mPaletteMetaInfoList.equals(((NTPaletteMetaInfoGroup) o).mPaletteMetaInfoList);
    }

    @Override
    public int hashCode() {
        return mPaletteMetaInfoList.hashCode();
    }
}
