// Stand-in for com.google.android.exoplayer2.ext.ima.ImaAdsLoader of ExoPlayer's IMA extension
// (not served), which loads ads from an ad service: this one loads none, so no ad plays and no ad
// event is sent. It keeps the ad tag that it is built for.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;
import com.google.android.exoplayer2.Player;

public final class ImaAdsLoader {
  private final Uri adTagUri;

  private ImaAdsLoader(Uri adTagUri) {
    this.adTagUri = adTagUri;
  }

  public Uri getAdTagUri() {
    return adTagUri;
  }

  /** No ad is played, so the player is not used. */
  public void setPlayer(Player player) {}

  /** Stands for the IMA SDK's AdEvent.AdEventListener. */
  public interface AdEventListener {
    void onAdEvent(Object adEvent);
  }

  public static final class Builder {
    public Builder(Context context) {}

    /** No ad is loaded, so the listener is never called. */
    public Builder setAdEventListener(AdEventListener adEventListener) {
      return this;
    }

    public Builder setPlayAdBeforeStartPosition(boolean playAdBeforeStartPosition) {
      return this;
    }

    public ImaAdsLoader buildForAdTag(Uri adTagUri) {
      return new ImaAdsLoader(adTagUri);
    }
  }
}
