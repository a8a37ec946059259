/*
 * Room row in the bundle table holding one Bundle under an integer id in the bundle_id column.
 */
package com.sysazo.infrastructure.database.model

import android.os.Bundle

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bundle")
data class SaveBundleModel(
    @ColumnInfo(name = "bundle_id")
    @PrimaryKey val id: Int,
    val bundle: Bundle
)
