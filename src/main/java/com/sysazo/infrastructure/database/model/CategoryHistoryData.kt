package com.sysazo.infrastructure.database.model

import androidx.room.Entity
import androidx.room.Ignore

import k.e.a.h_2

/**
 * The same code, tag and interest with another name replaces the stored row.
 */
@Entity(tableName = "category_history_t",
        primaryKeys = ["code", "tag", "interest"])
data class CategoryHistoryData(
        val name: String,
        val code: String,
        val tag: String,
        val interest: String,
        val updateTime: h_2 = h_2.K(),
        val registerTime: h_2 = updateTime
) {
        /**
         * Not stored; loaded rows start enabled.
         */
        @Ignore
        var enable: Boolean = true
}
