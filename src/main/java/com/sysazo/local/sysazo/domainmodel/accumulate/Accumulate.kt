/*
 * Serializable container pairing a list of location samples with a list of motion samples, kept
 * from removal or renaming during code shrinking.
 */
package com.sysazo.local.sysazo.domainmodel.accumulate

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Accumulate(
    val locations: List<AccumulateLocation>,
    val motions: List<AccumulateMotion>
)
