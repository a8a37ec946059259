/*
 * Stores two timestamps as plain strings under PreferenceKey.REVIEW_INFO, each an empty string
 * until first written; callers choose the string format.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel

/**
 * ストアレビューの状態を記録する。
 */
object ReviewInfo : KotprefModel() {
    override val kotprefName: String = PreferenceKey.REVIEW_INFO.value

    /** 最後にレビューした時間 **/
    var lastReviewedDate by stringPref(
        default = "",
        key = "last_reviewed_date"
    )

    /** 最後にレビューを表示した日時 **/
    var lastShownReviewDate by stringPref(
        default = "",
        key = "last_shown_review_date"
    )
}
