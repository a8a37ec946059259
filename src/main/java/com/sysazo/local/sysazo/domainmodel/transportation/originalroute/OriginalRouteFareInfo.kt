/*
 * Holds a route's fare breakdown (ticket and IC fares, train charges, tolls, taxi and gas costs, a
 * pass fare and three integer fields) so it can be decoded with kotlinx serialization and passed
 * between Android components as a Parcelable. Two properties take different JSON keys through
 * SerialName. writeToParcel and OriginalRouteFareInfoCreator must handle the eleven fields in the
 * same order, because a Parcel has no field names and is read back purely by position.
 * getNormalFare picks which fare to show for a display type.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.unit.Fare
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OriginalRouteFareInfo(
    val normalFare: Fare? = null,
    val icFare: Fare? = null,
    @SerialName("trainCharges")
    val originalRouteTrainCharges: List<OriginalRouteTrainCharge>? = null,
    val highwayToll: Fare? = null,
    val taxiFare: Fare? = null,
    val etcToll: Fare? = null,
    val gasCharge: Fare? = null,
    @SerialName("specialPassFare")
    val freePassFare: Fare? = null,
    val undefinedFare: Int? = null,
    val normalFareRange: Int? = null,
    val icFareRange: Int? = null
) : Parcelable {

    /**
     * True whenever undefinedFare is set, even to zero, because only its presence is checked and
     * never its value.
     */
    val hasUndefinedFare: Boolean
        get() = undefinedFare != null

    /**
     * For IC display, a null icFare falls back to normalFare, so a route without an IC price still
     * shows the ticket price. TICKET never looks at icFare, and if both fares are null the result
     * is null.
     */
    fun getNormalFare(displayType: FareDisplayType): Fare? {
        return when (displayType) {
            FareDisplayType.TICKET -> normalFare
            FareDisplayType.IC -> icFare ?: normalFare
        }
    }

    /**
     * Zero declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class OriginalRouteFareInfoCreator : Parcelable.Creator<OriginalRouteFareInfo> {
        override fun createFromParcel(parcel: Parcel): OriginalRouteFareInfo {
            // Any nonzero flag counts as present, after which the fare is read with Fare.CREATOR.
            val normalFare = if (parcel.readInt() == 0) null else Fare.CREATOR.createFromParcel(parcel)
            val icFare = if (parcel.readInt() == 0) null else Fare.CREATOR.createFromParcel(parcel)
            // The list is read as a presence flag, then an element count, then that many charges
            // in their written order. With a flag of 1 and a count of 0, the result is an empty
            // list rather than null.
            val originalRouteTrainCharges = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OriginalRouteTrainCharge>(size)
                repeat(size) { list.add(OriginalRouteTrainCharge.CREATOR.createFromParcel(parcel)) }
                list
            }
            val highwayToll =  if (parcel.readInt() == 0) null else Fare.CREATOR.createFromParcel(parcel)
            val taxiFare =  if (parcel.readInt() == 0) null else Fare.CREATOR.createFromParcel(parcel)
            val etcToll =  if (parcel.readInt() == 0) null else Fare.CREATOR.createFromParcel(parcel)
            val gasCharge =  if (parcel.readInt() == 0) null else Fare.CREATOR.createFromParcel(parcel)
            val freePassFare =  if (parcel.readInt() == 0) null else Fare.CREATOR.createFromParcel(parcel)
            // Integer.valueOf boxes the read int so the field can hold either null or a number.
            val undefinedFare =  if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            val normalFareRange =  if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            val icFareRange =  if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return OriginalRouteFareInfo(
                normalFare,
                icFare,
                originalRouteTrainCharges,
                highwayToll,
                taxiFare,
                etcToll,
                gasCharge,
                freePassFare,
                undefinedFare,
                normalFareRange,
                icFareRange
            )
        }

        override fun newArray(size: Int): Array<OriginalRouteFareInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OriginalRouteFareInfo> = OriginalRouteFareInfoCreator()
    }

    // Every nullable value is preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (normalFare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the fare's float value is written after the flag.
            parcel.writeFloat(normalFare.value)
        }
        if (icFare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(icFare.value)
        }
        if (originalRouteTrainCharges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the elements so the reader knows how many charges
            // follow.
            parcel.writeInt(originalRouteTrainCharges.size)
            // Each charge writes itself inline and receives the same flags argument.
            originalRouteTrainCharges.forEach { it.writeToParcel(parcel, i) }
        }
        if (highwayToll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(highwayToll.value)
        }
        if (taxiFare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(taxiFare.value)
        }
        if (etcToll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(etcToll.value)
        }
        if (gasCharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(gasCharge.value)
        }
        if (freePassFare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(freePassFare.value)
        }
        if (undefinedFare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The raw int follows the flag, so a stored zero comes back as zero and is not turned
            // into null.
            parcel.writeInt(undefinedFare)
        }
        if (normalFareRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(normalFareRange)
        }
        if (icFareRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icFareRange)
        }
    }
}
