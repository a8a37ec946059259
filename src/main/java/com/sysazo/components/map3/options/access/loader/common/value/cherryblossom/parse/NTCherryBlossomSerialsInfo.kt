/*
 * Groups three optional serial strings: status, entire and partial.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

data class NTCherryBlossomSerialsInfo(
    val statusSerial: String?,
    val entireSerial: String?,
    val partialSerial: String?
)
