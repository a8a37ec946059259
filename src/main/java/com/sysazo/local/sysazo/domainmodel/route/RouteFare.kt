/*
 * Models the money amounts of a route as either a whole-route Summary or a per-section Section,
 * both serializable with kotlinx.serialization. The shared accessors pick a fare by
 * FareDisplayType and fall back from the IC value to the ticket value when the IC one is null.
 * Only Summary carries commuter fares.
 */
package com.sysazo.local.sysazo.domainmodel.route

import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.unit.Fare
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over a RouteFare can cover exactly the two nested subtypes, Summary and
 * Section.
 */
@Keep
sealed class RouteFare {

    /**
     * 通常乗車券運賃
     */
    abstract val normalFare: Fare?

    /**
     * ICカード運賃
     */
    abstract val icFare: Fare?

    /**
     * 有料列車通過料金
     */
    abstract val tollTrains: List<TollTrain>?

    /**
     * 有料道路料金
     */
    abstract val highwayFare: Fare?

    /**
     * タクシー料金
     */
    abstract val taxiFare: Fare?

    /**
     * ETC料金
     */
    abstract val etcFare: Fare?

    /**
     * ガソリン代
     */
    abstract val gasFare: Fare?

    /**
     * フリーパス優待運賃
     */
    abstract val freePassFare: Fare?

    /**
     * 計算不可能な金額
     */
    abstract val undefinedFare: Int?

    /**
     * 定期券運賃を取得
     */
    fun getCommuterFare(displayType: FareDisplayType): Fare? {
        // Section has no commuter fields, so any instance that is not a Summary yields null.
        return when (this) {
            is Summary -> when (displayType) {
                FareDisplayType.TICKET -> commuterNormalFare
                // When commuterIcFare is null but commuterNormalFare is set, the IC display
                // returns the ticket commuter fare instead.
                FareDisplayType.IC -> commuterIcFare ?: commuterNormalFare
            }
            else -> null
        }
    }

    /**
     * 通常運賃を取得
     */
    fun getNormalFare(displayType: FareDisplayType): Fare? {
        return when (displayType) {
            FareDisplayType.TICKET -> normalFare
            // Same fallback as for commuter fares: a null icFare yields normalFare, and the result
            // is null only when both are null.
            FareDisplayType.IC -> icFare ?: normalFare
        }
    }

    /**
     * 計算不可能な料金があるかどうか
     */
    val hasUndefinedFare: Boolean
        get() = undefinedFare != null

    /**
     * The JSON key for freePassFare is "specialPassFare". Every field defaults to null, so absent
     * keys still decode.
     */
    @Serializable
    @Keep
    data class Summary(
        override val normalFare: Fare? = null,
        override val icFare: Fare? = null,
        override val tollTrains: List<TollTrain>? = null,
        override val highwayFare: Fare? = null,
        override val taxiFare: Fare? = null,
        override val etcFare: Fare? = null,
        override val gasFare: Fare? = null,
        @SerialName("specialPassFare")
        override val freePassFare: Fare? = null,
        val commuterNormalFare: Fare? = null,
        val commuterIcFare: Fare? = null,
        override val undefinedFare: Int? = null,
    ) : RouteFare()

    /**
     * Adds normalFareRange and icFareRange as plain nullable integers next to the section fares.
     * freePassFare again maps to "specialPassFare".
     */
    @Serializable
    @Keep
    data class Section(
        override val normalFare: Fare? = null,
        override val icFare: Fare? = null,
        override val tollTrains: List<TollTrain>? = null,
        override val highwayFare: Fare? = null,
        override val taxiFare: Fare? = null,
        override val etcFare: Fare? = null,
        override val gasFare: Fare? = null,
        @SerialName("specialPassFare")
        override val freePassFare: Fare? = null,
        override val undefinedFare: Int? = null,
        val normalFareRange: Int? = null,
        val icFareRange: Int? = null,
    ) : RouteFare()
}
