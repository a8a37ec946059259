/*
 * A serializable pair of nullable course-type and payment-type strings, with a fixed
 * serialVersionUID of 1.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class AccountInfoModel(
    val courseType: String?,
    val paymentType: String?
) : Serializable {
    companion object {
        private const val serialVersionUID :Long =1
    }
}
