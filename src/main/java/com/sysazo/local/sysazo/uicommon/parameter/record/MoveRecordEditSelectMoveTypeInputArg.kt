/*
 * Passes the inputs for a move-type selection step as one of two variants, Add or Modify. Each
 * variant holds a target date, a list of move record details and an index, and writes and reads
 * itself through an Android Parcel in the same hand-written field order. The CREATOR that the
 * receiver uses decides which variant is rebuilt.
 */
package com.sysazo.local.sysazo.uicommon.parameter.record

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail

import org.threeten.bp.LocalDate

@Keep
sealed interface MoveRecordEditSelectMoveTypeInputArg : Parcelable {
    val targetDate: LocalDate
    val recordList: List<MyMoveRecordDetail>
    val index: Int

    @Keep
    data class Add(
        override val targetDate: LocalDate,
        override val recordList: List<MyMoveRecordDetail>,
        override val index: Int,
    ) : MoveRecordEditSelectMoveTypeInputArg {
        override fun describeContents() = 0
        /**
         * The parcel layout is the date as a Serializable, then the list size, then each record,
         * then the index. For two records that is date, 2, record, record, index.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(targetDate)
            // The size is written first so the reader knows how many Parcelable reads to make
            // before it reaches the index.
            dest.writeInt(recordList.size)
            for (record in recordList) {
                dest.writeParcelable(record, flags)
            }
            dest.writeInt(index)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Add> = object : Parcelable.Creator<Add> {
                override fun createFromParcel(parcel: Parcel): Add {
                    // The reads must follow writeToParcel's order exactly. Swapping any step on
                    // either side shifts every value after it.
                    val targetDate = parcel.readSerializable() as LocalDate
                    val size = parcel.readInt()
                    val recordList = ArrayList<MyMoveRecordDetail>(size)
                    repeat(size) {
                        // The !! turns a null record in the parcel into a NullPointerException
                        // rather than letting a null entry into the list.
                        recordList.add(parcel.readParcelable<MyMoveRecordDetail>(Add::class.java.classLoader)!!)
                    }
                    // The index is read inside this call, after the loop, so it takes the int that
                    // was written last.
                    return Add(
                        targetDate = targetDate,
                        recordList = recordList,
                        index = parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<Add?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Modify(
        override val targetDate: LocalDate,
        override val recordList: List<MyMoveRecordDetail>,
        override val index: Int,
    ) : MoveRecordEditSelectMoveTypeInputArg {
        override fun describeContents() = 0
        /**
         * Uses the same layout as Add, so both sides must change together if a field is added or
         * reordered.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(targetDate)
            dest.writeInt(recordList.size)
            for (record in recordList) {
                dest.writeParcelable(record, flags)
            }
            dest.writeInt(index)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Modify> = object : Parcelable.Creator<Modify> {
                override fun createFromParcel(parcel: Parcel): Modify {
                    val targetDate = parcel.readSerializable() as LocalDate
                    val size = parcel.readInt()
                    val recordList = ArrayList<MyMoveRecordDetail>(size)
                    repeat(size) {
                        // Reads a size of zero as an empty list, and the index that follows is
                        // still read.
                        recordList.add(parcel.readParcelable<MyMoveRecordDetail>(Modify::class.java.classLoader)!!)
                    }
                    return Modify(
                        targetDate = targetDate,
                        recordList = recordList,
                        index = parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<Modify?> = arrayOfNulls(size)
            }
        }
    }
}
