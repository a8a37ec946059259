/*
 * Declares a preference file holding an access token and a URL as private strings, each empty
 * until one is written.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel

object AreaCongestionInfo : KotprefModel() {
    override val kotprefName: String = PreferenceKey.AREA_CONGESTION_INFO.key

    private var accessToken by stringPref(default = "", key = "access_token")
    private var congestionUrl by stringPref(default = "", key = "congestion_url")

}
