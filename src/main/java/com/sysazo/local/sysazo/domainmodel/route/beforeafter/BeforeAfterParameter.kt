/*
 * Holds the inputs for a before/after route search and moves them between Android components
 * through a Parcel, with kotlinx serialization also enabled. writeToParcel and ParcelCreator must
 * agree on field order: the list size, each priority entry in turn, two id strings, the range as a
 * nested parcelable, then the flag as an int. createFromSource builds an instance from a
 * RouteBeforeAfterParameter plus a range and flag that the caller supplies.
 */
package com.sysazo.local.sysazo.domainmodel.route.beforeafter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.route3.RouteBeforeAfterParameter

@Keep
@Serializable
data class BeforeAfterParameter(
    val priorityParameterList: List<BeforeAfterPriorityParameter>,
    val departureNodeId: String,
    val firstTransportSelfId: String,
    val range: BeforeAfterRange,
    val moveSlideIncludePassGoal: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // Size first, then each element without a null marker
        writeInt(priorityParameterList.size)
        // Elements are written inline, so reading depends on BeforeAfterPriorityParameter.CREATOR
        // consuming exactly what each element's writeToParcel produced.
        priorityParameterList.forEach { it.writeToParcel(this, flags) }
        writeString(departureNodeId)
        writeString(firstTransportSelfId)
        writeParcelable(range, flags)
        // Written as 1 or 0; the reader treats any nonzero value as true.
        writeInt(if (moveSlideIncludePassGoal) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeforeAfterParameter> = ParcelCreator()

        /**
         * Only the list and the two ids come from source; range and the flag are taken from the
         * arguments instead.
         */
        fun createFromSource(
            source: RouteBeforeAfterParameter,
            range: BeforeAfterRange,
            moveSlideIncludePassGoal: Boolean,
        ) = BeforeAfterParameter(
            priorityParameterList = source.priorityParameterList,
            departureNodeId = source.departureNodeId,
            firstTransportSelfId = source.firstTransportSelfId,
            range = range,
            moveSlideIncludePassGoal = moveSlideIncludePassGoal,
        )
    }

    class ParcelCreator : Parcelable.Creator<BeforeAfterParameter> {
        override fun createFromParcel(parcel: Parcel): BeforeAfterParameter = parcel.run {
            // The count is read first and sizes the list; for example, a count of 2 reads two
            // priority entries before the id strings.
            val count = readInt()
            val list = ArrayList<BeforeAfterPriorityParameter>(count)
            repeat(count) { list.add(BeforeAfterPriorityParameter.CREATOR.createFromParcel(this)) }
            // Named arguments are evaluated in the order written, so the reads follow the write
            // order; a null string read back makes the !! throw NullPointerException.
            BeforeAfterParameter(
                priorityParameterList = list,
                departureNodeId = readString()!!,
                firstTransportSelfId = readString()!!,
                range = parcel.readParcelable<BeforeAfterRange>(BeforeAfterParameter::class.java.classLoader)!!,
                moveSlideIncludePassGoal = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BeforeAfterParameter?> = arrayOfNulls(size)
    }
}
