/*
 * Channel as shown on screen, made Parcelable by hand so it can pass between Android components.
 * writeToParcel and createFromParcel must write and read the same fields in the same order and
 * types. The category list goes as a count followed by that many longs.
 */
package com.dalvelin.app.model.entity.screen

import android.os.Parcel
import android.os.Parcelable

data class ChannelScreen(
    val id: Int,
    val image: String,
    val new: Boolean,
    val name: String,
    val url: String,
    var categoryIds: List<Long>,
    val favouriteIconRes: Int,
    val isFavourite: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        // Booleans go as ints, 1 for true and 0 for false, and read back as true when non-zero.
        parcel.writeInt(if (new) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(url)
        // The count comes first so the reader knows how many longs follow; for example [3, 7]
        // writes 2, 3, 7.
        parcel.writeInt(categoryIds.size)
        categoryIds.forEach {
            parcel.writeLong(it)
        }
        parcel.writeInt(favouriteIconRes)
        parcel.writeInt(if (isFavourite) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelScreen> {
        override fun createFromParcel(parcel: Parcel): ChannelScreen {
            val id = parcel.readInt()
            // The !! throws only if this slot holds null, which writeToParcel never writes for
            // these non-null fields.
            val image = parcel.readString()!!
            val new = parcel.readInt() != 0
            val name = parcel.readString()!!
            val url = parcel.readString()!!
            val categoryIds = mutableListOf<Long>()
            repeat(parcel.readInt()) {
                categoryIds.add(parcel.readLong())
            }
            val favouriteIconRes = parcel.readInt()
            val isFavourite = parcel.readInt() != 0
            return ChannelScreen(
                id,
                image,
                new,
                name,
                url,
                categoryIds,
                favouriteIconRes,
                isFavourite
            )
        }

        override fun newArray(size: Int): Array<ChannelScreen?> {
            return arrayOfNulls(size)
        }

    }
}
