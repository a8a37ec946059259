package com.sysazo.domain.model

import java.io.Serializable

/**
 * 0Dayローカルpushバックグラウンド通知クラス
 *
 * @property minute 分
 * @property title タイトル
 * @property message メッセージ
 * @property scheme スキーム
 */
data class ZeroDayLocalPushConditionModel(val minute: Int?,
                                          val title: String?,
                                          val message: String?,
                                          val scheme: String?) : Serializable
