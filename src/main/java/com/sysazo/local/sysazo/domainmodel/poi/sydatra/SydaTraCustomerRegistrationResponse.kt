package com.sysazo.local.sysazo.domainmodel.poi.sydatra

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Post carries a SydaTraCustomerKey; Put holds no data, so a single object serves.
 */
sealed interface SydaTraCustomerRegistrationResponse {

    @Keep
    @Serializable
    data class Post(
        val key: SydaTraCustomerKey
    ) : SydaTraCustomerRegistrationResponse

    @Keep
    @Serializable
    object Put : SydaTraCustomerRegistrationResponse
}
