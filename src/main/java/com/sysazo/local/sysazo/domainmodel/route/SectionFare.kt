package com.sysazo.local.sysazo.domainmodel.route

import androidx.annotation.Keep
import route3.Currency
import kotlinx.serialization.Serializable

/**
 * 区間ごとの運賃情報
 *
 * @property sectionName 区間名
 * @property move 移動
 * @property fareInfo 料金情報
 * @property currencyUnit 通貨単位
 */
@Serializable
@Keep
data class SectionFare(
    val sectionName: String,
    val move: String,
    val fareInfo: RouteFare.Section? = null,
    val currencyUnit: Currency
)
