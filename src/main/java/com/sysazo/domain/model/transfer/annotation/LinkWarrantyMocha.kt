package com.sysazo.domain.model.transfer.annotation

import java.io.Serializable

/**
 * リンク保証情報
 *
 * @property supportedIntervalsList サポートされている区間一覧
 * @property name 名前
 * @property id ID
 * @property upDown アップダウン
 */
data class LinkWarrantyMocha(val supportedIntervalsList: List<DateIntervalMocha>,
                             val name: String,
                             val id: String,
                             val upDown: String) : Serializable
