/*
 * Carries the three navigation arguments for the TV channel screen and converts them to and from a
 * Bundle. toBundle writes channel as Parcelable or Serializable, depending on what ChannelScreen
 * implements, then writes mediaSourceKey as a string and channels as a Parcelable array.
 * fromBundle reads the same keys back and throws IllegalArgumentException when any key is absent
 * or holds null. equals, hashCode and toString are overridden so that the array is compared,
 * hashed and printed by its contents.
 */
package com.dalvelin.app.features.tv_channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalvelin.app.model.entity.screen.ChannelScreen
import java.io.Serializable

data class TvChannelFragmentArgs(
  val channel: ChannelScreen,
  val mediaSourceKey: String,
  val channels: Array<ChannelScreen>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check inspects ChannelScreen's class at runtime, so every call takes the same branch; if
    // neither interface is implemented, toBundle throws.
    if (Parcelable::class.java.isAssignableFrom(ChannelScreen::class.java)) {
      result.putParcelable("channel", this.channel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChannelScreen::class.java)) {
      result.putSerializable("channel", this.channel as Serializable)
    } else {
      throw UnsupportedOperationException(ChannelScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("mediaSourceKey", this.mediaSourceKey)
    // Passing this array to putParcelableArray requires ChannelScreen to be Parcelable, whichever
    // branch stored channel above.
    result.putParcelableArray("channels", this.channels)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TvChannelFragmentArgs {
      // Setting the class loader lets the Bundle unparcel ChannelScreen values using this app's
      // classes.
      bundle.classLoader = TvChannelFragmentArgs::class.java.classLoader
      val __channel : ChannelScreen?
      if (bundle.containsKey("channel")) {
        if (Parcelable::class.java.isAssignableFrom(ChannelScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(ChannelScreen::class.java)) {
          __channel = bundle.get("channel") as ChannelScreen?
        } else {
          throw UnsupportedOperationException(ChannelScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__channel == null) {
          throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
      }
      val __mediaSourceKey : String?
      if (bundle.containsKey("mediaSourceKey")) {
        __mediaSourceKey = bundle.getString("mediaSourceKey")
        if (__mediaSourceKey == null) {
          throw IllegalArgumentException("Argument \"mediaSourceKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaSourceKey\" is missing and does not have an android:defaultValue")
      }
      val __channels : Array<ChannelScreen>?
      if (bundle.containsKey("channels")) {
        val channelsArray = bundle.getParcelableArray("channels")
        // getParcelableArray returns an array of Parcelable, so each element is cast and copied
        // into a new typed array; an element of any other type throws ClassCastException.
        __channels = channelsArray?.map {it as ChannelScreen}?.toTypedArray()
        if (__channels == null) {
          throw IllegalArgumentException("Argument \"channels\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channels\" is missing and does not have an android:defaultValue")
      }
      return TvChannelFragmentArgs(__channel, __mediaSourceKey, __channels)
    }
  }

  /**
   * Array fields are compared with contentEquals, because array equality compares references: two
   * args built from separate arrays holding equal channels are still equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as TvChannelFragmentArgs

    if (channel != other.channel) return false
    if (mediaSourceKey != other.mediaSourceKey) return false
    if (!channels.contentEquals(other.channels)) return false

    return true
  }

  /**
   * Combines the field hashes with the multiplier 31; contentHashCode keeps the result consistent
   * with the content-based equals.
   */
  override fun hashCode(): Int {
    var result = channel.hashCode()
    result = 31 * result + mediaSourceKey.hashCode()
    result = 31 * result + channels.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "TvChannelFragmentArgs(channel=$channel, mediaSourceKey=$mediaSourceKey, channels=${channels.contentToString()})"
  }
}
