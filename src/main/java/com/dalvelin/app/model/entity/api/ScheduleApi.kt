/*
 * Gson model of one schedule entry, with a nullable name and a start_at value read as a Long.
 */
package com.dalvelin.app.model.entity.api

import com.google.gson.annotations.SerializedName

data class ScheduleApi(

    @SerializedName("name")
    val name: String?,

    @SerializedName("start_at")
    val startAt: Long,
)
