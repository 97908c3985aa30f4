/*
 * Room database holding the channel and category tables, with one DAO per table; ChannelDb's
 * CategoryIds column is stored through the listed type converter.
 */
package com.dalvelin.app.model.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dalvelin.app.model.db.typeconverter.CategoryIdsTypeConverter
import com.dalvelin.app.model.entity.db.CategoryDb
import com.dalvelin.app.model.entity.db.ChannelDb

/**
 * Changing either entity's columns requires raising the version and supplying a migration.
 */
@Database(entities = [ChannelDb::class, CategoryDb::class], version = 1)
@TypeConverters(value = [CategoryIdsTypeConverter::class])
abstract class AppDatabase : RoomDatabase() {
    abstract fun channelDao(): ChannelDao
    abstract fun categoryDao(): CategoryDao
}
