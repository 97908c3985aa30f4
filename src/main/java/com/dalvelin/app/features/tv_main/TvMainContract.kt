/*
 * Declares the calls the main TV presenter can make on its screen: navigation, drawer control and
 * app update steps.
 */
package com.dalvelin.app.features.tv_main

import android.net.Uri
import com.dalvelin.app.base.BaseView
import java.io.File

interface TvMainContract : BaseView {

    fun closeDrawerMenu()
    fun startUpdate(uri: Uri)
    fun getUriFromFile(file: File): Uri
    fun requestStoragePermission()
    fun showUpdateDialog()
    fun openSettings()
    fun openFeedback()
    fun openChannels()
    fun externalCacheDir(): File?
}
