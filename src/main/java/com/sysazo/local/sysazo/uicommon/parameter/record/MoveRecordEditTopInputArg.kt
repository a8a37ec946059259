/*
 * Bundles a target date and a list of move record details into one Parcelable. The date goes
 * through Java serialization, and the list is written as a count followed by each record; CREATOR
 * reads these parts back in the same order to rebuild the object.
 */
package com.sysazo.local.sysazo.uicommon.parameter.record

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail

import org.threeten.bp.LocalDate

@Keep
data class MoveRecordEditTopInputArg(
    val targetDate: LocalDate,
    val recordList: List<MyMoveRecordDetail>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // LocalDate is not Parcelable, so it is written as a Serializable.
        dest.writeSerializable(targetDate)
        // The list is written as its size followed by each record.
        dest.writeInt(recordList.size)
        for (record in recordList) {
            dest.writeParcelable(record, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoveRecordEditTopInputArg> =
            object : Parcelable.Creator<MoveRecordEditTopInputArg> {
                override fun createFromParcel(parcel: Parcel): MoveRecordEditTopInputArg {
                    // readSerializable returns a plain object; a null result fails this non-null
                    // cast and throws.
                    val targetDate = parcel.readSerializable() as LocalDate
                    val size = parcel.readInt()
                    // Presized to the stored count, so adding the records never grows the list.
                    val recordList = ArrayList<MyMoveRecordDetail>(size)
                    var i = 0
                    // Runs exactly size times; a stored size of 0 reads nothing and gives an empty
                    // list.
                    while (i != size) {
                        // !! makes a null record entry throw instead of adding null.
                        recordList.add(parcel.readParcelable<MyMoveRecordDetail>(MoveRecordEditTopInputArg::class.java.classLoader)!!)
                        i++
                    }
                    return MoveRecordEditTopInputArg(
                        targetDate = targetDate,
                        recordList = recordList,
                    )
                }

                override fun newArray(size: Int): Array<MoveRecordEditTopInputArg?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
