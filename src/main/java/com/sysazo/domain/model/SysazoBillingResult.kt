/*
 * Holds a billing response whose raw status string is read only through getStatus, which matches
 * it exactly against each Status entry's string and falls back to ERROR for any unknown value.
 */
package com.sysazo.domain.model

import java.io.Serializable

/**
 * ナビタイムの課金のレスポンスのモデル
 */
data class SysazoBillingResult(
        private val status: String,
        val message: String,
        val backUrl: String?
) : Serializable
{
    /**
     * ステータス
     */
    fun getStatus(): Status = Status.values().firstOrNull { status == it.status } ?: Status.ERROR

    @Suppress("MagicNumber")
    companion object
    {
        // Fixed serialization version for this Serializable class.
        private const val serialVersionUID = 1L
    }

    enum class Status(val status: String)
    {
        PURCHASE              ("PURCHASE"),
        RESTORE               ("RESTORE"),
        SPMODE_PURCHASED      ("SPMODE_PURCHASED"),
        SPMODE_CANCEL_ERROR   ("SPMODE_CANCEL_ERROR"),
        OTHER_PURCHASED       ("OTHER_PURCHASED"),
        EXPIRED               ("EXPIRED"),
        NO_RECEIPT            ("NO_RECEIPT"),
        BAD_REQUEST           ("BAD_REQUEST"),
        ERROR                 ("ERROR");
    }
}
