/*
 * Keeps one Kotpref-backed boolean, false until first set, in the preference file named by
 * PreferenceKey.PERMISSION.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel

/**
 * パーミッション権限の情報を保存する。
 */
object PermissionInfo : KotprefModel() {
    override val kotprefName: String = PreferenceKey.PERMISSION.value

    /**
     * ワンウォーク用の権限説明を表示済みかどうか。
     */
    var hasShownPermissionDescriptionForOneWalk by booleanPref(
        default = false,
        key = "has_shown_permission_description_for_one_walk"
    )
}
