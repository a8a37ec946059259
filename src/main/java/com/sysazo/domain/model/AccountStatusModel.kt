/*
 * A serializable account status that holds optional account info and a nullable forceCancelCarrier
 * string, with serialVersionUID fixed at 1.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class AccountStatusModel (
    val accountInfo: AccountInfoModel?,
    val forceCancelCarrier: String?
) : Serializable {
    companion object{
        private const val serialVersionUID: Long = 1
    }
}
