/*
 * Checks the real TvMainActivity at start, the navigation drawer's menu and the update flow.
 * Extension properties reach the nav host, the channels fragment, the menu fragment and the update
 * dialog afresh on each use. Waits poll idleUntil, and awaitDrawer also steps the drawer's slide
 * by hand, because no frames are drawn. The update test walks the permission request and its
 * result in order, then checks the install intent that follows the download.
 */
package com.dalvelin.app.features.tv_main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import com.dalvelin.app.R
import com.dalvelin.app.TestSupport
import com.dalvelin.app.databinding.*
import com.dalvelin.app.features.tv_channels.TvChannelsFragment
import com.dalvelin.app.features.tv_comnfirm_dialog.TvConfirmDialogFragment
import com.dalvelin.app.features.tv_menu.TvMenuFragment
import com.dalvelin.app.view.custom.tv.TvMenuItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.io.File
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 1 (start), 10 (menu drawer) and 14 (update) through the real TvMainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvMainScreenTest {

    @Before
    fun setUp() = TestSupport.useStubs()

    private val TvMainActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.fragmentTvMainNavigation) as NavHostFragment
    private val TvMainActivity.navController get() = navHost.navController
    private val TvMainActivity.channels get() = navHost.childFragmentManager.primaryNavigationFragment as TvChannelsFragment
    private val TvMainActivity.menu
        get() = supportFragmentManager.findFragmentById(R.id.menuFragmentContainer) as TvMenuFragment
    /**
     * Found by tag in the activity's FragmentManager; null while no update dialog has been added.
     */
    private val TvMainActivity.updateDialog
        get() = supportFragmentManager.findFragmentByTag("TvConfirmDialogFragment") as TvConfirmDialogFragment?

    /** Robolectric draws no frames: the drawer's slide is advanced as each frame's draw would. */
    private fun TvMainActivity.awaitDrawer(open: Boolean) = TestSupport.idleUntil {
        // computeScroll advances the drawer's settling one step, as a drawn frame would, so
        // isDrawerOpen can reach the expected value.
        binding.rootLayout.computeScroll()
        binding.rootLayout.isDrawerOpen(GravityCompat.START) == open
    }

    private fun TvMainActivity.menuItems(): List<TvMenuItemView> {
        val list = menu.binding.menuRecyclerView
        TestSupport.idleUntil { list.childCount == 3 }
        // The !! fails if any of the three rows has not been bound yet; waiting for childCount 3
        // first avoids that.
        return (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView as TvMenuItemView }
    }

    /** The item drawn in the selection colour, as its name. */
    private fun TvMainActivity.selectedItem(): String {
        // Idling 300 ms lets running colour fades end, so currentTextColor holds its final value.
        TestSupport.idleFor(300)
        val ginger = ContextCompat.getColor(this, R.color.ginger)
        // When several items have the selection colour, joinToString names them all, e.g. "Каналы,
        // Обратная связь".
        return menuItems().filter { it.binding.menuItemName.currentTextColor == ginger }
            .joinToString { it.binding.menuItemName.text }
    }

    @Test
    fun startShowsChannelsScreenWithMenuInDrawer() {
        val activity = TestSupport.launchMain().get()
        TestSupport.idleUntil { activity.menu.binding.menuRecyclerView.childCount == 3 }

        // The start destination is the channels screen, and the drawer starts closed.
        assertEquals(R.id.tvChannelsFragment, activity.navController.currentDestination!!.id)
        val channels = activity.channels
        // The presenters come from the Hilt component with their repositories over the stand-ins.
        TestSupport.idleUntil { channels.presenter.data.channelsLiveData.value.orEmpty().isNotEmpty() }
        assertFalse(activity.binding.rootLayout.isDrawerVisible(GravityCompat.START))
        // Each screen's binding comes from DataBindingUtil through the app's mapper.
        val holder = activity.menu.binding.menuRecyclerView.findViewHolderForAdapterPosition(0)
        listOf(
            activity.binding to TvActivityMainBindingImpl::class.java,
            channels.binding to TvFragmentChannelsBindingImpl::class.java,
            activity.menu.binding to TvFragmentMenuBindingImpl::class.java,
            (holder as BaseDataBindingHolder<*>).dataBinding to TvListItemMenuBindingImpl::class.java,
            activity.menu.binding.closeItemView.binding to TvViewMenuItemBindingImpl::class.java
        ).forEach { (binding, type) -> assertEquals(type, binding?.javaClass) }
        // The default data's minimum version (1.0) is below the app's: no update prompt.
        assertNull(activity.updateDialog)
    }

    @Test
    fun menuOpensScreensAndFollowsDestination() {
        val activity = TestSupport.launchMain().get()
        // Clicking a menu item must both close the drawer and navigate, and the helper waits for
        // both.
        fun click(item: Int, destination: Int) {
            activity.menuItems()[item].performClick()
            activity.awaitDrawer(false)
            TestSupport.idleUntil { activity.navController.currentDestination!!.id == destination }
        }
        assertEquals("Каналы", activity.selectedItem())

        // The channels screen's menu button and activity.menuClicked are two ways to open the
        // drawer; both are exercised.
        activity.channels.binding.menuInclude.performClick()
        activity.awaitDrawer(true)
        click(1, R.id.tvFeedbackFragment)
        assertEquals("Обратная связь", activity.selectedItem())

        activity.menuClicked()
        activity.awaitDrawer(true)
        click(2, R.id.tvSettingsFragment)
        assertEquals("Настройки", activity.selectedItem())
        // Settings replaces Feedback above the channels screen.
        assertEquals(R.id.tvChannelsFragment, activity.navController.previousBackStackEntry!!.destination.id)

        activity.menuClicked()
        activity.awaitDrawer(true)
        // Choosing "Каналы" returns to the channels destination and moves the colour back to its
        // item.
        click(0, R.id.tvChannelsFragment)
        assertEquals("Каналы", activity.selectedItem())

        activity.channels.binding.menuInclude.performClick()
        activity.awaitDrawer(true)
        TestSupport.idleFor(300)
        // A selection set at once while the item's focus fade still runs keeps its colour.
        val feedback = activity.menuItems()[1]
        assertTrue(feedback.requestFocus())
        // Selecting "Обратная связь" by hand does not clear "Каналы", so both show the selection
        // colour.
        feedback.setIsSelected(true, false)
        assertEquals("Каналы, Обратная связь", activity.selectedItem())
        // The close item shuts the drawer without navigating, so the channels screen stays
        // current.
        activity.menu.binding.closeItemView.performClick()
        activity.awaitDrawer(false)
        assertEquals(R.id.tvChannelsFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun updateIsOfferedDownloadedAndInstalled() {
        // This data file names a minimum version above the app's, so the dialog appears on launch
        // without any click.
        TestSupport.useStubs("firebase-database-update.json")
        val activity = TestSupport.launchMain().get()
        TestSupport.idleUntil { activity.updateDialog?.isResumed == true }
        // The dialog is only fully laid out once it is resumed and then idled.
        TestSupport.idleFor(100)
        val dialog = activity.updateDialog!!
        assertEquals(activity.getString(R.string.update_app_title), dialog.binding.title.text)

        dialog.binding.confirmBtn.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Confirm first asks for WRITE_EXTERNAL_STORAGE.
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        TestSupport.idleFor(100)
        // The permission request is recorded as an activity start with the request-permissions
        // action, and nothing else is started before the grant.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity).peekNextStartedActivity())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The result is delivered by hand with the request's own code. The test then waits for the
        // download to finish and the install intent to appear.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestSupport.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("com.dalvelin.app.provider", intent.data!!.authority)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The downloaded file is named as in the data's file path and must not be empty. The
        // intent's URI is built from the app's provider authority and carries a read grant, so the
        // installer can open the file.
        val file = File(activity.getExternalFilesDir(null), "dalvelin-tv.apk")
        assertTrue(file.length() > 0)
        assertEquals(file.name, intent.data!!.lastPathSegment)
    }
}
