/*
 * Describes one ticket and its provider; every field is nullable and may be absent.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class LeisureTicketDetailModel(
    val ticketUrl: String?,
    val providerImage: String?,
    val price: String?,
    val providerId: String?,
    val providerName: String?,
    val ticketName: String?,
) : Serializable
