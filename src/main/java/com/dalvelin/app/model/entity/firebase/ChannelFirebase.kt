/*
 * Channel record read from Firebase Realtime Database, with defaults so deserialization can build
 * it without arguments.
 */
package com.dalvelin.app.model.entity.firebase

import com.google.firebase.database.PropertyName

/**
 * The database key category_id fills categoryIds, and name stays null when a record lacks it.
 */
data class ChannelFirebase(
    @PropertyName("id")
    val id: Int = 0,
    @PropertyName("image")
    val image: String = "",
    @PropertyName("new")
    val new: Boolean? = false,
    @PropertyName("name")
    val name: String? = null,
    @PropertyName("url")
    val url: String = "",
    @PropertyName("category_id")
    var categoryIds: ArrayList<Long>? = null
)
