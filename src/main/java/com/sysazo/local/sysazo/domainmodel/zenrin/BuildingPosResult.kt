/*
 * Holds an optional item list; it defaults to null, so input lacking that field still decodes.
 */
package com.sysazo.local.sysazo.domainmodel.zenrin

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class BuildingPosResult(
    val item: List<BuildingPosItem>? = null
) : Parcelable
