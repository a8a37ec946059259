/*
 * Passes a taxi fare split choice, made of a section index and a passenger count, between Android
 * components as a Parcelable of two ints.
 */
package com.sysazo.local.sysazo.domainmodel.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * タクシー料金の除数の選択結果
 *
 * @property sectionIndex セクションのインデックス
 * @property passengerCount 人数
 */
@Keep
data class TaxiFareDivisorSelection(
    val sectionIndex: Int,
    val passengerCount: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sectionIndex)
        out.writeInt(passengerCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxiFareDivisorSelection> =
            object : Parcelable.Creator<TaxiFareDivisorSelection> {
                override fun createFromParcel(parcel: Parcel): TaxiFareDivisorSelection {
                    // Reads sectionIndex then passengerCount in write order; since both are ints,
                    // swapping either side would silently exchange the two values.
                    return TaxiFareDivisorSelection(parcel.readInt(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<TaxiFareDivisorSelection?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
