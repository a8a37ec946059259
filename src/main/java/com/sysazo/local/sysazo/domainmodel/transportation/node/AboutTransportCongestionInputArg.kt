/*
 * Parcelable argument bundling an optional congestion report target with a realtime-bus flag; both
 * properties have defaults.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.node

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AboutTransportCongestionInputArg(
    val reportParameter: CongestionReportParameter? = null,
    val isRealtimeBusCongestion: Boolean = false,
) : Parcelable
