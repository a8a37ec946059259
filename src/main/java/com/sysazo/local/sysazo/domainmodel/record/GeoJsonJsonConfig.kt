/*
 * Builder action for GeoJson's Json instance that makes parsing accept unknown keys, lenient
 * syntax and invalid values that fall back to defaults.
 */
package com.sysazo.local.sysazo.domainmodel.record

import kotlinx.serialization.json.JsonBuilder

/**
 * GeoJsonの共通設定
 */
object GeoJsonJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.coerceInputValues = true
        // Keeps polymorphic class tags off the default "type" key, which these classes use as a
        // property.
        builder.classDiscriminator = "discriminator"
    }
}
