/*
 * Converts CategoryIds to and from a JSON string with Gson so that Room can store it in one text
 * column.
 */
package com.dalvelin.app.model.db.typeconverter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.dalvelin.app.model.entity.db.CategoryIds
import com.google.gson.Gson

/**
 * Because it is a provided converter, an instance must be registered on the Room builder through
 * addTypeConverter.
 */
@ProvidedTypeConverter
class CategoryIdsTypeConverter {
    @TypeConverter
    fun fromCategoryIds(categoryIds: CategoryIds): String {
        return Gson().toJson(categoryIds)
    }

    @TypeConverter
    fun toCategoryIds(categoryIdsStr: String): CategoryIds {
        return Gson().fromJson(categoryIdsStr, CategoryIds::class.java)
    }
}
