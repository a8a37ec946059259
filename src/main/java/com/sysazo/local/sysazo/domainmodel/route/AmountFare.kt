/*
 * Pairs a currency with optional fare details and reports whether those details hold an undefined
 * fare.
 */
package com.sysazo.local.sysazo.domainmodel.route

import androidx.annotation.Keep
import route3.Currency
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AmountFare<out T : RouteFare>(
    val currencyUnit: Currency,
    val fareInfo: T? = null
) {
    /**
     * Computed once at construction from fareInfo, and false when fareInfo is null.
     */
    val hasUndefinedFare = fareInfo?.hasUndefinedFare ?: false
}
