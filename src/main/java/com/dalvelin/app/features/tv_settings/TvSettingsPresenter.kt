/*
 * Drives the settings screen's cache clearing: a click opens the confirm dialog, and confirmation
 * deletes the view's cache directory, then shows success.
 */
package com.dalvelin.app.features.tv_settings

import com.dalvelin.app.base.BasePresenter
import com.dalvelin.app.utils.FileUtils

class TvSettingsPresenter : BasePresenter<TvSettingsContract>() {

    override fun onViewReady() {

    }

    fun clearCacheClicked() {
        rootView?.openClearCacheDialog()
    }

    /**
     * Does nothing if the view or its cache directory is null.
     */
    fun clearCacheConfirmed(){
        rootView?.getCacheDir()?.let { cacheDir->
            FileUtils.deleteDir(cacheDir)
            rootView?.showClearCacheSuccess()
        }
    }

}
