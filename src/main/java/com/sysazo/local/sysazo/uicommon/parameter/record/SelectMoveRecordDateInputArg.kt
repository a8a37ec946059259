/*
 * Carries one selected date as a Parcelable, writing it with writeSerializable and reading it back
 * with readSerializable plus a cast to LocalDate.
 */
package com.sysazo.local.sysazo.uicommon.parameter.record

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import org.threeten.bp.LocalDate

@Keep
data class SelectMoveRecordDateInputArg(
    val selectedDate: LocalDate
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // LocalDate is not Parcelable, so it goes through Java serialization.
        dest.writeSerializable(selectedDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectMoveRecordDateInputArg> =
            object : Parcelable.Creator<SelectMoveRecordDateInputArg> {
                override fun createFromParcel(parcel: Parcel): SelectMoveRecordDateInputArg {
                    return SelectMoveRecordDateInputArg(
                        selectedDate = parcel.readSerializable() as LocalDate,
                    )
                }

                override fun newArray(size: Int): Array<SelectMoveRecordDateInputArg?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
