/*
 * Records in its own preference file whether the survey has been answered; it reads false until
 * set.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel

object MySettingInfo : KotprefModel() {
    override val kotprefName: String = PreferenceKey.MY_SETTING_INFO.key
    private val isSurveyAnsweredProperty = booleanPref(
        default = false,
        key = "is_survey_answered")

    var isSurveyAnswered by isSurveyAnsweredProperty
}
