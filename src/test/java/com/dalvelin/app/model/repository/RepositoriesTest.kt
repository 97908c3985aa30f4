/*
 * Builds ChannelRepository and CategoryRepository from the app's own module providers over Room
 * and the configured database file, and checks when they read Room, when they read Firebase, and
 * how failures are reported. await turns each callback-style call into a returned value by idling
 * the main looper until the callback has fired. Sharing one RepositoryInfo makes the second load
 * come from Room, while a new RepositoryInfo makes it come from Firebase again.
 */
package com.dalvelin.app.model.repository

import com.dalvelin.app.TestSupport
import com.dalvelin.app.TestSupport.idleUntil
import com.dalvelin.app.di.module.ApiModule
import com.dalvelin.app.di.module.DatabaseModule
import com.dalvelin.app.di.module.FirebaseModule
import com.dalvelin.app.model.db.AppDatabase
import com.dalvelin.app.model.entity.db.CategoryDb
import com.dalvelin.app.model.entity.db.CategoryIds
import com.dalvelin.app.model.entity.db.ChannelDb
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repositories' rules over the stand-in database and Room, built as the app's modules build them. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    private lateinit var db: AppDatabase
    /**
     * The repositories launch their work in this scope on the main dispatcher, which idleUntil
     * drives.
     */
    private val scope = MainScope()

    @Before
    fun setUp() {
        TestSupport.useStubs()
        db = DatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication())
    }

    private fun channelRepository(info: RepositoryInfo = RepositoryInfo()) = ChannelRepository(
        info, FirebaseModule().provideFirebaseDatabase(),
        ApiModule().run { provideDalveLinApiService(provideRetrofit()) }, db.channelDao()
    )

    private fun categoryRepository(info: RepositoryInfo = RepositoryInfo()) =
        CategoryRepository(info, FirebaseModule().provideFirebaseDatabase(), db.categoryDao())

    /**
     * The T : Any bound keeps null free to mean "not yet called". await returns the first value
     * the callback receives.
     */
    private fun <T : Any> await(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        idleUntil { result != null }
        return result!!
    }

    private fun channels(repository: ChannelRepository) =
        await<List<ChannelDb>> { repository.getChannels(scope, it) { e, t -> throw AssertionError("$e $t") } }

    private fun categories(repository: CategoryRepository) =
        await<List<CategoryDb>> { repository.getCategories(scope, it) { e -> throw AssertionError("$e") } }

    @Test
    fun secondLoadReadsRoomAndANewInfoReadsFirebaseKeepingFavourites() {
        val info = RepositoryInfo()
        val channelRepository = channelRepository(info)
        val categoryRepository = categoryRepository(info)
        // The first load of a new RepositoryInfo reads Firebase: 14 channels and 4 categories.
        assertEquals(14, channels(channelRepository).size)
        assertEquals(4, categories(categoryRepository).size)

        // Rows only Room holds show that the second load of the same RepositoryInfo reads Room.
        runBlocking {
            db.channelDao().insertAll(ChannelDb(id = 99, categoryIds = CategoryIds(emptyList())))
            db.categoryDao().insertAll(CategoryDb(id = 99))
            channelRepository.setChannelFavourite(3)
        }
        // One extra row each (15 and 5) proves the second load over the same info came from Room.
        assertEquals(15, channels(channelRepository).size)
        assertEquals(5, categories(categoryRepository).size)

        val fromFirebase = channels(channelRepository())
        assertEquals(14, fromFirebase.size)
        // A fresh RepositoryInfo returns the 14 Firebase channels again, without row 99, while
        // channel 3 keeps the favourite flag set through setChannelFavourite.
        assertEquals(listOf(3), fromFirebase.filter { it.isFavourite == true }.map { it.id })
        assertEquals(4, categories(categoryRepository()).size)
    }

    @Test
    fun failuresReachOnError() {
        // An unreadable data file: cancelled reads carry a DatabaseError.
        TestSupport.useStubs("missing.json")
        // onError itself is passed as await's callback, so the captured value is the error object.
        val category = await<Any> { categoryRepository().getCategories(scope, {}, it) }
        assertEquals(com.google.firebase.database.DatabaseError::class.java, category.javaClass)
        // The pair [true, false] means a DatabaseError was passed and no Throwable.
        assertEquals(listOf(true, false), await<List<Boolean>> { done ->
            channelRepository().getChannels(scope, {}) { e, t -> done(listOf(e != null, t != null)) }
        })
        assertEquals(listOf(true, false), await<List<Boolean>> { done ->
            channelRepository().getMediaSourceKey({}) { e, t -> done(listOf(e != null, t != null)) }
        })

        // Data that cannot be read as channels or a key: a Throwable.
        val bad = File.createTempFile("firebase", ".json").apply {
            // A string where a channel object is expected, and a number as the key, make the reads
            // fail while parsing.
            writeText("""{"shannels_pro_1_9": ["not a channel"], "keys": {"key": 5}}""")
            deleteOnExit()
        }
        System.setProperty("dalvelin.firebase.data", bad.path)
        // Here [false, true] means no DatabaseError, only a Throwable.
        assertEquals(listOf(false, true), await<List<Boolean>> { done ->
            channelRepository().getChannels(scope, {}) { e, t -> done(listOf(e != null, t != null)) }
        })
        assertEquals(listOf(false, true), await<List<Boolean>> { done ->
            channelRepository().getMediaSourceKey({}) { e, t -> done(listOf(e != null, t != null)) }
        })
    }
}
