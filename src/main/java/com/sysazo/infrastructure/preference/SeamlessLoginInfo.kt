/*
 * Persists one boolean, false until set, in the preference file named by
 * PreferenceKey.SEAMLESS_LOGIN.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel

/**
 * シームレスログインの情報を保存する。
 */
object SeamlessLoginInfo : KotprefModel() {
    override val kotprefName: String = PreferenceKey.SEAMLESS_LOGIN.value

    var isShownSeamlessLogin by booleanPref(
        default = false,
        key = "is_shown_seamless_login"
    )
}
