/*
 * Keeps, in its own preference file, one boolean recording whether the one-day retention event has
 * been sent; it starts false.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel

object AnalyzeFlag : KotprefModel() {
    override val kotprefName: String = PreferenceKey.ANALYZE_FLAG.key
    private val hasSentFirebaseOneDayRetentionProperty = booleanPref(
        default = false,
        key = "has_sent_firebase_one_day_retention")

    var hasSentFirebaseOneDayRetention by hasSentFirebaseOneDayRetentionProperty
}
