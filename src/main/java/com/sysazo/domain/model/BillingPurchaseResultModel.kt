/*
 * A result holder with a single nullable backUrl string. Unlike the neighbouring models, it is not
 * Serializable.
 */
package com.sysazo.domain.model

data class BillingPurchaseResultModel(
    val backUrl: String?
)
