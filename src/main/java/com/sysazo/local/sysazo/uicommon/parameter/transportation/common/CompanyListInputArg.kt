/*
 * The prefecture is written as a parcelable, followed by the filter mode as its enum name string.
 * CREATOR reads the two values in that same order, so writeToParcel and createFromParcel must
 * change together.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.common

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi

import history.TrainFilterMode

/**
 *　鉄道会社一覧に渡す値
 */
@Keep
data class CompanyListInputArg(
    val prefecture: BasePoi,
    val searchFilterType: TrainFilterMode = TrainFilterMode.NONE,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(prefecture, flags)
        out.writeString(searchFilterType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyListInputArg> {
            // A null prefecture or a null filter name fails at !!. A name that matches no
            // TrainFilterMode constant makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): CompanyListInputArg =
                CompanyListInputArg(
                    parcel.readParcelable<BasePoi>(CompanyListInputArg::class.java.classLoader)!!,
                    TrainFilterMode.valueOf(parcel.readString()!!),
                )

            override fun newArray(size: Int): Array<CompanyListInputArg?> = arrayOfNulls(size)
        }
    }
}
