package com.dalvelin.app.utils

import android.content.Context
import android.content.Intent
import com.dalvelin.app.utils.extensions.openBrowser
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader

class AdsExp {
    /**
     * Opens the loader's ad tag in a browser; throws ActivityNotFoundException when nothing can
     * open it.
     */
    fun showAds(context: Context, adsLoader: ImaAdsLoader) {
        context.startActivity(Intent().openBrowser(adsLoader.adTagUri.toString()))
    }
}
