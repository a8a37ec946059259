/*
 * Serializable response wrapper whose result is null when omitted at construction.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class CongestionReportResponseModel(
    val result: CongestionReportResultModel? = null
) : Serializable
