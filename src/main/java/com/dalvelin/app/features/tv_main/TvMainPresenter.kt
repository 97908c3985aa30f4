/*
 * Checks for app updates when the TV main screen's view is ready and drives the update flow, and
 * passes menu, drawer, back and key events on. The update info comes from UpdateRepository and is
 * kept in data. When the installed version name is below the minimum, the view is asked to show an
 * update dialog. Confirming asks the view for storage permission. Once that is granted, the file
 * named by the stored info is downloaded from Firebase Storage and handed to the view to install.
 * Each call to the view is skipped while rootView is null.
 */
package com.dalvelin.app.features.tv_main

import android.view.KeyEvent
import com.dalvelin.app.app.App
import com.dalvelin.app.base.BasePresenter
import com.dalvelin.app.model.repository.UpdateRepository
import com.google.firebase.storage.FirebaseStorage
import java.io.File

class TvMainPresenter(
    private val updateRepository: UpdateRepository,
    private val firebaseStorage: FirebaseStorage
) : BasePresenter<TvMainContract>() {

    val data = TvMainData()

    override fun onViewReady() {
        updateRepository.getUpdates(onNext = { updates ->
            data.updates = updates
            val version = App.context.packageManager.getPackageInfo(App.context.packageName, 0).versionName ?: ""
            if (isVersionBelow(version, updates.tv_min_version)) rootView?.showUpdateDialog()
        }, onError = CheckUpdatesErrorHandler)
    }

    /**
     * Compares dot-separated numbers; a missing or non-numeric part counts as 0.
     */
    private fun isVersionBelow(version: String, minVersion: String): Boolean {
        val current = version.split(".").map { it.toIntOrNull() ?: 0 }
        val min = minVersion.split(".").map { it.toIntOrNull() ?: 0 }
        // Parts are compared as numbers, with the shorter list padded by zeros. For example, 1.10
        // against 1.9 compares 10 with 9 and is not below. 1.2 against 1.2.1 differs only at index
        // 2, where 0 < 1, so it is below. Equal versions fall through to false.
        for (i in 0 until maxOf(current.size, min.size)) {
            val c = current.getOrElse(i) { 0 }
            val m = min.getOrElse(i) { 0 }
            if (c != m) return c < m
        }
        return false
    }

    fun updateConfirmed() {
        rootView?.requestStoragePermission()
    }

    /**
     * Downloads the update file into the external files folder, then hands it to the installer.
     */
    fun storagePermissionGranted() {
        // If the permission arrives before the repository has answered, updates is still null and
        // nothing is downloaded.
        val updates = data.updates ?: return
        val dir = rootView?.externalCacheDir() ?: return
        // Only the last path segment names the local file, so a path such as apk/tv.apk is saved
        // as tv.apk in that folder.
        val file = File(dir, File(updates.tv_file_path).name)
        firebaseStorage.reference.child(updates.tv_file_path).getFile(file)
            .addOnSuccessListener { rootView?.run { startUpdate(getUriFromFile(file)) } }
            .addOnFailureListener(UpdateAppFailureListener)
    }

    fun drawerClosed() {
        data.drawerClosed.value = true
    }

    fun backPressed() {
        data.backPressed.value = true
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        data.keyDownEventLiveData.value = KeyDownEvent(keyCode, event)
    }

    fun closeMenu() {
        rootView?.closeDrawerMenu()
    }

    fun openChannels() {
        rootView?.openChannels()
    }

    fun openFeedback() {
        rootView?.openFeedback()
    }

    fun openSettings() {
        rootView?.openSettings()
    }
}
