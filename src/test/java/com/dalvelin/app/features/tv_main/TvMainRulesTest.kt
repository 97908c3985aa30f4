/*
 * Checks TvMainPresenter's update decisions. It feeds the presenter database contents written to a
 * temporary file and reads back the calls the presenter makes on a recording view. Each presenter
 * call writes a fresh data file and points the system property dalvelin.firebase.data at it before
 * the repository and presenter are built. The recorded sequence of "dialog", "permission" and
 * "start" entries shows how far the update flow went.
 */
package com.dalvelin.app.features.tv_main

import android.net.Uri
import com.dalvelin.app.TestSupport
import com.dalvelin.app.model.repository.RepositoryInfo
import com.dalvelin.app.model.repository.UpdateRepository
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The update rules of TvMainPresenter and UpdateRepository, over the stand-in database and storage. */
@RunWith(RobolectricTestRunner::class)
class TvMainRulesTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun setUp() = TestSupport.useStubs()

    /** Records what the presenter asks of the activity. */
    private class View(private val dir: File?) : TvMainContract {
        // Only startUpdate, requestStoragePermission and showUpdateDialog record entries; every
        // other view method does nothing.
        val calls = mutableListOf<String>()
        override fun closeDrawerMenu() {}
        override fun startUpdate(uri: Uri) { calls += "start $uri" }
        override fun getUriFromFile(file: File): Uri = Uri.fromFile(file)
        override fun requestStoragePermission() { calls += "permission" }
        override fun showUpdateDialog() { calls += "dialog" }
        override fun openSettings() {}
        override fun openFeedback() {}
        override fun openChannels() {}
        // null is returned here to test the case where the device has no external cache folder.
        override fun externalCacheDir() = dir
        override fun showToast(text: String) {}
        override fun showToast(stringRes: Int) {}
        override fun getStringRes(resId: Int) = ""
        override fun back() {}
    }

    /** A presenter over a database whose updates node holds the given values; the app's version is 1.2. */
    private fun presenter(
        minVersion: String, file: String = "dalvelin-tv.apk",
        data: String = """{"updates": {"tv_min_version": "$minVersion", "tv_file_path": "$file"}}"""
    ): TvMainPresenter {
        // newFile gives each presenter its own file, so earlier presenters' data stays as written.
        System.setProperty("dalvelin.firebase.data", tmp.newFile().apply { writeText(data) }.path)
        return TvMainPresenter(UpdateRepository(RepositoryInfo(), FirebaseDatabase.getInstance().reference), FirebaseStorage.getInstance())
    }

    private fun TvMainPresenter.ready(view: View): List<String> {
        attachView(view)
        onViewReady()
        // Idling 100 ms lets the asynchronous read of the updates node deliver. The returned list
        // is the view's live list, so later calls keep appending to it.
        TestSupport.idleFor(100)
        return view.calls
    }

    @Test
    fun versionBelowTheMinimumOnlyIsOffered() {
        // Numbers, not text: 1.2 is below 1.10.
        assertEquals(listOf("dialog"), presenter("1.10").ready(View(tmp.root)))
        // An equal version, even written as "1.2.0" with a trailing zero, or a lower one like
        // "1.1.9" brings no dialog.
        assertEquals(listOf<String>(), presenter("1.2").ready(View(tmp.root)))
        assertEquals(listOf<String>(), presenter("1.2.0").ready(View(tmp.root)))
        assertEquals(listOf<String>(), presenter("1.1.9").ready(View(tmp.root)))
    }

    @Test
    fun updateInfoIsReadOncePerRepositoryInfo() {
        val view = View(tmp.root)
        // The same presenter is readied twice over one RepositoryInfo, but only one "dialog" is
        // recorded, so the second ready does not read the updates again.
        presenter("2.0").run { ready(view); ready(view) }
        assertEquals(listOf("dialog"), view.calls)
    }

    @Test
    fun noInstallWithoutFolderOrFile() {
        // Two cases: no cache folder at all, and a folder where the named file is missing.
        for ((dir, file) in listOf(null to "dalvelin-tv.apk", tmp.root to "missing.apk")) {
            val view = View(dir)
            val presenter = presenter("2.0", file)
            presenter.ready(view)
            presenter.updateConfirmed()
            // Even after confirm and the granted permission, no "start" follows in either case.
            presenter.storagePermissionGranted()
            TestSupport.idleFor(100)
            assertEquals(listOf("dialog", "permission"), view.calls)
        }
        // An unreadable database: no dialog, no crash.
        assertEquals(listOf<String>(), presenter("2.0", data = "{").ready(View(tmp.root)))
    }
}
