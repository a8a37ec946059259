/*
 * Holds a parking status reply and maps its nullable numeric code to a Status value through
 * getStatus.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class ParkingStatusModel(
    val text: String?,
    val updateTime: String?,
    private val code: Int?
) : Serializable {

    enum class Status(val code: Int) {
        VACANT(0),
        CROWDED(1),
        FULL(2),
        CLOSE(3),
        UNKNOWN(7);
    }

    fun getStatus(): Status {
        // A null code or one no entry lists, such as 5, falls back to UNKNOWN.
        return Status.values().firstOrNull { code != null && code == it.code } ?: Status.UNKNOWN
    }
}
