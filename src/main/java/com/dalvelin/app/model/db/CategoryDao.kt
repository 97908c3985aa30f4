/*
 * Room DAO for the category table whose suspend functions read all rows or one by id, upsert rows,
 * and delete by primary key.
 */
package com.dalvelin.app.model.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalvelin.app.model.entity.db.CategoryDb
import com.dalvelin.app.model.entity.db.DB_TABLE_CATEGORY

@Dao
interface CategoryDao {
    @Query("SELECT * FROM ${DB_TABLE_CATEGORY}")
    suspend fun getAll(): List<CategoryDb>

    @Query("SELECT * FROM ${DB_TABLE_CATEGORY} WHERE id = :categoryId")
    suspend fun loadById(categoryId: Int): CategoryDb

    /**
     * With REPLACE, inserting an existing id overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg categories: CategoryDb)

    @Delete
    suspend fun delete(category: CategoryDb)
}
