/*
 * Models a computed route as a sealed hierarchy of public transport, car and taxi, bicycle and
 * walk routes, each a data class holding a summary, an ordered list of route sections and sharing
 * and opinion data. Route-wide flags, fare ranges and seat groupings are derived from the sections
 * list by lazy properties, computed on first read and then cached for that instance. A transport
 * section's fare info can span several sections, so each fare is recorded at the index of the
 * section that carries it and its start index is worked back from the span. Public-transport and
 * taxi routes share the taxi fare lookup through TaxiFareDivisorProvider.
 */
package com.sysazo.local.sysazo.domainmodel.route

import androidx.annotation.Keep
import app.route2.FareRange
import app.route2.FareRangeList
import app.route2.ReadOnlyFareMap
import app.route2.ReadOnlyRouteSectionList
import app.route2.ReadOnlyTaxiFareMap
import app.route2.RouteSection2
import app.route2.TrainChargeFare
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import kotlinx.serialization.Serializable
import route2.ReservationStatus
import serializers.RouteSerializer

/**
 * ルート
 */
@Serializable(with = RouteSerializer::class)
@Keep
sealed class Route {
    abstract val summary: RouteSummary<*>
    /**
     * Order matters: section indices become keys in every derived map and range below, and the
     * last element is read as the arrival point.
     */
    abstract val sections: List<RouteSection>
    abstract val shareInfo: ShareInformation
    abstract val opinionInfo: OpinionInformation?
    abstract val dynamicLink: String?
    abstract val shape: String?

    val isInternationalRoute: Boolean by lazy {
        // A route with no point sections counts as domestic; it is international only when at
        // least one point's country fails isJapan().
        val pointSections = sections.filterIsInstance<RouteSection.PointSection>()
        pointSections.isNotEmpty() && pointSections.any { !it.country.isJapan() }
    }

    /**
     * On an empty sections list, last() throws NoSuchElementException before the cast is tried; a
     * last element that is not a point raises IllegalArgumentException naming its class.
     */
    val arrivalPoint: RouteSection.PointSection by lazy {
        val lastSection: Any? = sections.last()
        lastSection as? RouteSection.PointSection
            ?: throw IllegalArgumentException(
                "Cast failed ${lastSection?.let { it::class.simpleName } ?: "null"} to ${RouteSection.PointSection::class}"
            )
    }

    val hasPublicTransportFare: Boolean by lazy {
        // False when the summary move is not a public-transport move, when amountFares is null, or
        // when it is empty.
        val summaryMove = this.summary.move
        (summaryMove as? RouteSummaryMove.PublicTransportMove)?.amountFares?.isNotEmpty() ?: false
    }

    val hasIcFare: Boolean by lazy {
        // Transport sections whose fares list is null count as having no IC fare.
        sections.filterIsInstance<RouteSection.MoveSection.Transport>()
            .any { it.fares?.any { it.fareInfo?.icFare != null } == true }
    }

    val hasTaxiMove: Boolean by lazy {
        sections.filterIsInstance<RouteSection.MoveSection>().any { it.move == MoveType.TAXI }
    }

    val isAllMoveTaxi: Boolean by lazy {
        // all() is true when there are no move sections, so a route made only of points reports
        // isAllMoveTaxi even with no taxi leg.
        sections.filterIsInstance<RouteSection.MoveSection>().all { it.move == MoveType.TAXI }
    }

    // 公共交通
    @Keep
    sealed class PublicTransport : Route(), TaxiFareDivisorProvider {

        /**
         * Narrows the summary so summary.move is a PublicTransportMove without a cast, which
         * amountFares below relies on.
         */
        override abstract val summary: RouteSummary<RouteSummaryMove.PublicTransportMove>

        abstract val routeFeatures: List<RouteFeature>?

        val amountFares: List<AmountFare<RouteFare.Summary>>?
            get() = summary.move.amountFares

        /**
         * Null routeFeatures become an empty list.
         */
        fun routeFeatures(): List<RouteFeature> = routeFeatures ?: emptyList()

