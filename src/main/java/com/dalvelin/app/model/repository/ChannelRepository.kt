/*
 * Supplies TV channel data by keeping a local database table in step with a Firebase Realtime
 * Database node, and fetches each channel's weekly program from an HTTP API. getChannels reads the
 * local table first and goes to Firebase only when the table is empty or unreadable, or when the
 * shared repositoryInfo flag is still false. Rows loaded from Firebase are stored with the
 * existing favourites carried over before they are delivered. Favourite state lives only in the
 * local rows. Firebase reads report through onNext and onError callbacks, and onError receives
 * either a DatabaseError or a Throwable.
 */
package com.dalvelin.app.model.repository

import android.util.Log
import com.dalvelin.app.model.api.DalveLinApiService
import com.dalvelin.app.model.db.ChannelDao
import com.dalvelin.app.model.entity.db.ChannelDb
import com.dalvelin.app.model.entity.firebase.ChannelFirebase
import com.dalvelin.app.model.entity.screen.ScheduleItemScreen
import com.dalvelin.app.model.entity.screen.WeekDayItemScreen
import com.dalvelin.app.utils.extensions.currentDayOfTheWeekIndex
import com.dalvelin.app.utils.extensions.log
import com.dalvelin.app.utils.extensions.mapper.getWeekdayNameRes
import com.dalvelin.app.utils.extensions.mapper.toDb
import com.dalvelin.app.utils.extensions.mapper.toScreen
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChannelRepository @Inject constructor(
    private val repositoryInfo: RepositoryInfo,
    private val firebaseDatabase: DatabaseReference,
    private val apiService: DalveLinApiService,
    private val channelDao: ChannelDao
) {

    private val tag = ChannelRepository::class.java.simpleName

    /**
     * Reads the channels node once. A child that deserializes to null is skipped. Category ids are
     * read from the raw child map under "category_id", and a missing entry gives an empty list. If
     * that cast fails, the error is logged and sent to Crashlytics, and the channel is still kept.
     */
    private fun getChannelsFirebase(
        onNext: (List<ChannelFirebase>) -> Unit,
        onError: (DatabaseError?, Throwable?) -> Unit
    ) {
        firebaseDatabase.child(TV_CHANNELS_KEY)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        val list = mutableListOf<ChannelFirebase>()
                        snapshot.children.forEach { dataSnapshot ->
                            val channelFirebase =
                                dataSnapshot.getValue(ChannelFirebase::class.java)
                            if (channelFirebase != null) {
                                try {
                                    val channelValues = dataSnapshot.value as HashMap<String, *>
                                    channelFirebase.categoryIds =
                                        channelValues["category_id"] as ArrayList<Long>? ?: ArrayList()
                                } catch (e: Exception) {
                                    Log.e("ChannelsViewModel", "cant get channel category ids", e)
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                                list.add(channelFirebase)
                            }
                        }
                        onNext(list)
                    } catch (t: Throwable) {
                        onError(null, t)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    onError(error, null)
                }
            })
    }

    suspend fun getChannel(channelId: Int): ChannelDb? {
        return try {
            channelDao.loadById(channelId)
        } catch (ex: Throwable) {
            log(tag, "getChannel failed", ex)
            null
        }
    }

    fun getChannels(
        coroutineScope: CoroutineScope,
        onNext: (List<ChannelDb>) -> Unit,
        onError: (DatabaseError?, Throwable?) -> Unit
    ) {
        coroutineScope.launch {
            val channelsDb = getChannelsDb()
            // Favourites are captured before any reload so their ids can be applied to the new
            // rows. For example, if channels 3 and 7 are favourite locally, toDb receives [3, 7].
            val favouritesChannelsDb =
                channelsDb?.filter { channel -> channel.isFavourite == true } ?: listOf()

            // Firebase is consulted when the table read failed (null), returned no rows, or the
            // flag is false. The flag is set after the first Firebase result, so later calls use
            // the database for as long as repositoryInfo keeps that state.
            if (channelsDb.isNullOrEmpty() || !repositoryInfo.channelsGotFromFirebase) {
                getChannelsFirebase(
                    onNext = { channelsFirebase ->
                        coroutineScope.launch {
                            repositoryInfo.channelsGotFromFirebase = true
                            val favouritesChannelsIds = favouritesChannelsDb.map { channelDb ->
                                channelDb.id
                            }
                            val newChannelsDb =
                                channelsFirebase.toDb(favouritesChannelsIds = favouritesChannelsIds)
                            insertChannels(*newChannelsDb.toTypedArray())

                            log(tag, "getChannels from firebase")
                            onNext(newChannelsDb)
                        }
                    },
                    onError = onError
                )
            } else {
                log(tag, "getChannels from db")
                // Here channelsDb is non-null and non-empty, because isNullOrEmpty returned false.
                onNext(channelsDb)
            }
        }
    }

    private suspend fun getChannelsDb(): List<ChannelDb>? {
        return try {
            channelDao.getAll()
        } catch (ex: Throwable) {
            log(tag, "getChannelsDb failed", ex)
            null
        }
    }

    suspend fun getFavouritesChannels(): List<ChannelDb> {
        val channelsDb = getChannelsDb()
        return channelsDb?.filter { channel -> channel.isFavourite == true } ?: listOf()
    }

    /**
     * A null response gives an empty map. The position in the outer list is the weekday index, and
     * only the entry equal to currentDayOfTheWeekIndex is marked selected. The result is a
     * HashMap, so iteration order does not follow weekday order, and callers can sort by index.
     * Each key gets a random UUID id.
     */
    suspend fun getWeekDayProgram(channelId: String): Map<WeekDayItemScreen, List<ScheduleItemScreen>> {
        val weekDayProgram = apiService.getWeekdayProgram(channelId)
        val mapWeekDayProgram = HashMap<WeekDayItemScreen, List<ScheduleItemScreen>>()

        weekDayProgram?.forEachIndexed { index, weekDayItemProgram ->
            val weekDayItemScreen = WeekDayItemScreen(
                id = UUID.randomUUID().toString(),
                nameResId = getWeekdayNameRes(index),
                index = index,
                isSelected = (index == currentDayOfTheWeekIndex)
            )

            // Only the first inner list of each day is used, and null entries are dropped. A day
            // with missing data maps to an empty list.
            val itemScreenList = weekDayItemProgram?.getOrNull(0)
                ?.filterNotNull()
                ?.toScreen(index == currentDayOfTheWeekIndex) ?: listOf()

            mapWeekDayProgram[weekDayItemScreen] = itemScreenList
        }

        return mapWeekDayProgram
    }

    /**
     * Insert errors are logged and swallowed, so callers cannot tell whether rows were written.
     */
    private suspend fun insertChannels(vararg channelDb: ChannelDb) {
        try {
            channelDao.insertAll(*channelDb)
        } catch (ex: Throwable) {
            log(tag, "insertChannels failed", ex)
        }
    }

    /**
     * Returns the updated row, or null when the channel is missing or any step throws. For
     * example, with no argument, a stored null or false becomes true and a stored true becomes
     * false.
     */
    suspend fun setChannelFavourite(channelId: Int, isFavourite: Boolean? = null): ChannelDb? {
        return try {
            var channel = getChannel(channelId)
            channel?.let {
                // Without an explicit value the favourite flag is toggled
                channel = channel?.copy(isFavourite = isFavourite ?: !(channel?.isFavourite == true))
                insertChannels(channel!!)
            }
            channel
        } catch (ex: Throwable) {
            log(tag, "setChannelFavourite failed", ex)
            null
        }
    }

    /**
     * Reads the "keys" node once and passes the String stored under "key" to onNext. A node that
     * is not a map, or a value that is not a String, goes to onError as a Throwable.
     */
    fun getMediaSourceKey(onNext: (String) -> Unit, onError: (DatabaseError?, Throwable?) -> Unit) {
        firebaseDatabase.child(KEYS_KEY)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        val keys = snapshot.value as HashMap<String, *>
                        onNext(keys["key"] as String)
                    } catch (ex: Throwable) {
                        onError(null, ex)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    onError(error, null)
                }
            })
    }

    /**
     * Child node names read under the injected firebaseDatabase reference.
     */
    private companion object {
        private const val TV_CHANNELS_KEY = "shannels_pro_1_9"
        private const val KEYS_KEY = "keys"
    }
}
