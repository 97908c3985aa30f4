/*
 * Error callback for the media source key lookup; it ignores both arguments.
 */
package com.dalvelin.app.features.tv_channels

import com.google.firebase.database.DatabaseError

internal val MEDIA_SOURCE_KEY_ERROR_HANDLER: (DatabaseError?, Throwable?) -> Unit = { _, _ -> }
