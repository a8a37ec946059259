/*
 * Throwable Error carrying a login failure's code, optional title, message and status.
 */
package com.sysazo.domain.model

class SeamlessLoginError(
    val code: String,
    val title: String?,
    override val message: String,
    val status: ErrorStatus
) : Error()
