/*
 * Bundles a TaxiFareDivisorSelection with a route id that may be null, so both can be passed as
 * one Parcelable value.
 */
package com.sysazo.local.sysazo.domainmodel.route

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TaxiFareDivisorSelectionAndRouteIdResult(
    val selection: TaxiFareDivisorSelection,
    val routeId: String?,
) : Parcelable
