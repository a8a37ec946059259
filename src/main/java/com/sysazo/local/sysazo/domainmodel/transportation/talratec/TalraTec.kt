/*
 * Models a train service status notice as a Parcelable, JSON-serializable interface with two data
 * classes: SingleLink, whose unused sections arrive as one JSON array string, and MultipleLink,
 * whose unused sections arrive as a list of JSON object strings. Both build unusedSectionList in a
 * default constructor argument by decoding those strings with the shared lenient Json from the
 * companion. Each class writes its fields to a Parcel in a fixed order, and its creator must read
 * them back in exactly that order as positional constructor arguments.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSectionContentsParameter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime
import serializers.IsoZonedDateTimeSerializer

@Keep
interface TalraTec : Parcelable {

    /**
     * In JSON this is handled by IsoZonedDateTimeSerializer; in a Parcel it travels as a
     * Serializable.
     */
    val announced: ZonedDateTime

    val condition: String

    val lineName: String

    /**
     * Only NORMAL makes hasInformation return false in both implementations.
     */
    val conditionType: TrainServiceConditionType

    val detail: String

    /**
     * Nullable; MultipleLink falls back to its joined sections list when this is null.
     */
    val sectionName: String?

    val unusedSectionList: List<RouteUnUseSection>

    /**
     * The JSON keys "summary" and "unuseSection" map to detail and the raw section parameter;
     * unusedSectionList is derived from that parameter only when no list is passed, so the Parcel
     * path reuses the list it wrote instead of parsing again.
     */
    @Keep
    @Serializable
    data class SingleLink(
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val announced: ZonedDateTime,
        override val condition: String,
        override val lineName: String,
        override val conditionType: TrainServiceConditionType,
        @SerialName("summary")
        override val detail: String,
        @SerialName("unuseSection")
        private val unusedSectionParameter: String,
        val linkId: String,
        override val sectionName: String?,
        override val unusedSectionList: List<RouteUnUseSection> =
            parseUnusedSectionList(lineName, sectionName, unusedSectionParameter),
    ) : TalraTec {

        override fun describeContents(): Int = 0

        // Both the raw parameter and the parsed list are written; the list goes out as its size
        // followed by each element, matching the List(readInt()) read.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeSerializable(announced)
                writeString(condition)
                writeString(lineName)
                // The enum is written by name; valueOf on read throws if the name is unknown.
                writeString(conditionType.name)
                writeString(detail)
                writeString(unusedSectionParameter)
                writeString(linkId)
                writeString(sectionName)
                writeInt(unusedSectionList.size)
                unusedSectionList.forEach { it.writeToParcel(this, flags) }
            }
        }

        override fun hasInformation(): Boolean = conditionType != TrainServiceConditionType.NORMAL

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SingleLink> = SingleLinkCreator()

            // The parameter holds a JSON array of section parameters.
            private fun parseUnusedSectionList(
                lineName: String,
                sectionName: String?,
                json: String,
            ) = TalraTec.json.decodeFromString(
                ListSerializer(RouteUnUseSectionContentsParameter.Companion.serializer()),
                json,
            ).map { it.toRouteUnUseSection(lineName, sectionName) }
        }

        class SingleLinkCreator : Parcelable.Creator<SingleLink> {

            /**
             * Arguments are read positionally in write order; requireNotNull throws if a non-null
             * field reads back null, while sectionName alone may be null.
             */
            override fun createFromParcel(parcel: Parcel): SingleLink = SingleLink(
                (parcel.readSerializable() as ZonedDateTime),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                TrainServiceConditionType.valueOf(requireNotNull(parcel.readString())),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                parcel.readString(),
                List(parcel.readInt()) { RouteUnUseSection.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<SingleLink?> = arrayOfNulls(size)
        }
    }

    /**
     * When sectionName is null, the default list uses sections joined with U+301C, so sections
     * ["A", "B"] give the string "A", U+301C, "B" as the section name.
     */
    @Keep
    @Serializable
    data class MultipleLink(
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val announced: ZonedDateTime,
        override val condition: String,
        override val lineName: String,
        val lineColor: String,
        override val conditionType: TrainServiceConditionType,
        override val detail: String,
        private val unusedSection: List<String>,
        val linkIds: List<String>,
        private val sections: List<String>? = null,
        override val sectionName: String?,
        override val unusedSectionList: List<RouteUnUseSection> =
            parseUnusedSectionStrings(
                lineName,
                sectionName ?: sections?.joinToString("\u301C"),
                unusedSection,
            ),
        val companyName: String? = null,
        val resumptionPrediction: ResumptionPrediction? = null,
    ) : TalraTec {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeSerializable(announced)
                writeString(condition)
                writeString(lineName)
                writeString(lineColor)
                writeString(conditionType.name)
                writeString(detail)
                // writeStringList accepts a null list and createStringArrayList returns null for
                // it, which is why sections is read without requireNotNull.
                writeStringList(unusedSection)
                writeStringList(linkIds)
                writeStringList(sections)
                writeString(sectionName)
                writeInt(unusedSectionList.size)
                unusedSectionList.forEach { it.writeToParcel(this, flags) }
                writeString(companyName)
                // A 0/1 flag precedes the nullable prediction so the reader knows whether to call
                // ResumptionPrediction.CREATOR; the reader treats only 0 as null.
                if (resumptionPrediction == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    resumptionPrediction.writeToParcel(this, flags)
                }
            }
        }

        override fun hasInformation(): Boolean = conditionType != TrainServiceConditionType.NORMAL

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<MultipleLink> = MultipleLinkCreator()

            // Each entry holds a JSON object of one section parameter.
            private fun parseUnusedSectionStrings(
                lineName: String,
                sectionName: String?,
                jsonList: List<String>,
            ) = jsonList.map {
                // Each entry is decoded on its own, so one malformed entry throws and stops
                // construction of the whole object.
                TalraTec.json.decodeFromString<RouteUnUseSectionContentsParameter>(
                    it,
                ).toRouteUnUseSection(lineName, sectionName)
            }
        }

        class MultipleLinkCreator : Parcelable.Creator<MultipleLink> {

            /**
             * Thirteen positional arguments, in the order writeToParcel emits them; reordering
             * either side shifts every later field.
             */
            override fun createFromParcel(parcel: Parcel): MultipleLink = MultipleLink(
                (parcel.readSerializable() as ZonedDateTime),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                TrainServiceConditionType.valueOf(requireNotNull(parcel.readString())),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.createStringArrayList()),
                requireNotNull(parcel.createStringArrayList()),
                parcel.createStringArrayList(),
                parcel.readString(),
                List(parcel.readInt()) { RouteUnUseSection.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else ResumptionPrediction.CREATOR.createFromParcel(
                    parcel
                ),
            )

            override fun newArray(size: Int): Array<MultipleLink?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * ignoreUnknownKeys lets payloads carry extra fields, isLenient accepts loosely quoted
         * values, and polymorphic types are told apart by a "discriminator" key; both parse
         * helpers use this instance.
         */
        internal val json: Json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            allowSpecialFloatingPointValues = true
            classDiscriminator = "discriminator"
        }
    }

    /**
     * Both implementations return true for every condition type except NORMAL.
     */
    fun hasInformation(): Boolean
}
