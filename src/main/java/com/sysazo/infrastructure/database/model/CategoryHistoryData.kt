/*
 * Room row for a remembered category, keyed by code, tag and interest together. Timestamps default
 * like the area row.
 */
package com.sysazo.infrastructure.database.model

import androidx.room.Entity
import androidx.room.Ignore

import org.threeten.bp.LocalDateTime

@Entity(tableName = "category_history_t",
        primaryKeys = ["code", "tag", "interest"])
data class CategoryHistoryData(
        val name: String,
        val code: String,
        val tag: String,
        val interest: String,
        val updateTime: LocalDateTime = LocalDateTime.now(),
        val registerTime: LocalDateTime = updateTime
) {
        @Ignore
        var enable: Boolean = true
}
