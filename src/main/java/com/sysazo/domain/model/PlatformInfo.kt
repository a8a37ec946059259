/*
 * Pairs a platform number with its suffix.
 */
package com.sysazo.domain.model

import android.text.TextUtils
import java.io.Serializable

data class PlatformInfo(
    val number: String?,
    val suffix: String?
) : Serializable {
    /**
     * True only when both number and suffix are non-null and non-empty.
     */
    val isValid: Boolean
        get() = !TextUtils.isEmpty(number) && !TextUtils.isEmpty(suffix)
}
