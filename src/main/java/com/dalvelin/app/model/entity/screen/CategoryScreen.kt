/*
 * Category as shown on screen; isSelected is mutable so selection can change in place.
 */
package com.dalvelin.app.model.entity.screen

data class CategoryScreen(
    val id: Long,
    val name: String,
    var isSelected: Boolean,
)
