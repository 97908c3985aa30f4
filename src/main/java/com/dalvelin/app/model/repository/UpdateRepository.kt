/*
 * Reads the update info from the Realtime Database's updates node with a one-shot listener and
 * returns it through callbacks. The RepositoryInfo flag limits this to one successful read: later
 * calls return without touching the database.
 */
package com.dalvelin.app.model.repository

import com.dalvelin.app.app.UPDATES_TABLE
import com.dalvelin.app.model.entity.firebase.UpdatesFirebase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import javax.inject.Inject

class UpdateRepository @Inject constructor(
    private val repositoryInfo: RepositoryInfo,
    private val firebaseDatabase: DatabaseReference
) {

    /**
     * Reads the update info once per RepositoryInfo; later calls do nothing.
     */
    fun getUpdates(onNext: (UpdatesFirebase) -> Unit, onError: (DatabaseError?, Throwable?) -> Unit) {
        if (repositoryInfo.isUpdateAlreadyChecked) return
        firebaseDatabase.child(UPDATES_TABLE)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // The flag is set before parsing, so a snapshot that fails to parse or is
                    // empty still counts as checked. A cancelled read leaves it unset, so a later
                    // call tries again.
                    repositoryInfo.isUpdateAlreadyChecked = true
                    try {
                        // An empty node maps to null and neither callback runs. An exception from
                        // mapping, or one thrown inside onNext, reaches onError with a null
                        // database error.
                        snapshot.getValue(UpdatesFirebase::class.java)?.let(onNext)
                    } catch (ex: Throwable) {
                        onError(null, ex)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    onError(error, null)
                }
            })
    }
}
