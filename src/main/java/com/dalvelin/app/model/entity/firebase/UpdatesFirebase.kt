/*
 * Update metadata from Firebase Realtime Database: a version with its file path, plus a minimum TV
 * version with its own file path.
 */
package com.dalvelin.app.model.entity.firebase

import com.google.firebase.database.PropertyName

/**
 * Every field defaults to an empty string, so a missing key gives empty text rather than null.
 */
data class UpdatesFirebase(
    @PropertyName("version")
    val version: String = "",
    @PropertyName("file_path")
    val file_path: String = "",
    @PropertyName("tv_min_version")
    val tv_min_version: String = "",
    @PropertyName("tv_file_path")
    val tv_file_path: String = "",
)
