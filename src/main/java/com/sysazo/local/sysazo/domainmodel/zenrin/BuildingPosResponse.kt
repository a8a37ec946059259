/*
 * Pairs a status string with a result; neither has a default, so kotlinx decoding fails when
 * either field is absent.
 */
package com.sysazo.local.sysazo.domainmodel.zenrin

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class BuildingPosResponse(
    val status: String,
    val result: BuildingPosResult
) : Parcelable
