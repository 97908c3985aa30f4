/*
 * Category record read from Firebase Realtime Database; defaults allow building it with no
 * arguments.
 */
package com.dalvelin.app.model.entity.firebase

import com.google.firebase.database.PropertyName

data class CategoryFirebase(
    @PropertyName("id")
    val id: Int = 0,
    @PropertyName("title")
    val title: String = ""
)
