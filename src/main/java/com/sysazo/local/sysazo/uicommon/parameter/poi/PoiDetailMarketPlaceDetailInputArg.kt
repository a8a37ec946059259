/*
 * Carries a toolbar title, optional item title, text, price and image path across a Parcel.
 * writeToParcel and createFromParcel use the same field order, and price is written behind a
 * presence flag.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PoiDetailMarketPlaceDetailInputArg(
    val toolbarTitle: String,
    val itemTitle: String?,
    val text: String? = null,
    val price: Int? = null,
    val imagePath: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(toolbarTitle)
        dest.writeString(itemTitle)
        dest.writeString(text)
        // Parcel has no nullable int, so a 0 flag means null and a 1 flag is followed by the
        // value. For example, a price of 0 is written as 1 then 0.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price)
        }
        dest.writeString(imagePath)
    }

    companion object CREATOR : Parcelable.Creator<PoiDetailMarketPlaceDetailInputArg> {
        override fun createFromParcel(parcel: Parcel): PoiDetailMarketPlaceDetailInputArg {
            // toolbarTitle is the only field read with !!, because the constructor requires it to
            // be non-null.
            return PoiDetailMarketPlaceDetailInputArg(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PoiDetailMarketPlaceDetailInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
