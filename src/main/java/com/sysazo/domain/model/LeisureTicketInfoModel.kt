/*
 * Wraps an optional ticket detail, which defaults to null when omitted.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class LeisureTicketInfoModel(
    val ticket: LeisureTicketDetailModel? = null,
) : Serializable
