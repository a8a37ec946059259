package com.sysazo.domain.model

import java.io.Serializable

/**
 * 外部レンタカー情報.
 *
 * @param providerImage レンタカー会社ロゴ画像URL
 * @param providerName レンタカー会社名
 * @param ticketName 商品名
 * @param ticketUrl 詳細画面URL
 */
data class CarRentalInfoDetailModel(
        val ticketUrl: String,
        val providerImage: String,
        val providerName: String,
        val ticketName: String?
) : Serializable
