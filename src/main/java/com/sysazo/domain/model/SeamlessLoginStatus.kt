/*
 * Login outcome: the Success singleton, or Error holding a SeamlessLoginError.
 */
package com.sysazo.domain.model

sealed class SeamlessLoginStatus {
    object Success : SeamlessLoginStatus()
    data class Error(val seamlessLoginError: SeamlessLoginError) : SeamlessLoginStatus()
}
