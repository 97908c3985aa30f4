/*
 * Retrofit interface that fetches a channel's schedule as JSON, which is parsed into three nested
 * lists of ScheduleApi entries.
 */
package com.dalvelin.app.model.api

import com.dalvelin.app.model.entity.api.ScheduleApi
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

private const val WEEKDAY_PROGRAM_URL = "tvprog/jsonprog2.php"

interface DalveLinApiService {
    /**
     * The json query parameter defaults to "1", so callers normally pass only the channel id,
     * which is sent as chnum.
     */
    @Headers("Accept: application/json")
    @GET(WEEKDAY_PROGRAM_URL)
    suspend fun getWeekdayProgram(
        @Query("chnum") channelId: String,
        @Query("json") json: String = "1"
    ): List<List<List<ScheduleApi>>>
}
