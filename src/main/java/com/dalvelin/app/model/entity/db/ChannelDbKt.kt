/*
 * Names the channel table used by the entity and the ChannelDao queries.
 */
package com.dalvelin.app.model.entity.db

const val DB_TABLE_CHANNELS = "tbl_channels"
