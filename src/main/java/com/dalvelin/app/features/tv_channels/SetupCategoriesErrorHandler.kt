/*
 * Error callback for loading categories; it ignores the DatabaseError.
 */
package com.dalvelin.app.features.tv_channels

import com.google.firebase.database.DatabaseError

internal val SETUP_CATEGORIES_ERROR_HANDLER: ((DatabaseError) -> Unit) = { _ -> }
