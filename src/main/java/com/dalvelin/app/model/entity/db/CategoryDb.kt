/*
 * Room entity for a category row, keyed by id, with an optional title.
 */
package com.dalvelin.app.model.entity.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DB_TABLE_CATEGORY)
data class CategoryDb(

    @PrimaryKey
    var id: Int = 0,

    @ColumnInfo
    var title: String? = null,
)
