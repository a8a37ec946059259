package com.sysazo.domain.model

import java.io.Serializable

/**
 * 混雑状況情報
 */
data class SpotCongestionModel(
    // 通知用リンク
    val notificationLink: String?,
    // 検索日
    val searchDate: String?,
    // 曜日ごとの混雑状況
    val dayCongestion: List<DaySpotCongestionModel>?
) : Serializable
