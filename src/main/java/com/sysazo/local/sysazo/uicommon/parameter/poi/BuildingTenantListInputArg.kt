/*
 * Carries a building POI and its parent POI as one Parcelable argument between Android components.
 * writeToParcel and the CREATOR must handle the two values in the same order, because a Parcel is
 * read back in sequence with no field names.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi

@Keep
data class BuildingTenantListInputArg(
    val buildingPoi: BasePoi,
    val parentPoi: BasePoi
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(buildingPoi, flags)
            writeParcelable(parentPoi, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BuildingTenantListInputArg> =
            object : Parcelable.Creator<BuildingTenantListInputArg> {
                override fun createFromParcel(parcel: Parcel): BuildingTenantListInputArg =
                    BuildingTenantListInputArg(
                        buildingPoi = parcel.readParcelable(BuildingTenantListInputArg::class.java.classLoader)!!,
                        parentPoi = parcel.readParcelable(BuildingTenantListInputArg::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<BuildingTenantListInputArg?> = arrayOfNulls(size)
            }
    }
}
