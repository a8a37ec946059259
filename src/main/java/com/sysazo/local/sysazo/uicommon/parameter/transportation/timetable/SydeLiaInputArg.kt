/*
 * Carries the arguments for a timetable screen as a Parcelable value, so they can pass through an
 * Android Bundle or Intent. writeToParcel flattens each property in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild an equal instance.
 * Booleans travel as 0/1 ints, nullable list and Int values get a leading presence marker, and
 * ZonedDateTime goes through Java serialization. Any property added, removed or moved must change
 * both methods in step, or every later field will be read from the wrong bytes.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.text.ColorValue
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteDirection
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoutePlatformInfo
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import org.threeten.bp.ZonedDateTime

@Keep
data class SydeLiaInputArg(
    val departureNode: BaseNode,
    val torveRa: BaseNode? = null,
    val operationId: String,
    val departureTime: ZonedDateTime,
    val operationName: String,
    val operationColor: ColorValue?,
    val operationTextColor: ColorValue,
    val operationLongName: String?,
    val linkId: String,
    val lineName: String,
    val lineColorText: String?,
    val destinationName: String?,
    val destinationId: String?,
    val hasBusLocation: Boolean,
    val companyId: String?,
    val isOverseasNode: Boolean,
    val isFromBusRouteResult: Boolean = false,
    val isFromBusLocationButton: Boolean = false,
    val isFromOriginalRouteEdit: Boolean = false,
    val shouldShowDifferentOperationNotice: Boolean = false,
    val creatingRoute: List<OriginalRouteSection>? = null,
    val platformInfo: OriginalRoutePlatformInfo? = null,
    val isFirstOrDeparture: Boolean,
    val direction: OriginalRouteDirection? = null,
    val canAddOriginalRouteSection: Boolean = true,
    val originalRouteName: String? = null,
    val originalRouteKey: OriginalRouteKey? = null,
    val callingAtCount: Int? = null,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SydeLiaInputArg> {
            // Reads in exactly the order writeToParcel writes; each !! turns a missing non-null
            // value into a NullPointerException while unparceling.
            override fun createFromParcel(parcel: Parcel) = SydeLiaInputArg(
                departureNode = parcel.readParcelable(SydeLiaInputArg::class.java.classLoader)!!,
                torveRa = parcel.readParcelable(SydeLiaInputArg::class.java.classLoader),
                operationId = parcel.readString()!!,
                departureTime = parcel.readSerializable() as ZonedDateTime,
                operationName = parcel.readString()!!,
                operationColor = parcel.readParcelable(SydeLiaInputArg::class.java.classLoader),
                operationTextColor = parcel.readParcelable(SydeLiaInputArg::class.java.classLoader)!!,
                operationLongName = parcel.readString(),
                linkId = parcel.readString()!!,
                lineName = parcel.readString()!!,
                lineColorText = parcel.readString(),
                destinationName = parcel.readString(),
                destinationId = parcel.readString(),
                hasBusLocation = parcel.readInt() != 0,
                companyId = parcel.readString(),
                isOverseasNode = parcel.readInt() != 0,
                isFromBusRouteResult = parcel.readInt() != 0,
                isFromBusLocationButton = parcel.readInt() != 0,
                isFromOriginalRouteEdit = parcel.readInt() != 0,
                shouldShowDifferentOperationNotice = parcel.readInt() != 0,
                creatingRoute = when (parcel.readInt()) {
                    // A leading 0 means the writer had no list; any other value means a size and
                    // that many section parcelables follow.
                    0 -> null
                    else -> mutableListOf<OriginalRouteSection>().apply {
                        // For a two-section route the parcel holds 1, 2, then two sections, so
                        // this loop runs twice; an empty list (1, 0) comes back empty rather than
                        // null.
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(SydeLiaInputArg::class.java.classLoader)!!)
                        }
                    }
                },
                platformInfo = parcel.readParcelable(SydeLiaInputArg::class.java.classLoader),
                isFirstOrDeparture = parcel.readInt() != 0,
                direction = parcel.readParcelable(SydeLiaInputArg::class.java.classLoader),
                canAddOriginalRouteSection = parcel.readInt() != 0,
                originalRouteName = parcel.readString(),
                originalRouteKey = parcel.readParcelable<OriginalRouteKey>(SydeLiaInputArg::class.java.classLoader),
                callingAtCount = when (parcel.readInt()) {
                    // Writing 3 produces 1 then 3, which is read back as 3; a stored 0 produces 1
                    // then 0 and comes back as 0, not null.
                    0 -> null
                    else -> parcel.readInt()
                },
            )

            // Required by Parcelable.Creator for typed arrays; the slots start as null.
            override fun newArray(size: Int) = arrayOfNulls<SydeLiaInputArg>(size)
        }
    }
    
    /**
     * The field order here is the wire format that createFromParcel depends on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(this.departureNode, flags)
        // writeParcelable accepts null and writes a null marker, which the matching readParcelable
        // turns back into null.
        out.writeParcelable(this.torveRa, flags)
        out.writeString(this.operationId)
        // ZonedDateTime is not Parcelable, so it is written as a Serializable and cast back on
        // read.
        out.writeSerializable(this.departureTime)
        out.writeString(this.operationName)
        out.writeParcelable(this.operationColor, flags)
        out.writeParcelable(this.operationTextColor, flags)
        out.writeString(this.operationLongName)
        out.writeString(this.linkId)
        out.writeString(this.lineName)
        out.writeString(this.lineColorText)
        out.writeString(this.destinationName)
        out.writeString(this.destinationId)
        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (this.hasBusLocation) 1 else 0)
        out.writeString(this.companyId)
        out.writeInt(if (this.isOverseasNode) 1 else 0)
        out.writeInt(if (this.isFromBusRouteResult) 1 else 0)
        out.writeInt(if (this.isFromBusLocationButton) 1 else 0)
        out.writeInt(if (this.isFromOriginalRouteEdit) 1 else 0)
        out.writeInt(if (this.shouldShowDifferentOperationNotice) 1 else 0)
        // also returns the non-null list, so the elvis branch runs only when creatingRoute is null
        // and writes the 0 marker.
        this.creatingRoute?.also {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { originalRouteSection ->
                out.writeParcelable(originalRouteSection, flags)
            }
        } ?: out.writeInt(0)
        out.writeParcelable(this.platformInfo, flags)
        out.writeInt(if (this.isFirstOrDeparture) 1 else 0)
        out.writeParcelable(this.direction, flags)
        out.writeInt(if (this.canAddOriginalRouteSection) 1 else 0)
        out.writeString(this.originalRouteName)
        out.writeParcelable(this.originalRouteKey, flags)
        // Same presence-marker scheme as creatingRoute, so a null count is told apart from a real
        // 0.
        this.callingAtCount?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    /**
     * 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0
}
