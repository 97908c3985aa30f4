/*
 * Converts categories from the remote Firebase form into the database form, and either form into
 * screen items. In a screen item, isSelected is true only when the id, widened to Long, equals
 * selectedCategoryId. The list versions map each element in order.
 */
package com.dalvelin.app.utils.extensions.mapper

import com.dalvelin.app.model.entity.db.CategoryDb
import com.dalvelin.app.model.entity.firebase.CategoryFirebase
import com.dalvelin.app.model.entity.screen.CategoryScreen

fun CategoryFirebase.toDb(): CategoryDb {
    return CategoryDb(id = this.id, title = this.title)
}

fun List<CategoryFirebase>.toDb(): List<CategoryDb> {
    return this.map(CategoryFirebase::toDb)
}

/**
 * A null title becomes an empty name. For example, id 3 with selectedCategoryId 3L gives
 * isSelected true.
 */
fun CategoryDb.toScreen(selectedCategoryId: Long): CategoryScreen {
    return CategoryScreen(
        id = this.id.toLong(),
        name = this.title ?: "",
        isSelected = this.id.toLong() == selectedCategoryId
    )
}

/**
 * Unlike the database version, this passes title through with no fallback.
 */
fun CategoryFirebase.toScreen(selectedCategoryId: Long): CategoryScreen {
    return CategoryScreen(
        id = this.id.toLong(),
        name = this.title,
        isSelected = this.id.toLong() == selectedCategoryId
    )
}

fun List<CategoryFirebase>.toScreen(selectedCategoryId: Long): List<CategoryScreen> {
    return this.map { it.toScreen(selectedCategoryId) }
}

/**
 * Named toScreenList because a toScreen on List<CategoryDb> would clash on the JVM with the
 * List<CategoryFirebase> overload after type erasure.
 */
fun List<CategoryDb>.toScreenList(selectedCategoryId: Long): List<CategoryScreen> {
    return this.map { it.toScreen(selectedCategoryId) }
}
