/*
 * Partial-rebind payload for a category row; a null isSelected changes nothing.
 */
package com.dalvelin.app.features.tv_channels.adapter.categories

data class TvCategoryPayload(val isSelected: Boolean?)
