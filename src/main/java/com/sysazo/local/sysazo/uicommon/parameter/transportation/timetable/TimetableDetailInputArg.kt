/*
 * Defines the arguments handed to a timetable detail screen as a sealed set of Parcelable
 * variants, so they can travel inside an Android Bundle or Intent. Normal and DepartureArrival
 * carry the full set of link fields through TimetableLinkInfo, and DepartureArrival adds a node
 * and a bus-route flag at the end of its parcel. WebToApp carries only a node id, a NavigationLink
 * and a few display values, and leaves the remaining interface properties at fixed defaults. Each
 * variant's writeToParcel writes its fields in a fixed order, and its CREATOR reads them back in
 * exactly that order, so the two must always change together.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.navigation.link.NavigationLink
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import org.threeten.bp.ZonedDateTime

@Keep
sealed interface TimetableDetailInputArg : Parcelable {

    /**
     * Every variant requires a non-null nodeId. Each CREATOR reads it with !! and throws
     * NullPointerException if the parcel holds null in that slot.
     */
    val nodeId: String
    val linkColor: String?

    val directionName: String?
    val specifiedTime: ZonedDateTime?
    val from: String
    val transportLinkType: TransportLinkType?
    val international: Boolean
    /**
     * Nullable Int. The two full variants parcel it as a presence flag followed by the value,
     * while WebToApp never parcels it.
     */
    val bookmarkKey: Int?
    val filter: TimetableFilter.Normal?
    val countryCode: CountryCode?
    val creatingRoute: List<OriginalRouteSection>?
    val canAddOriginalRouteSection: Boolean
    val ruby: String?
    val originalRouteName: String?
    val originalRouteKey: OriginalRouteKey?

    sealed interface TimetableLinkInfo {
        // Only Normal and DepartureArrival implement this. WebToApp has no nodeName, linkId or
        // linkName, and it declares its own nullable direction outside this interface.
        val nodeName: String
        val linkId: String
        val linkName: String
        val direction: TransportDirectionType
    }

    /**
     * Every property is a constructor parameter, so equals, hashCode and copy cover every field
     * that is written to the parcel.
     */
    @Keep
    data class Normal(
        override val nodeId: String,
        override val nodeName: String,
        override val ruby: String? = null,
        override val linkId: String,
        override val linkName: String,
        override val linkColor: String?,
        override val transportLinkType: TransportLinkType?,
        override val directionName: String?,
        override val direction: TransportDirectionType,
        override val specifiedTime: ZonedDateTime? = null,
        override val international: Boolean = false,
        override val bookmarkKey: Int? = null,
        override val filter: TimetableFilter.Normal? = null,
        override val countryCode: CountryCode? = null,
        override val creatingRoute: List<OriginalRouteSection>? = null,
        override val canAddOriginalRouteSection: Boolean = true,
        override val from: String,
        override val originalRouteName: String? = null,
        override val originalRouteKey: OriginalRouteKey? = null
    ) : TimetableDetailInputArg, TimetableLinkInfo {
        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel reads the fields back one for one in this order. Here direction sits
         * after directionName, unlike in DepartureArrival, so the two parcel layouts are not
         * interchangeable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nodeId)
            parcel.writeString(nodeName)
            parcel.writeString(ruby)
            parcel.writeString(linkId)
            parcel.writeString(linkName)
            parcel.writeString(linkColor)
            parcel.writeParcelable(transportLinkType, flags)
            parcel.writeString(directionName)
            // The enum is stored by name and restored with valueOf, which throws
            // IllegalArgumentException for a name that is not a TransportDirectionType constant.
            parcel.writeString(direction.name)
            // ZonedDateTime goes through Java serialization. A null value is written as null and
            // comes back as null through the cast to ZonedDateTime?.
            parcel.writeSerializable(specifiedTime)
            parcel.writeInt(if (international) 1 else 0)
            // The value is written as a presence flag and then the value: 5 becomes 1, 5, and null
            // becomes a single 0. This lets the reader tell null apart from any real Int,
            // including 0.
            bookmarkKey.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            parcel.writeParcelable(filter, flags)

            // Writes a 1 and the enum name, or a lone 0 for null. The reader checks the flag
            // before calling CountryCode.valueOf on the name.
            countryCode?.let {
                parcel.writeInt(1)
                parcel.writeString(countryCode?.name)
            } ?: parcel.writeInt(0)

            // The layout is a flag, a count, and then each section. An empty list writes 1, 0 and
            // reads back as an empty list, not as null.
            creatingRoute?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { data ->
                    parcel.writeParcelable(
                        data,
                        flags
                    )
                }
            } ?: parcel.writeInt(0)

            parcel.writeInt(if (canAddOriginalRouteSection) 1 else 0)
            parcel.writeString(from)
            parcel.writeString(originalRouteName)
            parcel.writeParcelable(originalRouteKey, flags)
        }

        /**
         * Because the companion is named CREATOR, it compiles to the static CREATOR field that
         * Android looks up when it unparcels this class.
         */
        companion object CREATOR : Parcelable.Creator<Normal> {
            override fun createFromParcel(parcel: Parcel) = Normal(
                nodeId = parcel.readString()!!,
                nodeName = parcel.readString()!!,
                ruby = parcel.readString(),
                linkId = parcel.readString()!!,
                linkName = parcel.readString()!!,
                linkColor = parcel.readString(),
                transportLinkType = parcel.readParcelable(Normal::class.java.classLoader),
                directionName = parcel.readString(),
                direction = TransportDirectionType.valueOf(parcel.readString()!!),
                specifiedTime = parcel.readSerializable() as ZonedDateTime?,
                international = parcel.readInt() != 0,
                bookmarkKey = if (parcel.readInt() == 0) null else parcel.readInt(),
                filter = parcel.readParcelable(Normal::class.java.classLoader),
                countryCode = if (parcel.readInt() == 0) null else CountryCode.valueOf(parcel.readString()!!),
                creatingRoute = if (parcel.readInt() == 0) null else mutableListOf<OriginalRouteSection>().apply {
                    // Loops over the written count and adds each section that reads back non-null.
                    // A null result is dropped, so a count of 3 with one null read gives a list of
                    // size 2.
                    repeat(
                        parcel.readInt()
                    ) {
                        parcel.readParcelable<OriginalRouteSection>(Normal::class.java.classLoader)
                            ?.let { section ->
                                add(
                                    section
                                )
                            }
                    }
                },
                canAddOriginalRouteSection = parcel.readInt() != 0,
                from = parcel.readString()!!,
                originalRouteName = parcel.readString(),
                originalRouteKey = parcel.readParcelable(Normal::class.java.classLoader),
            )

            /**
             * Android uses this to create typed arrays of this class. Every slot starts as null.
             */
            override fun newArray(size: Int): Array<Normal?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Has the same fields as Normal plus torveRa and isFromBusRouteResult. Both extras are
     * constructor properties, so they take part in equals, hashCode and copy.
     */
    @Keep
    data class DepartureArrival(
        override val nodeId: String,
        override val nodeName: String,
        override val ruby: String? = null,
        override val linkId: String,
        override val linkName: String,
        override val direction: TransportDirectionType,
        override val linkColor: String?,
        override val transportLinkType: TransportLinkType?,
        override val directionName: String?,
        override val specifiedTime: ZonedDateTime? = null,
        override val international: Boolean = false,
        override val bookmarkKey: Int? = null,
        override val filter: TimetableFilter.Normal? = null,
        override val countryCode: CountryCode? = null,
        override val creatingRoute: List<OriginalRouteSection>? = null,
        override val canAddOriginalRouteSection: Boolean = true,
        override val from: String,
        override val originalRouteName: String? = null,
        override val originalRouteKey: OriginalRouteKey? = null,
        val torveRa: BaseNode,
        val isFromBusRouteResult: Boolean = false
    ) : TimetableDetailInputArg, TimetableLinkInfo {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Follows Normal's layout, except that direction is written right after linkName.
         * createFromParcel reads it from that same slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nodeId)
            parcel.writeString(nodeName)
            parcel.writeString(ruby)
            parcel.writeString(linkId)
            parcel.writeString(linkName)
            parcel.writeString(direction.name)
            parcel.writeString(linkColor)
            parcel.writeParcelable(transportLinkType, flags)
            parcel.writeString(directionName)
            parcel.writeSerializable(specifiedTime)
            parcel.writeInt(if (international) 1 else 0)
            bookmarkKey.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            parcel.writeParcelable(filter, flags)

            countryCode?.let {
                parcel.writeInt(1)
                parcel.writeString(countryCode?.name)
            } ?: parcel.writeInt(0)

            creatingRoute?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { data ->
                    parcel.writeParcelable(
                        data,
                        flags
                    )
                }
            } ?: parcel.writeInt(0)

            // Stored as 1 or 0. The reader treats any non-zero int as true.
            parcel.writeInt(if (canAddOriginalRouteSection) 1 else 0)
            parcel.writeString(from)
            parcel.writeString(originalRouteName)
            parcel.writeParcelable(originalRouteKey, flags)
            // torveRa and isFromBusRouteResult go last, after every field shared with Normal.
            // The reader expects them in that position and requires torveRa to be non-null.
            parcel.writeParcelable(torveRa, flags)
            parcel.writeInt(if (isFromBusRouteResult) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<DepartureArrival> {
            /**
             * Nested Parcelables such as transportLinkType, filter, the route sections and
             * originalRouteKey are read through the class loader of DepartureArrival.
             */
            override fun createFromParcel(parcel: Parcel) = DepartureArrival(
                nodeId = parcel.readString()!!,
                nodeName = parcel.readString()!!,
                ruby = parcel.readString(),
                linkId = parcel.readString()!!,
                linkName = parcel.readString()!!,
                direction = TransportDirectionType.valueOf(parcel.readString()!!),
                linkColor = parcel.readString(),
                transportLinkType = parcel.readParcelable(DepartureArrival::class.java.classLoader),
                directionName = parcel.readString(),
                specifiedTime = parcel.readSerializable() as ZonedDateTime?,
                international = parcel.readInt() != 0,
                bookmarkKey = if (parcel.readInt() == 0) null else parcel.readInt(),
                filter = parcel.readParcelable(DepartureArrival::class.java.classLoader),
                countryCode = if (parcel.readInt() == 0) null else CountryCode.valueOf(parcel.readString()!!),
                creatingRoute = if (parcel.readInt() == 0) null else mutableListOf<OriginalRouteSection>().apply {
                    // Works the same as the section loop in Normal: a null section read is
                    // skipped, so the list can end up shorter than the written count.
                    repeat(
                        parcel.readInt()
                    ) {
                        parcel.readParcelable<OriginalRouteSection>(DepartureArrival::class.java.classLoader)
                            ?.let { section ->
                                add(
                                    section
                                )
                            }
                    }
                },
                canAddOriginalRouteSection = parcel.readInt() != 0,
                from = parcel.readString()!!,
                originalRouteName = parcel.readString(),
                originalRouteKey = parcel.readParcelable(DepartureArrival::class.java.classLoader),
                torveRa = parcel.readParcelable(DepartureArrival::class.java.classLoader)!!,
                isFromBusRouteResult = parcel.readInt() != 0
            )

            /**
             * Returns an array of the requested size with every element null, as
             * Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<DepartureArrival?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the constructor parameters are parceled. The overriding properties declared in the body
     * sit outside this data class's equals, hashCode, toString and copy, so two instances differ
     * only by their constructor values.
     */
    @Keep
    data class WebToApp(
        override val nodeId: String,
        val linkIdType: NavigationLink,
        val direction: TransportDirectionType?,
        override val linkColor: String?,
        override val directionName: String?,
        override val specifiedTime: ZonedDateTime?,
        override val from: String,
        val analyticsAppLinkUri: Uri?,
    ) : TimetableDetailInputArg {
        // Not carried in the parcel; these keep their initial values.
        override var transportLinkType: TransportLinkType? = null
            private set
        override var originalRouteName: String? = null
            private set
        override var originalRouteKey: OriginalRouteKey? = null
            private set
        override var ruby: String? = null
            private set
        override var bookmarkKey: Int? = null
            private set
        override var filter: TimetableFilter.Normal? = null
            private set
        override var countryCode: CountryCode? = null
            private set
        override var creatingRoute: List<OriginalRouteSection>? = null
            private set
        override var international: Boolean = false
            private set

        /**
         * Fixed at true. It is a body property, so it is neither parceled nor part of equals.
         */
        override val canAddOriginalRouteSection: Boolean = true

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Unlike in the other variants, direction is nullable here, so a presence flag comes
         * before its enum name. A missing direction is written as a lone 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nodeId)
            parcel.writeParcelable(linkIdType, flags)
            direction?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)

            parcel.writeString(linkColor)
            parcel.writeString(directionName)
            parcel.writeSerializable(specifiedTime)
            parcel.writeString(from)
            // Uri is Parcelable. A null Uri is written as a null marker and reads back as null.
            parcel.writeParcelable(analyticsAppLinkUri, flags)
        }

        companion object CREATOR : Parcelable.Creator<WebToApp> {
            /**
             * linkIdType is read with !!, so a null in that slot fails with NullPointerException.
             * A missing direction flag yields a null direction rather than an exception.
             */
            override fun createFromParcel(parcel: Parcel) = WebToApp(
                nodeId = parcel.readString()!!,
                linkIdType = parcel.readParcelable<NavigationLink>(WebToApp::class.java.classLoader)!!,
                direction = if (parcel.readInt() == 0) null else TransportDirectionType.valueOf(
                    parcel.readString()!!
                ),
                linkColor = parcel.readString(),
                directionName = parcel.readString(),
                specifiedTime = parcel.readSerializable() as ZonedDateTime?,
                from = parcel.readString()!!,
                analyticsAppLinkUri = parcel.readParcelable(WebToApp::class.java.classLoader),
            )

            /**
             * Returns an array of the requested size with every element null, as
             * Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<WebToApp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
