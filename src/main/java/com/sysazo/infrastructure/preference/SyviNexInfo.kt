/*
 * Persists the backup result and two introduction dialog flags in one preference file; the result
 * is always one of the nested enum's three constants.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.enumpref.enumValuePref

object SyviNexInfo : KotprefModel() {

    override val kotprefName = PreferenceKey.SYVINEX_INFO.key

    private val showSyviNexBackUpIntroductionDialogProperty = booleanPref(
        default = true,
        key = "show_syvinex_backup_introduction_dialog"
    )

    /**
     * Reads SUCCESS before any result is stored; values are kept by constant name, so renaming a
     * constant leaves earlier saved values unmatched.
     */
    private val backUpStatusProperty = enumValuePref(
        default = BackUpStatus.SUCCESS,
        key = "back_up_status"
    )

    private val showPremiumSyviNexIntroductionDialogProperty = booleanPref(
        default = true,
        key = "show_premium_syvinex_introduction_dialog"
    )

    var showSyviNexBackUpIntroductionDialog by showSyviNexBackUpIntroductionDialogProperty
    var backUpStatus by backUpStatusProperty
    var showPremiumSyviNexIntroductionDialog by showPremiumSyviNexIntroductionDialogProperty

    enum class BackUpStatus {
        SUCCESS, ERROR, OVER_LIMIT
    }
}
