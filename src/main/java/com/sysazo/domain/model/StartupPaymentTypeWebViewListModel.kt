package com.sysazo.domain.model

import java.io.Serializable

/**
 * 起動時の支払方法別WebView用URLリスト
 */
data class StartupPaymentTypeWebViewListModel(val items: List<StartupPaymentTypeWebViewModel>?) : Serializable
