/*
 * Ties a toll train to a section index, passed together as a Parcelable value.
 */
package com.sysazo.local.sysazo.domainmodel.route

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TrainChargeSelection(
    val sectionIndex: Int,
    val tollTrain: TollTrain,
) : Parcelable
