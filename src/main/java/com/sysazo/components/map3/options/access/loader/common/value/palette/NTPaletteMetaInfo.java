package com.sysazo.components.map3.options.access.loader.common.value.palette;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaInfoDetail;

import java.util.Collections;
import java.util.List;

/**
 * パレットメタ情報: one map region's palettes, each with its type, name, languages and serials.
 */
public class NTPaletteMetaInfo {

    /**リージョン*/
    @SerializedName("region")
    private String mRegion;
    /**パレット詳細情報のリスト*/
    @SerializedName("details")
    private List<NTPaletteMetaInfoDetail> mDetails;

    public NTPaletteMetaInfo(String region, List<NTPaletteMetaInfoDetail> details) {
        mRegion = region;
        mDetails = details;
    }

    public String getRegion() {
        return mRegion;
    }

    /**
     * Never null; a meta info without details gives an empty list.
     */
    public List<NTPaletteMetaInfoDetail> getDetails() {
        return mDetails == null ? Collections.<NTPaletteMetaInfoDetail>emptyList() : mDetails;
    }

    /**
     * The detail of the palette with that name, or null when this region has none.
     */
    public NTPaletteMetaInfoDetail getDetail(String paletteName) {
        for (NTPaletteMetaInfoDetail detail : getDetails()) {
            if (TextUtils.equals(detail.getPaletteName(), paletteName)) {
                return detail;
            }
        }
        return null;
    }

    /**
     * Whether this region offers a custom palette of that name.
     */
    public boolean hasCustomPalette(String paletteName) {
        NTPaletteMetaInfoDetail detail = getDetail(paletteName);
        return detail != null && TextUtils.equals(detail.getPaletteType(), NTPaletteMetaInfoDetail.PALETTE_TYPE_CUSTOM);
    }

    /**
     * The region's default palette: the first detail of the default type, or null when there is
     * none.
     */
    public NTPaletteMetaInfoDetail getDefaultDetail() {
        for (NTPaletteMetaInfoDetail detail : getDetails()) {
            if (TextUtils.equals(detail.getPaletteType(), NTPaletteMetaInfoDetail.PALETTE_TYPE_DEFAULT)) {
                return detail;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTPaletteMetaInfo)) {
            return false;
        }
        NTPaletteMetaInfo other = (NTPaletteMetaInfo) o;
        return TextUtils.equals(mRegion, other.mRegion) && getDetails().equals(other.getDetails());
    }

    @Override
    public int hashCode() {
        return (mRegion == null ? 0 : mRegion.hashCode()) * 31 + getDetails().hashCode();
    }
}
