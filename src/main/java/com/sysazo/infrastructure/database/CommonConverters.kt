/*
 * Lets Room store LocalDateTime fields as ISO-8601 text and read them back; null text becomes a
 * null time.
 */
package com.sysazo.infrastructure.database

import androidx.room.TypeConverter
import org.threeten.bp.LocalDateTime

class CommonConverters {

    @TypeConverter
    fun fromTimestamp(value: String?): LocalDateTime? {
        return value?.let { LocalDateTime.parse(it) }
    }

    @TypeConverter
    fun dateToTimestamp(datetime: LocalDateTime): String {
        return datetime.toString()
    }
}
