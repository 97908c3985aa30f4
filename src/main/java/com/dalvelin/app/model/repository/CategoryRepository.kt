/*
 * Loads categories, serving them from the local DAO unless the table is empty or unreadable, or
 * the RepositoryInfo flag is still false. In those cases it listens on the Firebase categories
 * node, maps each snapshot to database entities, stores them, sets the flag and passes them on.
 * Results and errors reach the caller only through the onNext and onError callbacks, run in the
 * caller's coroutine scope.
 */
package com.dalvelin.app.model.repository

import com.dalvelin.app.app.CATEGORIES_TABLE
import com.dalvelin.app.model.db.CategoryDao
import com.dalvelin.app.model.entity.db.CategoryDb
import com.dalvelin.app.model.entity.firebase.CategoryFirebase
import com.dalvelin.app.utils.extensions.log
import com.dalvelin.app.utils.extensions.mapper.toDb
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CategoryRepository @Inject constructor(
    private val repositoryInfo: RepositoryInfo,
    private val firebaseDatabase: DatabaseReference,
    private val categoryDao: CategoryDao
) {

    private val tag = CategoryRepository::class.java.simpleName

    private fun getCategoriesFirebase(
        coroutineScope: CoroutineScope,
        onNext: (List<CategoryFirebase>) -> Unit,
        onError: (DatabaseError) -> Unit
    ) {
        // The listener stays attached, so onNext fires on the first read and again on every later
        // change to the node.
        firebaseDatabase.root.child(CATEGORIES_TABLE).addValueEventListener(
            object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    onError(databaseError)
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val categories = ArrayList<CategoryFirebase>()
                    dataSnapshot.children.forEach {
                        // Children that map to null are skipped, so the list can be shorter than
                        // the snapshot; an empty node gives an empty list.
                        it.getValue(CategoryFirebase::class.java)?.let { categoryFirebase ->
                            categories.add(categoryFirebase)
                        }
                    }
                    onNext(categories)
                }
            }
        )
    }

    fun getCategories(
        coroutineScope: CoroutineScope,
        onNext: (List<CategoryDb>) -> Unit,
        onError: (DatabaseError) -> Unit
    ) {
        coroutineScope.launch {
            val categoriesDb = getCategoriesDb()
            // A failed read (null), an empty table or a false flag all lead to a Firebase load.
            if (categoriesDb.isNullOrEmpty() || !repositoryInfo.categoriesGotFromFirebase) {
                getCategoriesFirebase(
                    coroutineScope,
                    onNext = {
                        coroutineScope.launch {
                            repositoryInfo.categoriesGotFromFirebase = true
                            log(tag, "getCategories from firebase")
                            val categoriesDbFromFirebase = it.toDb()
                            // Insert failures are only logged, so onNext still gets the remote
                            // list.
                            insertCategories(categoriesDbFromFirebase.toTypedArray())
                            onNext(categoriesDbFromFirebase)
                        }
                    },
                    onError
                )
            } else {
                log(tag, "getCategories from db")
                onNext(categoriesDb)
            }
        }
    }

    /**
     * Returns null instead of throwing on a failed read, and the caller treats this like an empty
     * table.
     */
    private suspend fun getCategoriesDb(): List<CategoryDb>? {
        return try {
            categoryDao.getAll()
        } catch (throwable: Throwable) {
            log(tag, "getCategoriesDb failed", throwable)
            null
        }
    }

    private suspend fun insertCategories(categoriesDb: Array<CategoryDb>) {
        try {
            categoryDao.insertAll(*categoriesDb)
        } catch (throwable: Throwable) {
            log(tag, "insertCategories failed", throwable)
        }
    }
}
