/*
 * Models a connection-setup response as serializable data classes: announcement version, opinion
 * reply flag and optional dress details.
 */
package com.sysazo.local.sysazo.domainmodel.top

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing dressInfo key decodes to null through its default.
 */
@Serializable
@Keep
data class InitializeConnectionResponse(
    val announceInfo: Announce,
    val opinionInfo: Opinion,
    val dressInfo: Dress? = null
) {
    @Serializable
    @Keep
    data class Announce(
        val version: String
    )

    /**
     * hasReply maps to the serialized key isReply.
     */
    @Serializable
    @Keep
    data class Opinion(
        @SerialName("isReply")
        val hasReply: Boolean
    )

    /**
     * Both fields default to null, so an empty object decodes.
     */
    @Serializable
    @Keep
    data class Dress(
        val productId: String? = null,
        val version: String? = null
    )
}
