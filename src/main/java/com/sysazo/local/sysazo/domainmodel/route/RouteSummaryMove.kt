/*
 * Models the per-mode summary of one move in a route as a sealed family of serializable data
 * classes: Totalnavi, Transfer and Bus under PublicTransportMove, Car and Taxi under CarMove, and
 * Walk and Bicycle directly under the root. Every class reads its two times from the fromTime and
 * toTime keys through IsoZonedDateTimeSerializer, defaults distance to zero and defaults most
 * optional fields to null. Small capability interfaces for CO2, sunshine, gradient and free-pass
 * data are mixed into only the classes that carry those fields, so a consumer can test for a
 * capability with an is check instead of matching every concrete class.
 */
package com.sysazo.local.sysazo.domainmodel.route

import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare
import com.sysazo.local.sysazo.domainmodel.route.gradient.GradientSegment
import com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec
import com.sysazo.local.sysazo.domainmodel.unit.Calorie
import com.sysazo.local.sysazo.domainmodel.unit.Distance
import com.sysazo.local.sysazo.domainmodel.unit.Minutes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime
import serializers.IsoZonedDateTimeSerializer

/**
 * Keep stops the shrinker from removing or renaming the hierarchy, and sealed fixes the concrete
 * moves to the ones declared here, so a when over RouteSummaryMove can be exhaustive.
 */
@Keep
sealed interface RouteSummaryMove {
    /**
     * In every concrete class this comes from the ISO date-time string under the fromTime key, and
     * arrivalTime comes from toTime; nothing here checks that arrival follows departure.
     */
    val departureTime: ZonedDateTime
    val arrivalTime: ZonedDateTime
    /**
     * No concrete class gives this a default, so it is required input together with both times.
     */
    val timeMinute: Minutes
    /**
     * Every concrete class defaults this to zero when the input omits it.
     */
    val distanceMeter: Distance
    /**
     * Declared on the root, so every mode, not only Taxi, can carry taxi data; it defaults to null
     * everywhere.
     */
    val taxiInfo: TaxiInfo?

    @Keep
    sealed interface PublicTransportMove : RouteSummaryMove, Co2Provider {
        // A null list means no fare data at all, which hasUndefinedFare treats the same as an
        // empty list.
        val amountFares: List<AmountFare<RouteFare.Summary>>?
        override val co2Gram: Int?
        val commuterFareInfo: CommuterFare?
        val railCongestionInfo: RailCongestion?
        val transitCount: Int
        // Kept as a single entry beside the railOperations list; nothing here ties the two
        // together, and all three public transport classes default both to null.
        val primaryRailOperation: TalraTec.SingleLink?
        val railOperations: List<TalraTec.SingleLink>?
        val step: Int?

        fun hasUndefinedFare(): Boolean {
            // Copied into a local val because an interface property cannot be smart-cast; the
            // local lets the null check narrow the type for any.
            val fares = amountFares
            // True only when fares exist and at least one entry flags hasUndefinedFare: null or an
            // empty list gives false, and a list of one defined and one undefined fare gives true.
            return !fares.isNullOrEmpty() && fares.any { it.hasUndefinedFare }
        }
    }

    /**
     * Does not extend RouteSummaryMove; only Totalnavi and Transfer implement it, and Bus does
     * not.
     */
    interface FreePassInfo {
        val freePassAnnotation: String?
        val freePassName: String?
    }