        /**
         * Maps a transport section's index to the toll-train options of its first fare; sections
         * whose first fare has no tollTrains get no entry.
         */
        val trainChargeChoices: ReadOnlyFareMap by lazy {
            ReadOnlyFareMap(buildMap {
                sections.forEachIndexed { index, section ->
                    if (section is RouteSection.MoveSection.Transport) {
                        val fare = section.fares?.firstOrNull()
                        val options = fare?.fareInfo?.tollTrains
                        // The span comes from the first option's fareRange, defaulting to 1; for
                        // example, fareRange 2 gives sectionSpan 3.
                        val range = options?.firstOrNull()?.fareRange ?: 1
                        // a fare spanning `range` move sections covers the points between them as well
                        val sectionSpan = range * 2 - 1
                        if (options != null) {
                            // options is only non-null when fare is, so fare!! does not throw
                            // here.
                            put(index, TrainChargeFare(options, fare!!.currencyUnit, sectionSpan))
                        }
                    }
                }
            })
        }

        /**
         * Returns what selectCharge picks for the section at index with no prior choice and the
         * given reservation status, or null when the index has no toll-train entry or nothing is
         * picked.
         */
        fun getDefaultTrainChargeSelection(
            index: Int,
            reservationStatus: ReservationStatus? = null
        ): TrainChargeSelection? {
            val trainCharge =
                (trainChargeChoices[index] as TrainChargeFare?)?.selectCharge(null, reservationStatus)
            if (trainCharge == null) return null
            return TrainChargeSelection(index, trainCharge)
        }

        /**
         * One FareRange per transport section whose first fare has both a normalFare and a
         * currencyUnit; the range ends at that section's index and reaches back over sectionSpan
         * sections.
         */
        private val normalFareSections: FareRangeList by lazy {
            FareRangeList(buildList {
                sections.forEachIndexed { index, section ->
                    if (section is RouteSection.MoveSection.Transport) {
                        val fareOwner = section.fares?.firstOrNull()
                        val currencyUnit = fareOwner?.currencyUnit
                        val fareInfo = fareOwner?.fareInfo
                        val fare = fareInfo?.normalFare
                        val range = fareInfo?.normalFareRange ?: 1
                        val sectionSpan = range * 2 - 1
                        if (fare != null && currencyUnit != null) {
                            // Example: a transport section at index 5 with normalFareRange 2 gives
                            // span 3 and FareRange(3, 5, …); with no range the span is 1 and start
                            // equals end.
                            add(FareRange(index - sectionSpan + 1, index, fare.value, currencyUnit))
                        }
                    }
                }
            })
        }

        /**
         * Built the same way as normalFareSections but from icFare and icFareRange, so sections
         * with only a normal fare are absent here.
         */
        private val icOnlyFareSections: FareRangeList by lazy {
            FareRangeList(buildList {
                sections.forEachIndexed { index, section ->
                    if (section is RouteSection.MoveSection.Transport) {
                        val fareOwner = section.fares?.firstOrNull()
                        val currencyUnit = fareOwner?.currencyUnit
                        val fareInfo = fareOwner?.fareInfo
                        val fare = fareInfo?.icFare
                        val range = fareInfo?.icFareRange ?: 1
                        val sectionSpan = range * 2 - 1
                        if (fare != null && currencyUnit != null) {
                            add(FareRange(index - sectionSpan + 1, index, fare.value, currencyUnit))
                        }
                    }
                }
            })
        }

        private val icFareSections: FareRangeList by lazy {
            FareRangeList(buildList {
                // IC ranges go in first, so the list is ordered IC ranges and then normal ones,
                // not by index.
                addAll(icOnlyFareSections)
                normalFareSections.forEach {
                    // A normal range is appended only when containsIndex is false for both its
                    // start and end in the IC list, so IC fares win and normal fares fill the
                    // remaining sections.
                    if (!icOnlyFareSections.containsIndex(it.startIndex) &&
                        !icOnlyFareSections.containsIndex(it.endIndex)
                    ) add(it)
                }
            })
        }

        /**
         * FareDisplayType.IC selects the IC-first merge; every other display type falls back to
         * normal fares.
         */
        fun getFareSections(fareDisplayType: FareDisplayType): FareRangeList {
            return when (fareDisplayType) {
                FareDisplayType.IC -> icFareSections
                else -> normalFareSections
            }
        }

