/*
 * Describes a span around a given time as one of three variants: only before, only after, or both.
 * Each variant is kotlinx-serializable and hand-implements Parcelable: writeToParcel writes its
 * ints in declaration order, and the matching CREATOR reads them back in that same order.
 */
package com.sysazo.local.sysazo.domainmodel.route.beforeafter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 指定時刻からの前後幅
 */
@Serializable
@Keep
sealed class BeforeAfterRange : Parcelable {

    @Serializable
    @Keep
    data class Before(val amount: Int) : BeforeAfterRange() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeInt(amount)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Before> {
                // Reads back the single int that writeToParcel wrote.
                override fun createFromParcel(source: Parcel) = Before(source.readInt())
                override fun newArray(size: Int): Array<Before?> = arrayOfNulls(size)
            }
        }
    }

    @Serializable
    @Keep
    data class After(val amount: Int) : BeforeAfterRange() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeInt(amount)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<After> {
                override fun createFromParcel(source: Parcel) = After(source.readInt())
                override fun newArray(size: Int): Array<After?> = arrayOfNulls(size)
            }
        }
    }

    @Serializable
    @Keep
    data class BeforeAfter(
        val beforeAmount: Int,
        val afterAmount: Int,
    ) : BeforeAfterRange() {

        override fun describeContents() = 0
        /**
         * Write order must match the reads in CREATOR: beforeAmount first, then afterAmount.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(beforeAmount)
            out.writeInt(afterAmount)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BeforeAfter> {
                // Arguments are evaluated left to right, so BeforeAfter(10, 5) writes 10 then 5
                // and reads back as BeforeAfter(10, 5).
                override fun createFromParcel(source: Parcel) =
                    BeforeAfter(source.readInt(), source.readInt())
                override fun newArray(size: Int): Array<BeforeAfter?> = arrayOfNulls(size)
            }
        }
    }
}
