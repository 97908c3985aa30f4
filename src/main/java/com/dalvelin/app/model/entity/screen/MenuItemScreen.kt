/*
 * Menu entry holding resource ids for its label and icon, plus a selected flag.
 */
package com.dalvelin.app.model.entity.screen

data class MenuItemScreen(
    val id: Int,
    val nameResId: Int,
    val iconResId: Int,
    val isSelected: Boolean
)
