/*
 * Packs a prefecture, a transportation company and a train filter mode into a Parcel so they can
 * be handed between screens. writeToParcel writes the prefecture, then the company, then the
 * filter's enum name. CREATOR reads them back in exactly that order, so reordering either side
 * breaks decoding.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.common

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany

import history.TrainFilterMode

@Keep
data class CompanyLinkListInputArg(
    val prefecture: BasePoi,
    val company: TransportationCompany,
    val searchFilterType: TrainFilterMode = TrainFilterMode.NONE,
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(prefecture, flags)
        out.writeParcelable(company, flags)
        // The filter is stored by name. valueOf throws IllegalArgumentException if the name read
        // back matches no TrainFilterMode constant.
        out.writeString(searchFilterType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyLinkListInputArg> {
            // Both parcelables are loaded with this class's class loader. A null read fails at !!
            // with a NullPointerException.
            override fun createFromParcel(parcel: Parcel): CompanyLinkListInputArg =
                CompanyLinkListInputArg(
                    parcel.readParcelable<BasePoi>(CompanyLinkListInputArg::class.java.classLoader)!!,
                    parcel.readParcelable<TransportationCompany>(CompanyLinkListInputArg::class.java.classLoader)!!,
                    TrainFilterMode.valueOf(parcel.readString()!!),
                )

            override fun newArray(size: Int): Array<CompanyLinkListInputArg?> = arrayOfNulls(size)
        }
    }
}
