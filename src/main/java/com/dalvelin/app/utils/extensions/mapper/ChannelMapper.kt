/*
 * Builds database and screen channel models from remote Firebase channels, and screen models from
 * stored channels. When mapping from Firebase, favourite state comes from a list of favourite
 * channel ids. When mapping from the database, it comes from the stored isFavourite flag. In
 * screen models a favourite gets the ginger star drawable and any other channel gets resource 0.
 * Missing category ids become an empty list in every path.
 */
package com.dalvelin.app.utils.extensions.mapper

import com.dalvelin.app.R
import com.dalvelin.app.model.entity.db.CategoryIds
import com.dalvelin.app.model.entity.db.ChannelDb
import com.dalvelin.app.model.entity.firebase.ChannelFirebase
import com.dalvelin.app.model.entity.screen.ChannelScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun ChannelFirebase.toDb(isFavourite: Boolean): ChannelDb {
    return ChannelDb(
        id = this.id,
        image = this.image,
        new = this.new,
        name = this.name,
        url = this.url,
        categoryIds = CategoryIds(this.categoryIds ?: emptyList()),
        isFavourite = isFavourite
    )
}

/**
 * Each channel scans the favourite id list once. For example, id 7 with favourites [3, 7] gives
 * isFavourite true.
 */
fun List<ChannelFirebase>.toDb(favouritesChannelsIds: List<Int>): List<ChannelDb> {
    return this.map { it.toDb(favouritesChannelsIds.contains(it.id)) }
}

/**
 * Null fields fall back to empty or false; favouriteIconRes is 0 when there is no star to show.
 */
fun ChannelDb.toScreen(): ChannelScreen {
    return ChannelScreen(
        id = this.id,
        image = this.image ?: "",
        new = this.new ?: false,
        name = this.name ?: "",
        url = this.url ?: "",
        categoryIds = this.categoryIds?.ids ?: emptyList(),
        favouriteIconRes = if (this.isFavourite == true) R.drawable.ic_star_ginger else 0,
        isFavourite = this.isFavourite ?: false
    )
}

fun ChannelFirebase.toScreen(favouritesChannelsIds: List<Int>): ChannelScreen {
    // Membership is computed once and drives both the star icon and the flag, so the two cannot
    // disagree.
    val isFavourite = favouritesChannelsIds.contains(this.id)

    return ChannelScreen(
        id = this.id,
        image = this.image,
        new = this.new ?: false,
        name = this.name ?: "",
        url = this.url,
        categoryIds = this.categoryIds ?: emptyList(),
        favouriteIconRes = if (isFavourite) R.drawable.ic_star_ginger else 0,
        isFavourite = isFavourite
    )
}

suspend fun List<ChannelFirebase>.toScreen(favouritesChannelsIds: List<Int>): List<ChannelScreen> {
    // Switches to the IO dispatcher for the mapping, so it must be called from a coroutine. The
    // result keeps the input order.
    return withContext(Dispatchers.IO) { map { it.toScreen(favouritesChannelsIds) } }
}

fun List<ChannelDb>.toScreen(): List<ChannelScreen> {
    return this.map(ChannelDb::toScreen)
}
