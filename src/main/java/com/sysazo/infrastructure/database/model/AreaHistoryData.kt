/*
 * Room row for a remembered area, keyed by its three codes plus integer lat and lon together.
 * Unless given, updateTime is the creation time and registerTime copies it.
 */
package com.sysazo.infrastructure.database.model

import androidx.room.Entity
import androidx.room.Ignore

import org.threeten.bp.LocalDateTime

@Entity(tableName = "area_history_t",
        primaryKeys = ["addressCode", "countryCode", "divisionCode", "lat", "lon"])
data class AreaHistoryData(
        val areaName: String,
        val regionName: String?,
        val addressCode: String,
        val countryCode: String,
        val divisionCode: String,
        val lat: Int,
        val lon: Int,
        val updateTime: LocalDateTime = LocalDateTime.now(),
        val registerTime: LocalDateTime = updateTime
) {
        @Ignore
        var enable: Boolean = true
}
