/*
 * Wraps a list of Long ids, which the type converter serializes as JSON.
 */
package com.dalvelin.app.model.entity.db

data class CategoryIds(
    val ids: List<Long>
)
