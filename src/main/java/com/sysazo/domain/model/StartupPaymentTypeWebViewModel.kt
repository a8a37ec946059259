package com.sysazo.domain.model

import java.io.Serializable

/**
 * 起動時の支払方法別WebView用URL
 */
data class StartupPaymentTypeWebViewModel(
    // 支払方法ID
    val paymentType: String?,
    // 表示するURL
    val url: String?
) : Serializable
