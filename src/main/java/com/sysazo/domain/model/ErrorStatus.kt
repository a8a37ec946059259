/*
 * Maps error statuses to string resources, and ACCOUNT and LOGIN share one message.
 */
package com.sysazo.domain.model

import com.sysazo.local.sysazo.R

enum class ErrorStatus(val messageRes: Int) {
    ACCOUNT(R.string.account_failure_login),
    LOGIN(R.string.account_failure_login),
}
