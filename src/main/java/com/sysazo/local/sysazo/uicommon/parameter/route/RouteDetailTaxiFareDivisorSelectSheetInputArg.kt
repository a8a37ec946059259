/*
 * Packs a fare, its currency, a section index, a passenger count and an optional route id into a
 * Parcelable value. writeToParcel stores the currency as a name string, and the creator behind the
 * static CREATOR field reads every field back in the same order it was written.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import route3.Currency

@Keep
data class RouteDetailTaxiFareDivisorSelectSheetInputArg(
    val fare: Float,
    val currencyUnit: Currency,
    val sectionIndex: Int,
    val passengerCount: Int,
    val routeId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(fare)
        // The currency is written by name, and createFromParcel maps that string back through
        // Currency.valueOf, so the name must still resolve when the parcel is read.
        out.writeString(currencyUnit.name)
        out.writeInt(sectionIndex)
        out.writeInt(passengerCount)
        // routeId may be null, so the matching read leaves out !!, unlike the currency name.
        out.writeString(routeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteDetailTaxiFareDivisorSelectSheetInputArg> =
            TaxiFareDivisorSelectSheetInputArgParcelCreator()
    }

    class TaxiFareDivisorSelectSheetInputArgParcelCreator :
        Parcelable.Creator<RouteDetailTaxiFareDivisorSelectSheetInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteDetailTaxiFareDivisorSelectSheetInputArg =
            RouteDetailTaxiFareDivisorSelectSheetInputArg(
                parcel.readFloat(),
                Currency.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<RouteDetailTaxiFareDivisorSelectSheetInputArg?> = arrayOfNulls(size)
    }
}
