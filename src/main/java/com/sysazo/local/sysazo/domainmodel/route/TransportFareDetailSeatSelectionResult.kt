/*
 * Carries the train charge selections and taxi fare divisor selections together as one Parcelable
 * result.
 */
package com.sysazo.local.sysazo.domainmodel.route

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Both fields are sets, so equal data class selections are kept only once.
 */
@Keep
@Parcelize
data class TransportFareDetailSeatSelectionResult(
    val trainChargeSelection: Set<TrainChargeSelection>,
    val taxiFareDivisorSelection: Set<TaxiFareDivisorSelection>,
) : Parcelable
