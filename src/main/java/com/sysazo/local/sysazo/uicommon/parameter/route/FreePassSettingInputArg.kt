/*
 * Carries an optional id to preselect through a Parcel; writeToParcel and Creator.createFromParcel
 * write and read that single nullable Parcelable in the same order, and CREATOR is the static
 * field Android's Parcel machinery looks up.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePassId

@Keep
data class FreePassSettingInputArg(
    /**
     * 初期状態で選択状態にするid
     */
    val defaultSelectedId: FreePassId?
) : Parcelable {

    class Creator : Parcelable.Creator<FreePassSettingInputArg> {
        override fun createFromParcel(parcel: Parcel) = FreePassSettingInputArg(
            parcel.readParcelable<FreePassId>(FreePassSettingInputArg::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<FreePassSettingInputArg?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a null marker and read back as null, so no separate presence
        // flag is needed.
        dest.writeParcelable(defaultSelectedId, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreePassSettingInputArg> = Creator()
    }
}
