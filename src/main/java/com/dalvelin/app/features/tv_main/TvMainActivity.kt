/*
 * Hosts the TV main screen: a navigation host next to a drawer that holds a menu fragment, all
 * wired up in initView. Drawer, destination, back and key events go to either the presenter or the
 * menu fragment. The presenter reaches the activity through getView to navigate, close the drawer
 * or drive an app update. Those update steps are the confirm dialog, a storage permission check
 * that reports back through storagePermissionGranted, and startUpdate, which hands an APK Uri to
 * the package installer.
 */
package com.dalvelin.app.features.tv_main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvActivityMainBinding
import com.dalvelin.app.features.tv_channels.TvChannelsFragment
import com.dalvelin.app.features.tv_comnfirm_dialog.TvConfirmDialogFragment
import com.dalvelin.app.features.tv_feedback.TvFeedbackFragment
import com.dalvelin.app.features.tv_menu.TvMenuFragment
import com.dalvelin.app.features.tv_settings.TvSettingsFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class TvMainActivity :
    Hilt_TvMainActivity<TvActivityMainBinding, TvMainContract, TvMainPresenter>(
        TvMainPresenter::class.java,
        R.layout.tv_activity_main
    ), TvMainContract {

    companion object {
        private const val RC_STORAGE_PERMISSION = 101
        private val perms = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    /**
     * Lazy, so one dialog instance is created on first use and reused by every later
     * showUpdateDialog call.
     */
    private val updateDialog by lazy {
        TvConfirmDialogFragment.newInstance()
    }

    /**
     * Lazy because the NavHostFragment exists only after the layout is inflated; the cast throws
     * if that container holds another fragment type.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.fragmentTvMainNavigation) as NavHostFragment)
            .navController
    }

    /**
     * The safe cast yields null until the transaction in setupMenuFragment has run, so callers
     * then skip the menu.
     */
    private fun getMenuFragment(): TvMenuFragment? {
        return this.supportFragmentManager.findFragmentById(R.id.menuFragmentContainer) as? TvMenuFragment
    }

    private fun setupDestinationChangedListener() {
        // Keeps the menu's selected item in step with whichever destination the navigation host
        // now shows.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            getMenuFragment()?.destinationChanged(destination.id)
        }
    }

    private fun setupDrawerListener() {
        // Only open and close events are passed on; slide and state changes are ignored.
        binding.rootLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                presenter.drawerClosed()
            }

            override fun onDrawerOpened(drawerView: View) {
                getMenuFragment()?.drawerOpened()
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /**
     * Resolves the presenter as an activity-scoped ViewModel, so the same instance survives
     * configuration changes.
     */
    override fun getViewModelPresenter(): TvMainPresenter = viewModels<TvMainPresenter>().value

    override fun getView(): TvMainContract = this

    override fun initView() {
        setupMenuFragment()
        setupDrawerListener()
        setupDestinationChangedListener()
    }

    private fun setupMenuFragment() {
        // Replace rather than add, so running initView again swaps the menu fragment instead of
        // stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.menuFragmentContainer, TvMenuFragment.newInstance())
            .commit()
    }

    override fun initViewBind(presenter: TvMainPresenter) {}

    override fun showUpdateDialog() {
        // The dialog's confirm button only signals the presenter, which decides what happens next.
        updateDialog.showDialog(
            supportFragmentManager,
            R.string.update_app_title,
            R.string.update_app_message,
            R.string.update,
            confirmCallback = {
                presenter.updateConfirmed()
            }
        )
    }

    /**
     * Not part of the contract; opens the start-side drawer with animation.
     */
    fun menuClicked() {
        binding.rootLayout.openDrawer(GravityCompat.START, true)
    }

    override fun openSettings() {
        // Navigates only when not already on the target, so selecting the same item twice does not
        // push a duplicate back stack entry; a null destination also navigates.
        val currentDest = navController.currentDestination
        if (currentDest == null || currentDest.id != R.id.tvSettingsFragment) {
            TvSettingsFragment.start(navController)
        }
    }

    override fun openFeedback() {
        val currentDest = navController.currentDestination
        if (currentDest == null || currentDest.id != R.id.tvFeedbackFragment) {
            TvFeedbackFragment.start(navController)
        }
    }

    override fun openChannels() {
        val currentDest = navController.currentDestination
        if (currentDest == null || currentDest.id != R.id.tvChannelsFragment) {
            TvChannelsFragment.start(navController)
        }
    }

    override fun onBackPressed() {
        // The presenter is told first, before default handling, which may pop the back stack or
        // finish the activity.
        presenter.backPressed()
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The presenter sees every key press but cannot consume it; the result always comes from
        // the default handling.
        presenter.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    override fun closeDrawerMenu() {
        binding.rootLayout.closeDrawer(GravityCompat.START, true)
    }

    /**
     * Despite the name, returns the app-specific external files directory, or null when external
     * storage is unavailable.
     */
    override fun externalCacheDir() = getExternalFilesDir(null)

    override fun getUriFromFile(file: File): Uri {
        // Below API 24 a plain file Uri is used. From 24 on a content Uri, whose authority must
        // match a FileProvider declared for "<package>.provider", or getUriForFile throws.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(file)
        } else {
            FileProvider.getUriForFile(
                this,
                "${applicationContext.packageName}.provider",
                file
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions rerun the annotated method below once the request is
        // granted.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * On a later grant, EasyPermissions calls this method again, and it then takes the granted
     * branch.
     */
    @AfterPermissionGranted(RC_STORAGE_PERMISSION)
    override fun requestStoragePermission() {
        // If the permission is already held the presenter continues at once; otherwise the user is
        // prompted with the rationale.
        if (EasyPermissions.hasPermissions(this, perms)) {
            presenter.storagePermissionGranted()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.storage_permission_rationale),
                RC_STORAGE_PERMISSION,
                perms
            )
        }
    }

    override fun startUpdate(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The APK MIME type routes this intent to the system package installer.
            setDataAndType(uri, "application/vnd.android.package-archive")
            // Assigning flags overwrites any earlier flags, so the read grant must be added after
            // this line.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Lets the installer read the content Uri that FileProvider produces on API 24 and up.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(intent)
    }
}