        /**
         * Collects train sections that have chargeChoices and car sections that have carInfo, each
         * as an entry running from a computed start to its own index.
         */
        val seatSections: ReadOnlyRouteSectionList by lazy {
            // Holds where the next entry starts: 1 before any move section, afterwards the index
            // of the last move section plus 2.
            var prevRange = 1
            ReadOnlyRouteSectionList(buildList {
                sections.forEachIndexed { index, section ->
                    if (section is RouteSection.MoveSection) {
                        if (section is RouteSection.MoveSection.Transport) {
                            // sectionRange minus 1 (0 when absent) is subtracted from prevRange.
                            // Example: after a move section at 3, prevRange is 5; a transport at 5
                            // with sectionRange 1 gives TrainSection(5, 5, …), and with
                            // sectionRange 2 gives TrainSection(4, 5, …).
                            val range = (section.transportInfo?.sectionRange ?: 1) - 1
                            val options = section.transportInfo?.chargeChoices
                            if (options != null) this.add(
                                RouteSection2.TrainSection(
                                    prevRange - range,
                                    index,
                                    options
                                )
                            )
                        }
                        if (section is RouteSection.MoveSection.Car) {
                            val taxiFare = section.carInfo
                            // Taxi entries start at prevRange with no range adjustment.
                            if (taxiFare != null) add(RouteSection2.TaxiSection(prevRange, index, taxiFare))
                        }
                        // Runs for every move section, including ones that add no entry, so
                        // walking legs or legs without options still move the next start forward.
                        prevRange = index + 2
                    }
                }
            })
        }

        /**
         * Keys each normal fare range by its startIndex and stores the full fare list of the
         * transport section at its endIndex; ranges whose end is not a transport section with
         * fares are skipped, and a repeated startIndex keeps the last put.
         */
        val normalFaresByStartIndexMap: Map<Int, List<AmountFare<RouteFare.Section>>> by lazy {
            buildMap {
                for (fareRange in normalFareSections) {
                    val section = sections.getOrNull(fareRange.endIndex) as? RouteSection.MoveSection.Transport
                        ?: continue
                    val routeFares = section.fares ?: continue
                    put(fareRange.startIndex, routeFares)
                }
            }
        }

        /**
         * Same lookup over the merged IC list, so normal-fare ranges kept in that merge also map
         * to their section's fares.
         */
        val icFaresByStartIndexMap: Map<Int, List<AmountFare<RouteFare.Section>>> by lazy {
            buildMap {
                for (fareRange in icFareSections) {
                    val section = sections.getOrNull(fareRange.endIndex) as? RouteSection.MoveSection.Transport
                        ?: continue
                    val routeFares = section.fares ?: continue
                    put(fareRange.startIndex, routeFares)
                }
            }
        }

        /**
         * Cached per instance; built by the interface's default getTaxiFareDivisorChoices.
         */
        override val taxiFareDivisorChoices: ReadOnlyTaxiFareMap by lazy {
            getTaxiFareDivisorChoices(sections)
        }

        /**
         * Data classes compare and copy only their constructor values; the lazy caches live in the
         * parent body, are left out of equals and hashCode, and a copy computes them again.
         */
        @Serializable
        @Keep
        data class TotalNaviRoute(
            override val summary: RouteSummary<RouteSummaryMove.Totalnavi>,
            override val sections: List<RouteSection>,
            override val shareInfo: ShareInformation,
            override val opinionInfo: OpinionInformation? = null,
            override val routeFeatures: List<RouteFeature>? = null,
            override val dynamicLink: String? = null,
            override val shape: String? = null,
        ) : PublicTransport()

        @Serializable
        @Keep
        data class TransferRoute(
            override val summary: RouteSummary<RouteSummaryMove.Transfer>,
            override val sections: List<RouteSection>,
            override val shareInfo: ShareInformation,
            override val opinionInfo: OpinionInformation? = null,
            override val routeFeatures: List<RouteFeature>? = null,
            override val dynamicLink: String? = null,
            override val shape: String? = null,
        ) : PublicTransport()

