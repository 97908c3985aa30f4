/*
 * Room entity for a channel row keyed by id; every other column is nullable, and categoryIds is
 * stored as JSON text through the converter.
 */
package com.dalvelin.app.model.entity.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DB_TABLE_CHANNELS)
data class ChannelDb(

    @PrimaryKey
    var id: Int = 0,

    @ColumnInfo
    var image: String? = null,

    @ColumnInfo
    var new: Boolean? = null,

    @ColumnInfo
    var name: String? = null,

    @ColumnInfo
    var url: String? = null,

    @ColumnInfo
    var categoryIds: CategoryIds? = null,

    @ColumnInfo
    var isFavourite: Boolean? = null,
)
