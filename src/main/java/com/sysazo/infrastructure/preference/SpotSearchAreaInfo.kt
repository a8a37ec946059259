/*
 * Persists the spot-search country code as a string, falling back to CountryCode.JAPAN's code
 * until something is stored under the country_code key.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel
import com.sysazo.local.sysazo.domainmodel.common.CountryCode

/**
 * スポット検索エリア選択情報を保存する。
 */
object SpotSearchAreaInfo : KotprefModel() {
    override val kotprefName: String = PreferenceKey.SPOT_SEARCH_AREA_INFO.value

    /**
     * スポット検索で使う国コード。
     */
    var countryCode by stringPref(
        default = CountryCode.JAPAN.code,
        key = "country_code"
    )
}