        @Serializable
        @Keep
        data class BusRoute(
            override val summary: RouteSummary<RouteSummaryMove.Bus>,
            override val sections: List<RouteSection>,
            override val shareInfo: ShareInformation,
            override val opinionInfo: OpinionInformation? = null,
            override val routeFeatures: List<RouteFeature>? = null,
            override val dynamicLink: String? = null,
            override val shape: String? = null,
        ) : PublicTransport()
    }

    // 自動車
    @Keep
    sealed class Car : Route() {
        override abstract val summary: RouteSummary<RouteSummaryMove.CarMove>
        /**
         * carFare defaults to null in both car variants.
         */
        abstract val carFare: HighwayToll?

        @Serializable
        @Keep
        data class CarRoute(
            override val summary: RouteSummary<RouteSummaryMove.Car>,
            override val sections: List<RouteSection>,
            override val shareInfo: ShareInformation,
            override val opinionInfo: OpinionInformation? = null,
            override val carFare: HighwayToll? = null,
            override val dynamicLink: String? = null,
            override val shape: String? = null,
        ) : Car()

        @Serializable
        @Keep
        data class TaxiRoute(
            override val summary: RouteSummary<RouteSummaryMove.Taxi>,
            override val sections: List<RouteSection>,
            override val shareInfo: ShareInformation,
            override val opinionInfo: OpinionInformation? = null,
            override val carFare: HighwayToll? = null,
            override val dynamicLink: String? = null,
            override val shape: String? = null,
        ) : Car(), TaxiFareDivisorProvider {
            // Same accessor as PublicTransport.amountFares, read from the taxi summary move.
            val amountFares: List<AmountFare<RouteFare.Summary>>?
                get() = summary.move.amountFares

            override val taxiFareDivisorChoices: ReadOnlyTaxiFareMap by lazy {
                getTaxiFareDivisorChoices(sections)
            }
        }
    }

    // 自転車
    @Keep
    sealed class Bicycle : Route() {
        override abstract val summary: RouteSummary<RouteSummaryMove.Bicycle>

        /**
         * Both bicycle variants have the same summary type and fields, so only the concrete class
         * tells them apart.
         */
        @Serializable
        @Keep
        data class BicycleRoute(
            override val summary: RouteSummary<RouteSummaryMove.Bicycle>,
            override val sections: List<RouteSection>,
            override val shareInfo: ShareInformation,
            override val opinionInfo: OpinionInformation? = null,
            override val dynamicLink: String? = null,
            override val shape: String? = null,
        ) : Bicycle()

        @Serializable
        @Keep
        data class ShareCycleRoute(
            override val summary: RouteSummary<RouteSummaryMove.Bicycle>,
            override val sections: List<RouteSection>,
            override val shareInfo: ShareInformation,
            override val opinionInfo: OpinionInformation? = null,
            override val dynamicLink: String? = null,
            override val shape: String? = null,
        ) : Bicycle()
    }

    // 徒歩
    @Serializable
    @Keep
    data class WalkRoute(
        override val summary: RouteSummary<RouteSummaryMove.Walk>,
        override val sections: List<RouteSection>,
        override val shareInfo: ShareInformation,
        override val opinionInfo: OpinionInformation? = null,
        override val dynamicLink: String? = null,
        override val shape: String? = null,
    ) : Route()

    interface TaxiFareDivisorProvider {
        val taxiFareDivisorChoices: ReadOnlyTaxiFareMap

        /**
         * Maps each car move section's index to its carInfo, skipping car sections without it;
         * other section kinds never appear, so the keys are a sparse subset of section indices.
         */
        fun getTaxiFareDivisorChoices(
            sections: List<RouteSection>,
        ): ReadOnlyTaxiFareMap = ReadOnlyTaxiFareMap(buildMap {
            sections.forEachIndexed { index, section ->
                if (section is RouteSection.MoveSection.Car) {
                    val taxiFare = section.carInfo
                    if (taxiFare != null) {
                        put(index, taxiFare)
                    }
                }
            }
        })
    }
}
