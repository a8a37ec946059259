/*
 * Turns a login reply's code and message into a SeamlessLoginStatus by comparing the code with two
 * fixed strings: the success code gives Success, and any other code gives an Error.
 */
package com.sysazo.domain.model

import android.text.TextUtils
import java.io.Serializable

data class SeamlessLoginStatusModel(
    val code: String,
    val message: String
) : Serializable {
    
    fun isSuccess(): Boolean = TextUtils.equals(code, CODE_SUCCESS)

    private fun isAccountError(): Boolean = TextUtils.equals(code, CODE_ACCOUNT_ERROR)

    fun getLoginStatus(): SeamlessLoginStatus {
        return if (isSuccess()) {
            SeamlessLoginStatus.Success
        } else {
            // Only the account code maps to ACCOUNT; every other failing code, even an unlisted
            // one, becomes LOGIN, and the title stays null.
            val status = if (isAccountError()) ErrorStatus.ACCOUNT else ErrorStatus.LOGIN
            SeamlessLoginStatus.Error(
                SeamlessLoginError(code, null, message, status)
            )
        }
    }

    companion object {
        private const val CODE_SUCCESS = "S001"
        private const val CODE_ACCOUNT_ERROR = "MW005"
    }
}
