/*
 * View side of the settings screen, called by its presenter during cache clearing.
 */
package com.dalvelin.app.features.tv_settings

import com.dalvelin.app.base.BaseView
import java.io.File

interface TvSettingsContract : BaseView {
    fun openClearCacheDialog()
    fun showClearCacheSuccess()
    fun getCacheDir(): File?
}
