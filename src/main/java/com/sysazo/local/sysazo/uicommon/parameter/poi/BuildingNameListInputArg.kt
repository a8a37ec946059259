/*
 * Parcels the input for fetching building names: a required parent POI and a flag that decides
 * whether an empty view is shown when no names come back. The creator reads the POI and then the
 * int flag, in the same order writeToParcel writes them.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi

/**
 * ビル名リスト取得の引数
 * @property parentPoi 親Poi
 * @property shouldShowEmptyView ビル名が空だった場合に、空のビューを表示するかどうか
 */
@Keep
data class BuildingNameListInputArg(
    val parentPoi: BasePoi,
    val shouldShowEmptyView: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(parentPoi, flags)
        // The flag travels as 1 or 0.
        parcel.writeInt(if (shouldShowEmptyView) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = BuildingNameListInputArgCreator()
    }

    class BuildingNameListInputArgCreator : Parcelable.Creator<BuildingNameListInputArg> {
        /**
         * The !! throws if the POI read back is null, which keeps parentPoi non-null, and any
         * nonzero int becomes true for shouldShowEmptyView.
         */
        override fun createFromParcel(parcel: Parcel): BuildingNameListInputArg {
            return BuildingNameListInputArg(
                parentPoi = parcel.readParcelable(BuildingNameListInputArg::class.java.classLoader)!!,
                shouldShowEmptyView = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BuildingNameListInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