    /**
     * Has the same fields as Transfer plus sunshineInfo, which also makes it a SunshineProvider.
     */
    @Keep
    @Serializable
    data class Totalnavi(
        @SerialName("fromTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val departureTime: ZonedDateTime,
        @SerialName("toTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val arrivalTime: ZonedDateTime,
        override val timeMinute: Minutes,
        override val distanceMeter: Distance = Distance.box_impl(0),
        val sectionFares: List<SectionFare>? = null,
        override val amountFares: List<AmountFare<RouteFare.Summary>>? = null,
        override val commuterFareInfo: CommuterFare? = null,
        override val transitCount: Int = 0,
        override val primaryRailOperation: TalraTec.SingleLink? = null,
        override val railOperations: List<TalraTec.SingleLink>? = null,
        override val railCongestionInfo: RailCongestion? = null,
        override val co2Gram: Int? = null,
        override val taxiInfo: TaxiInfo? = null,
        override val sunshineInfo: SunshineInfo? = null,
        override val freePassAnnotation: String? = null,
        @SerialName("specialPassNames")
        private val freePassNames: List<String>? = null,
        override val step: Int? = null,
    ) : PublicTransportMove, FreePassInfo, SunshineProvider {
        /**
         * Exposes only the first name from the specialPassNames list and is null when that list is
         * missing or empty, so a list of A then B gives A.
         */
        override val freePassName: String?
            get() = freePassNames?.firstOrNull()
    }

    /**
     * Same shape as Totalnavi without sunshineInfo, so an is SunshineProvider check is false for
     * it.
     */
    @Keep
    @Serializable
    data class Transfer(
        @SerialName("fromTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val departureTime: ZonedDateTime,
        @SerialName("toTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val arrivalTime: ZonedDateTime,
        override val timeMinute: Minutes,
        override val distanceMeter: Distance = Distance.box_impl(0),
        val sectionFares: List<SectionFare>? = null,
        override val amountFares: List<AmountFare<RouteFare.Summary>>? = null,
        override val commuterFareInfo: CommuterFare? = null,
        override val transitCount: Int = 0,
        override val primaryRailOperation: TalraTec.SingleLink? = null,
        override val railOperations: List<TalraTec.SingleLink>? = null,
        override val railCongestionInfo: RailCongestion? = null,
        override val co2Gram: Int? = null,
        override val taxiInfo: TaxiInfo? = null,
        override val freePassAnnotation: String? = null,
        @SerialName("specialPassNames")
        private val freePassNames: List<String>? = null,
        override val step: Int? = null,
    ) : PublicTransportMove, FreePassInfo {
        /**
         * Same first-element rule as Totalnavi; the full name list stays private.
         */
        override val freePassName: String?
            get() = freePassNames?.firstOrNull()
    }

    /**
     * A public transport move without sectionFares or free-pass fields, so an is FreePassInfo
     * check is false for it.
     */
    @Keep
    @Serializable
    data class Bus(
        @SerialName("fromTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val departureTime: ZonedDateTime,
        @SerialName("toTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val arrivalTime: ZonedDateTime,
        override val timeMinute: Minutes,
        override val distanceMeter: Distance = Distance.box_impl(0),
        override val transitCount: Int = 0,
        override val amountFares: List<AmountFare<RouteFare.Summary>>? = null,
        override val commuterFareInfo: CommuterFare? = null,
        override val primaryRailOperation: TalraTec.SingleLink? = null,
        override val railOperations: List<TalraTec.SingleLink>? = null,
        override val railCongestionInfo: RailCongestion? = null,
        override val co2Gram: Int? = null,
        override val taxiInfo: TaxiInfo? = null,
        override val step: Int? = null,
    ) : PublicTransportMove

    /**
     * Adds only fares and CO2 to the root properties; there is no rail, transit or step data.
     */
    @Keep
    sealed interface CarMove : RouteSummaryMove, Co2Provider {
        val amountFares: List<AmountFare<RouteFare.Summary>>?
        override val co2Gram: Int?
    }

    /**
     * Car and Taxi have identical fields, so only the concrete class tells them apart.
     */
    @Keep
    @Serializable
    data class Car(
        @SerialName("fromTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val departureTime: ZonedDateTime,
        @SerialName("toTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val arrivalTime: ZonedDateTime,
        override val timeMinute: Minutes,
        override val distanceMeter: Distance = Distance.box_impl(0),
        override val amountFares: List<AmountFare<RouteFare.Summary>>? = null,
        override val co2Gram: Int? = null,
        override val taxiInfo: TaxiInfo? = null,
    ) : CarMove

    @Keep
    @Serializable
    data class Taxi(
        @SerialName("fromTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val departureTime: ZonedDateTime,
        @SerialName("toTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val arrivalTime: ZonedDateTime,
        override val timeMinute: Minutes,
        override val distanceMeter: Distance = Distance.box_impl(0),
        override val amountFares: List<AmountFare<RouteFare.Summary>>? = null,
        override val co2Gram: Int? = null,
        override val taxiInfo: TaxiInfo? = null,
    ) : CarMove

    /**
     * Implemented only by Walk and Bicycle.
     */
    interface GradientProvider {
        val gradientSegments: List<GradientSegment>?
    }

    /**
     * Implemented only by Totalnavi and Walk.
     */
    interface SunshineProvider {
        val sunshineInfo: SunshineInfo?
    }

    /**
     * Its step is a plain property and not the PublicTransportMove override, since Walk is not a
     * public transport move; it has no fares and is not a Co2Provider.
     */
    @Keep
    @Serializable
    data class Walk(
        @SerialName("fromTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val departureTime: ZonedDateTime,
        @SerialName("toTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val arrivalTime: ZonedDateTime,
        override val timeMinute: Minutes,
        override val distanceMeter: Distance = Distance.box_impl(0),
        override val taxiInfo: TaxiInfo? = null,
        override val sunshineInfo: SunshineInfo? = null,
        override val gradientSegments: List<GradientSegment>? = null,
        val step: Int? = null,
        val calorie: Calorie? = null,
    ) : RouteSummaryMove, SunshineProvider, GradientProvider

    /**
     * Like Walk but without sunshine or step data.
     */
    @Keep
    @Serializable
    data class Bicycle(
        @SerialName("fromTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val departureTime: ZonedDateTime,
        @SerialName("toTime")
        @Serializable(with = IsoZonedDateTimeSerializer::class)
        override val arrivalTime: ZonedDateTime,
        override val timeMinute: Minutes,
        override val distanceMeter: Distance = Distance.box_impl(0),
        override val taxiInfo: TaxiInfo? = null,
        override val gradientSegments: List<GradientSegment>? = null,
        val calorie: Calorie? = null,
    ) : RouteSummaryMove, GradientProvider

    /**
     * Reached through PublicTransportMove and CarMove; Walk and Bicycle do not implement it, and
     * co2Gram defaults to null in every class that has it.
     */
    interface Co2Provider {
        val co2Gram: Int?
    }
}
