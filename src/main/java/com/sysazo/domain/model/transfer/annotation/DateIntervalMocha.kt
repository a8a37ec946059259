package com.sysazo.domain.model.transfer.annotation

import java.io.Serializable

/**
 * 日時
 *
 * @property startDate 開始日時
 * @property endDate 終了日時
 */
data class DateIntervalMocha(val startDate: String, val endDate: String) : Serializable
