package com.sysazo.infrastructure.database

import androidx.room.TypeConverter
import k.e.a.h_2

class CommonConverters {

    /**
     * Pairs with dateToTimestamp, which stores values as toString() text. Null stays null.
     */
    @TypeConverter
    fun fromTimestamp(value: String?): h_2? {
        return value?.let { h_2.P(it) }
    }

    @TypeConverter
    fun dateToTimestamp(datetime: h_2): String {
        return datetime.toString()
    }
}
