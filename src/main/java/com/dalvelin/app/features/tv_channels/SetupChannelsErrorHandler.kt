package com.dalvelin.app.features.tv_channels

import com.google.firebase.database.DatabaseError

/**
 * Both the database error and the throwable are discarded.
 */
private val SETUP_CHANNELS_ERROR_HANDLER: ((DatabaseError?, Throwable?) -> Unit) = { _, _ -> }
