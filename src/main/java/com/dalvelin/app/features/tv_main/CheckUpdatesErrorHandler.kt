/*
 * Accepts a database error or throwable from an update check and discards both without action.
 */
package com.dalvelin.app.features.tv_main

import com.google.firebase.database.DatabaseError

internal object CheckUpdatesErrorHandler : (DatabaseError?, Throwable?) -> Unit {
    override fun invoke(error: DatabaseError?, throwable: Throwable?) {
        // Update check errors are ignored
    }
}
