/*
 * Describes a toll train by id, name, fare and optional fare range, so it can be passed as a
 * Parcelable and serialized with kotlinx.serialization.
 */
package com.sysazo.local.sysazo.domainmodel.route

import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.unit.Fare

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import serializers.TollTrainIdSerializer

/**
 * The id is encoded through TollTrainIdSerializer, and fareRange falls back to null when
 * serialized input leaves it out.
 */
@Keep
@Parcelize
@Serializable
data class TollTrain(
    val id: @Serializable(TollTrainIdSerializer::class) TollTrainId,
    val name: String,
    val fare: Fare,
    val fareRange: Int? = null,
) : Parcelable
