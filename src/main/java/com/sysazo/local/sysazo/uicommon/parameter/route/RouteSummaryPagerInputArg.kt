/*
 * Packs the arguments for the route summary pager into one Parcelable value, with a variant for
 * each way a summary can be opened: a plain search, a bookmark, a history entry, a database cache
 * entry and a clipped route. Every variant exposes the same POI inputs, search mode, time and time
 * basis. Most variants read these from their base parameter input, while History reads them from
 * its requested history parameter. The companion builders create the variants from search info,
 * bookmarks (ValdeVan) and RouteHistory records. Along the way, toPoiType and toRoutePoiInput turn
 * stored POI records into RoutePoiInput values, which toRoutePoiInputs and fromHistory collect
 * into departure, arrival and indexed via lists.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.route.parameter.RouteSearchRequest
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryKey
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryPoiInput
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryRequestedParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput.InputCurrentLocation
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput.InputLocation
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput.InputPoi
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSummaryBaseParameterInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput
import kotlinx.parcelize.Parcelize
import route.cache.FlagParcelable
import valdevan.ValdeVan
import valdevan.ValdeVanId
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

@Keep
sealed interface RouteSummaryPagerInputArg : Parcelable {

    /**
     * Departure, arrival and via points shown by the summary; History derives these from its
     * history parameter instead of storing them.
     */
    val routePoiInputs: RoutePoiInputs

    val routeSearchMode: RouteSearchMode

    val routeTime: LocalDateTime

    val routeTimeBasis: RouteTimeBasis

    /**
     * Carries the search condition; Bookmarked, DbCache and RouteClipped narrow it to NormalInput,
     * and History to HistoryInput.
     */
    val routeSummaryBaseParameterInput: RouteSummaryBaseParameterInput

    val layoutModeForMemberOrFreeUserPublicTransport: RouteSummaryLayoutMode

    /**
     * Nullable because History has no source label and returns null, while every other variant
     * requires a non-null String.
     */
    val from: String?

    @Keep
    @Parcelize
    data class Normal(
        override val routePoiInputs: RoutePoiInputs,
        override val routeSummaryBaseParameterInput: RouteSummaryBaseParameterInput,
        override val layoutModeForMemberOrFreeUserPublicTransport: RouteSummaryLayoutMode,
        override val from: String,
        val routeCacheTag: FlagParcelable? = null,
    ) : RouteSummaryPagerInputArg {

        // Which value is used depends on the input subtype: NormalInput reads its wrapped
        // parameter, WithoutConditionInput carries the mode itself, and HistoryInput has no mode
        // here and falls back to TOTALNAVI.
        override val routeSearchMode: RouteSearchMode
            get() = when (val c = routeSummaryBaseParameterInput) {
                is RouteSummaryBaseParameterInput.NormalInput -> c.parameter.routeSearchMode
                is RouteSummaryBaseParameterInput.WithoutConditionInput -> c.routeSearchMode
                is RouteSummaryBaseParameterInput.HistoryInput -> RouteSearchMode.TOTALNAVI
                else -> throw NoWhenBranchMatchedException()
            }

        // For HistoryInput the time is LocalDateTime.now() taken on every read, not stored, so two
        // reads can differ and the value is not truncated to minutes.
        override val routeTime: LocalDateTime
            get() = when (val c = routeSummaryBaseParameterInput) {
                is RouteSummaryBaseParameterInput.NormalInput -> c.parameter.routeTime
                is RouteSummaryBaseParameterInput.WithoutConditionInput -> c.routeTime
                is RouteSummaryBaseParameterInput.HistoryInput -> LocalDateTime.now()
                else -> throw NoWhenBranchMatchedException()
            }

        // HistoryInput falls back to RouteTimeBasis.DEPARTURE, which matches the basis that
        // fromHistory uses when it is given a current time.
        override val routeTimeBasis: RouteTimeBasis
            get() = when (val c = routeSummaryBaseParameterInput) {
                is RouteSummaryBaseParameterInput.NormalInput -> c.parameter.routeTimeBasis
                is RouteSummaryBaseParameterInput.WithoutConditionInput -> c.routeTimeBasis
                is RouteSummaryBaseParameterInput.HistoryInput -> RouteTimeBasis.DEPARTURE
                else -> throw NoWhenBranchMatchedException()
            }
    }

    /**
     * Opened from a saved bookmark; bookmarkId, bookmarkRouteIndex and routeOrder identify the
     * saved route, and the NormalInput-typed base input lets the getters below read its parameter
     * without a type switch.
     */
    @Keep
    @Parcelize
    data class Bookmarked(
        override val routePoiInputs: RoutePoiInputs,
        override val routeSummaryBaseParameterInput: RouteSummaryBaseParameterInput.NormalInput,
        override val layoutModeForMemberOrFreeUserPublicTransport: RouteSummaryLayoutMode,
        override val from: String,
        val bookmarkId: ValdeVanId,
        val bookmarkRouteIndex: Int,
        val routeOrder: RouteOrder,
    ) : RouteSummaryPagerInputArg {

        override val routeSearchMode: RouteSearchMode
            get() = routeSummaryBaseParameterInput.parameter.routeSearchMode

        override val routeTime: LocalDateTime
            get() = routeSummaryBaseParameterInput.parameter.routeTime

        override val routeTimeBasis: RouteTimeBasis
            get() = routeSummaryBaseParameterInput.parameter.routeTimeBasis
    }

    /**
     * Built by fromHistory; the overridden values come from historyParameter, so
     * routeSummaryBaseParameterInput and routeSearchBaseParameter only carry the history key, type
     * and new departure time.
     */
    @Keep
    @Parcelize
    data class History(
        override val routeSummaryBaseParameterInput: RouteSummaryBaseParameterInput.HistoryInput,
        val routeSearchBaseParameter: RouteSearchBaseParameter.History,
        val historyParameter: RouteHistoryRequestedParameter,
        override val layoutModeForMemberOrFreeUserPublicTransport: RouteSummaryLayoutMode,
    ) : RouteSummaryPagerInputArg {

        /**
         * No source label exists for history entries, which is why the interface declares from as
         * nullable.
         */
        override val from: String?
            get() = null

        override val routePoiInputs: RoutePoiInputs
            get() = historyParameter.routePoiInputs

        override val routeSearchMode: RouteSearchMode
            get() = historyParameter.routeSearchMode

        /**
         * Either the caller's current time or the time saved with the history entry, chosen in
         * fromHistory.
         */
        override val routeTime: LocalDateTime
            get() = historyParameter.routeTime

        override val routeTimeBasis: RouteTimeBasis
            get() = historyParameter.routeTimeBasis
    }

    /**
     * Opened from a cached search; dbCacheParameter and routeIndex are carried along, while mode,
     * time and basis still come from the NormalInput parameter.
     */
    @Keep
    @Parcelize
    data class DbCache(
        override val routePoiInputs: RoutePoiInputs,
        override val routeSummaryBaseParameterInput: RouteSummaryBaseParameterInput.NormalInput,
        override val layoutModeForMemberOrFreeUserPublicTransport: RouteSummaryLayoutMode,
        override val from: String,
        val dbCacheParameter: RouteSearchParameter.DbCache,
        val routeIndex: Int,
    ) : RouteSummaryPagerInputArg {
        override val routeSearchMode: RouteSearchMode
            get() = routeSummaryBaseParameterInput.parameter.routeSearchMode

        override val routeTime: LocalDateTime
            get() = routeSummaryBaseParameterInput.parameter.routeTime

        override val routeTimeBasis: RouteTimeBasis
            get() = routeSummaryBaseParameterInput.parameter.routeTimeBasis
    }

    /**
     * Opened from a clipped route; the RouteSearchRequest and routeIndex are carried along, and
     * the summary values are read the same way as in Bookmarked.
     */
    @Keep
    @Parcelize
    data class RouteClipped(
        override val routePoiInputs: RoutePoiInputs,
        override val routeSummaryBaseParameterInput: RouteSummaryBaseParameterInput.NormalInput,
        val normalableRouteSearchParameter: RouteSearchRequest,
        override val layoutModeForMemberOrFreeUserPublicTransport: RouteSummaryLayoutMode,
        override val from: String,
        val routeIndex: Int,
    ) : RouteSummaryPagerInputArg {

        override val routeSearchMode: RouteSearchMode
            get() = routeSummaryBaseParameterInput.parameter.routeSearchMode

        override val routeTime: LocalDateTime
            get() = routeSummaryBaseParameterInput.parameter.routeTime

        override val routeTimeBasis: RouteTimeBasis
            get() = routeSummaryBaseParameterInput.parameter.routeTimeBasis
    }

    companion object {

        /**
         * Wraps the info's base parameter in NormalInput and keeps its cache tag; routePoiInputs
         * is taken as given, not rebuilt from the parameter.
         */
        fun normal(
            info: RouteSearchInfo,
            layoutMode: RouteSummaryLayoutMode,
            from: String,
        ): Normal {
            return Normal(
                routePoiInputs = info.routePoiInputs,
                routeSummaryBaseParameterInput = RouteSummaryBaseParameterInput.NormalInput(
                    info.routeSearchBaseParameter
                ),
                layoutModeForMemberOrFreeUserPublicTransport = layoutMode,
                from = from,
                routeCacheTag = info.routeCacheTag
            )
        }

        /**
         * Builds a Normal whose condition carries its own mode, time and basis; routeCacheTag
         * stays at its default of null.
         */
        fun fromWithoutCondition(
            info: RoutePoiInputs,
            condition: RouteSummaryBaseParameterInput.WithoutConditionInput,
            layoutMode: RouteSummaryLayoutMode,
            from: String,
        ): Normal {
            return Normal(
                routePoiInputs = info,
                routeSummaryBaseParameterInput = condition,
                layoutModeForMemberOrFreeUserPublicTransport = layoutMode,
                from = from,
            )
        }

        /**
         * Rebuilds the POI inputs from the bookmark's stored base parameter via toRoutePoiInputs,
         * so a via or POI that the converters cannot build makes this call throw; layout is fixed
         * to LIST and from to a fixed label.
         */
        fun bookmarked(bookmark: ValdeVan): Bookmarked {
            return Bookmarked(
                routePoiInputs = bookmark.routeSearchParameter.baseParameter.toRoutePoiInputs(),
                routeSummaryBaseParameterInput = RouteSummaryBaseParameterInput.NormalInput(
                    bookmark.routeSearchParameter.baseParameter
                ),
                layoutModeForMemberOrFreeUserPublicTransport = RouteSummaryLayoutMode.LIST,
                from = "ブックマーク",
                bookmarkId = ValdeVanId(bookmark.id),
                bookmarkRouteIndex = bookmark.routeIndex,
                routeOrder = bookmark.routeSearchParameter.routeOrder,
            )
        }

        /**
         * Returns a Normal rather than a Bookmarked, so the bookmark id, route index and order are
         * dropped. The time is replaced by now truncated to minutes and the basis forced to
         * DEPARTURE, whatever was saved: a bookmark saved for arrival, opened at 10:42:37.5,
         * searches departures at 10:42.
         */
        fun bookmarkedAtCurrentTime(bookmark: ValdeVan): Normal {
            return Normal(
                routePoiInputs = bookmark.routeSearchParameter.baseParameter.toRoutePoiInputs(),
                routeSummaryBaseParameterInput = RouteSummaryBaseParameterInput.NormalInput(
                    bookmark.routeSearchParameter.baseParameter.copy(
                        routeTimeBasis = RouteTimeBasis.DEPARTURE,
                        routeTime = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES),
                    )
                ),
                layoutModeForMemberOrFreeUserPublicTransport = RouteSummaryLayoutMode.LIST,
                from = "ブックマークを現在時刻で検索",
            )
        }

        /**
         * Builds the three views of one history entry (search base parameter, summary input and
         * requested parameter) and packs them into History with LIST layout.
         */
        fun fromHistory(
            history: RouteHistory,
            currentTime: LocalDateTime?,
        ): History {

            // newDepartureTime receives currentTime as given, including null, while the time shown
            // in historyParameter falls back to the history's own time.
            val searchBaseParameter = RouteSearchBaseParameter.History(
                key = RouteHistoryKey(history.key),
                type = history.historyType,
                newDepartureTime = currentTime,
                searchMode = history.searchMode,
            )

            // 引数がnullじゃない時のみcurrentTimeとRouteTimeBasis.DEPARTUREをセットする
            val (time, basis) = currentTime?.let { it to RouteTimeBasis.DEPARTURE }
            // 引数がnullの場合は履歴に登録された時のデータを取り出してセットする
                ?: (history.searchTime to history.routeTimeBasis)

            // Wraps the same searchBaseParameter instance that History also stores as
            // routeSearchBaseParameter, so both fields describe the same history key and departure
            // time.
            val baseParameter = RouteSummaryBaseParameterInput.HistoryInput(
                searchBaseParameter
            )

            // Converts each stored point through toPoiType. Vias keep their list order as Via(0),
            // Via(1) and so on with their stay times, and a null via list stays null. A WHAT3WORDS
            // point anywhere makes this call throw.
            val routePoiInputs = RoutePoiInputs(
                history.departure.toPoiType(RoutePoiType.Departure),
                history.arrival.toPoiType(RoutePoiType.Arrival()),
                history.via?.mapIndexed { index, poi ->
                    StayTimeRoutePoiInput(
                        poi.toPoiType(RoutePoiType.Via(index)),
                        poi.stayTime,
                        null,
                        null,
                    )
                },
                null,
            )

            // Holds the resolved time and basis: with currentTime null the entry's searchTime and
            // saved basis are used, otherwise currentTime with DEPARTURE.
            val historyParameter = RouteHistoryRequestedParameter(
                routePoiInputs = routePoiInputs,
                routeTime = time,
                routeTimeBasis = basis,
                routeSearchMode = history.searchMode,
                routeViaOrder = history.viaOrder,
            )

            return History(
                routeSummaryBaseParameterInput = baseParameter,
                routeSearchBaseParameter = searchBaseParameter,
                historyParameter = historyParameter,
                layoutModeForMemberOrFreeUserPublicTransport = RouteSummaryLayoutMode.LIST,
            )
        }

        /**
         * Rebuilds a route input from a stored history point by dispatching on its BasePoiType;
         * the poiType argument only tags the role (departure, arrival, via index) and is passed
         * through unchanged.
         */
        fun RouteHistoryPoiInput.toPoiType(poiType: RoutePoiType): RoutePoiInput {
            return when (this.type) {
                // A spot with a known country becomes a full Poi.Spot with a fixed constant in its
                // last argument; without a country the generic BasePoi factory is used instead.
                BasePoiType.SPOT -> {
                    val country = country
                    val poi = if (country != null) {
                        Poi.Spot(
                            name,
                            null,
                            code,
                            country,
                            location,
                            null,
                            null,
                            null,
                            null,
                            0x20A02,
                        )
                    } else {
                        BasePoi.Companion.create(
                            name,
                            code,
                            location,
                            country,
                            BasePoiType.SPOT,
                            null,
                            null,
                        )
                    }
                    InputPoi(
                        poi = poi,
                        type = poiType,
                    )
                }

                // Nodes always go through the generic factory, passing the stored country even
                // when it is null.
                BasePoiType.NODE -> {
                    InputPoi(
                        poi = BasePoi.Companion.create(
                            name,
                            code,
                            location,
                            country,
                            BasePoiType.NODE,
                            null,
                            null,
                        ),
                        type = poiType,
                    )
                }

                // An address with an empty code cannot be a POI, so it falls back to a bare
                // InputLocation built from name and location; with a code it becomes a POI like
                // the spot case.
                BasePoiType.ADDRESS -> {
                    val country = country
                    if (code.isNotEmpty()) {
                        val poi = if (country != null) {
                            // The name is passed twice, as the POI name and again in the sixth
                            // position, and the last argument is a fixed constant.
                            Poi.Address(
                                name,
                                null,
                                code,
                                country,
                                location,
                                name,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0x1FC2,
                            )
                        } else {
                            BasePoi.Companion.create(
                                name,
                                code,
                                location,
                                country,
                                BasePoiType.ADDRESS,
                                null,
                                null,
                            )
                        }
                        InputPoi(
                            poi = poi,
                            type = poiType,
                        )
                    } else {
                        InputLocation(
                            name = name,
                            location = location,
                            type = poiType,
                        )
                    }
                }

                // ZENRIN points are rebuilt with an empty code and CountryCode.JAPAN, ignoring any
                // stored code or country.
                BasePoiType.ZENRIN -> {
                    InputPoi(
                        poi = BasePoi.Companion.create(
                            name,
                            "",
                            location,
                            CountryCode.JAPAN,
                            BasePoiType.ZENRIN,
                            null,
                            null,
                        ),
                        type = poiType,
                    )
                }

                // This type has no route input form, so converting a history entry that contains
                // one throws IllegalArgumentException and aborts the whole fromHistory call.
                BasePoiType.WHAT3WORDS -> throw IllegalArgumentException("Poi type is what3words")

                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Mirrors toPoiType for points of a saved search parameter, dispatching on the parameter
         * subtype instead of a type field.
         */
        fun RouteSearchPoiParameter.toRoutePoiInput(poiType: RoutePoiType): RoutePoiInput {
            val latitude = latitude
            val longitude = longitude
            // A location exists only when both coordinates are present; latitude 35.0 with
            // longitude null gives a null location.
            val location = if (latitude != null && longitude != null) {
                NTGeoLocation(latitude, longitude)
            } else null
            return when (this) {
                is RouteSearchPoiParameter.Spot -> {
                    val country = country
                    // With a country the spot needs a location, and requireNotNull throws
                    // IllegalArgumentException when either coordinate was missing.
                    if (country != null) {
                        InputPoi(
                            poi = Poi.Spot(
                                name,
                                null,
                                spotCode,
                                country,
                                requireNotNull(location),
                                null,
                                null,
                                null,
                                null,
                                0x20A02,
                            ),
                            type = poiType,
                        )
                    } else {
                        // Reached only when country is null, so the factory gets a null country
                        // and a location that may also be null.
                        InputPoi(
                            poi = BasePoi.Companion.create(
                                name,
                                spotCode,
                                location,
                                country,
                                BasePoiType.SPOT,
                                null,
                                null,
                            ),
                            type = poiType,
                        )
                    }
                }

                is RouteSearchPoiParameter.Node -> InputPoi(
                    poi = BasePoi.Companion.create(
                        name,
                        nodeId,
                        location,
                        country,
                        BasePoiType.NODE,
                        null,
                        null,
                    ),
                    type = poiType,
                )

                is RouteSearchPoiParameter.Address -> {
                    val country = country
                    // Same rule as spots: a known country needs both coordinates, otherwise
                    // requireNotNull throws.
                    if (country != null) {
                        InputPoi(
                            poi = Poi.Address(
                                name,
                                null,
                                addressCode,
                                country,
                                requireNotNull(location),
                                name,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0x1FC2,
                            ),
                            type = poiType,
                        )
                    } else {
                        // Without a country the address goes through the generic factory, which
                        // receives a location that may be null.
                        InputPoi(
                            poi = BasePoi.Companion.create(
                                name,
                                addressCode,
                                location,
                                country,
                                BasePoiType.ADDRESS,
                                null,
                                null,
                            ),
                            type = poiType,
                        )
                    }
                }

                is RouteSearchPoiParameter.Location -> {
                    // ZENRIN型の判断
                    if (isZenrin == true) {
                        // The isZenrin check treats null the same as false; ZENRIN points get an
                        // empty code and Japan as the country, as in toPoiType.
                        InputPoi(
                            poi = BasePoi.Companion.create(
                                name,
                                "",
                                location,
                                CountryCode.JAPAN,
                                BasePoiType.ZENRIN,
                                null,
                                null,
                            ),
                            type = poiType,
                        )
                    } else {
                        // A plain location input needs coordinates, so a Location parameter
                        // without them throws here.
                        InputLocation(
                            name = name,
                            location = requireNotNull(location),
                            type = poiType,
                        )
                    }
                }

                is RouteSearchPoiParameter.CurrentLocation -> InputCurrentLocation(
                    type = poiType,
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Used by both bookmark builders. It converts departure, arrival and each via, tagging
         * vias with their list index and copying stay times, and any failing point conversion
         * makes the whole call throw.
         */
        fun RouteSearchBaseParameter.Normal.toRoutePoiInputs(): RoutePoiInputs {
            return RoutePoiInputs(
                departure.toRoutePoiInput(RoutePoiType.Departure),
                arrival.toRoutePoiInput(RoutePoiType.Arrival()),
                via?.mapIndexed { index, via ->
                    StayTimeRoutePoiInput(
                        via.toRoutePoiInput(RoutePoiType.Via(index)),
                        via.stayTime,
                        null,
                        null,
                    )
                },
                null,
            )
        }
    }
}
