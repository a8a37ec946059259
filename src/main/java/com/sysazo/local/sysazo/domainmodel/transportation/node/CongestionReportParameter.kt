/*
 * Parcelable, all-non-null identifiers and names of the node, operation, direction and link that a
 * congestion report refers to.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.node

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CongestionReportParameter(
    val nodeId: String,
    val nodeName: String,
    val operationId: String,
    val directionName: String,
    val linkId: String,
    val linkName: String,
) : Parcelable
