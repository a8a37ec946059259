/*
 * Stores one deep link string in its own preference file, reading empty until one is saved.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel

object DynamicLinksInfo : KotprefModel() {
    override val kotprefName: String = PreferenceKey.DYNAMIC_LINK.key
    private val deepLinkProperty = stringPref(
        default = "",
        key = "deepLink"
    )

    var deepLink by deepLinkProperty
}
