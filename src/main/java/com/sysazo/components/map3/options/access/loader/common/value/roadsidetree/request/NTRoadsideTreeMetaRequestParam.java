/*
 * Identifies a roadside-tree meta request by area name and year; equals and hashCode use just
 * these two, so the same area requested for different years gives distinct keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import kotlin.jvm.internal.Intrinsics;

public final class NTRoadsideTreeMetaRequestParam extends NTBaseRequestParams {
    private final String areaName;
    private final int year;

    public final String getAreaName() {
        return areaName;
    }
    public final int getYear() {
        return year;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            return obj instanceof NTRoadsideTreeMetaRequestParam                 ? this.equals((NTRoadsideTreeMetaRequestParam) obj)
                : false;
        }
    }

    private final boolean equals(NTRoadsideTreeMetaRequestParam info)
    {
        // Name equality is null-safe here, but the constructor already rejects a null name.
        return Intrinsics.areEqual(areaName, info.areaName)
            && this.year == info.year;
    }

    @Override
    public int hashCode()
    {
        // XORs the name hash with the year's hash, which for an Integer is the year itself, so
        // equal params hash equally.
        return areaName.hashCode()
            ^ Integer.valueOf(year).hashCode();
    }



    public NTRoadsideTreeMetaRequestParam(String areaName, int year)
    {
        Intrinsics.checkParameterIsNotNull(areaName, "areaName");
        this.areaName = areaName;
        this.year = year;
    }
}
