/*
 * Packs the edit flag, search type and map flag into a Parcel so they can travel between screens.
 * writeToParcel writes them in field order and Creator.createFromParcel reads them back in that
 * same order, so reordering one side alone scrambles the values.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType

@Keep
data class MyFolderTopInputArg(
    val enableEdit: Boolean,
    val searchType: PoiSearchType,
    val canShowMap: Boolean
) : Parcelable {
    class Creator : Parcelable.Creator<MyFolderTopInputArg> {
        override fun createFromParcel(parcel: Parcel) = MyFolderTopInputArg(
            parcel.readInt() != 0,
            parcel.readParcelable(MyFolderTopInputArg::class.java.classLoader)!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MyFolderTopInputArg?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as ints, 1 for true and 0 for false, and are read back with != 0.
        dest.writeInt(if (enableEdit) 1 else 0)
        dest.writeParcelable(searchType, flags)
        dest.writeInt(if (canShowMap) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyFolderTopInputArg> = Creator()
    }
}
