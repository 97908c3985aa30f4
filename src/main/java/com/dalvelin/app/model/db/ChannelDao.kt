/*
 * Room DAO for the channel table with suspend calls to list every channel, fetch one by id, upsert
 * rows and delete them.
 */
package com.dalvelin.app.model.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalvelin.app.model.entity.db.ChannelDb
import com.dalvelin.app.model.entity.db.DB_TABLE_CHANNELS

@Dao
interface ChannelDao {
    @Query("SELECT * FROM ${DB_TABLE_CHANNELS}")
    suspend fun getAll(): List<ChannelDb>

    @Query("SELECT * FROM ${DB_TABLE_CHANNELS} WHERE id = :channelId")
    suspend fun loadById(channelId: Int): ChannelDb

    /**
     * On an id clash, REPLACE swaps the whole row, so a channel passed with isFavourite null
     * overwrites a stored true.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg channels: ChannelDb)

    /**
     * Room matches the row to delete by its primary key id.
     */
    @Delete
    suspend fun delete(channel: ChannelDb)
}
