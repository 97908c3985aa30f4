/*
 * Opens the settings and feedback screens the way the menu does, through the activity's
 * openSettings and openFeedback, and checks their effects. open runs the given call, then waits
 * until the nav host's primary fragment has the requested type and is resumed. The settings test
 * answers the clear-cache dialog twice, first cancel and then confirm, and checks the cache folder
 * and the toast after each answer. The feedback test reads the version line, collects the started
 * intents, and then makes every intent go unresolved so that only toasts remain.
 */
package com.dalvelin.app.features.tv_settings

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.dalvelin.app.R
import com.dalvelin.app.TestSupport
import com.dalvelin.app.databinding.TvFragmentFeedbackBindingImpl
import com.dalvelin.app.databinding.TvFragmentSettingsBindingImpl
import com.dalvelin.app.features.tv_comnfirm_dialog.TvConfirmDialogFragment
import com.dalvelin.app.features.tv_feedback.TvFeedbackFragment
import com.dalvelin.app.features.tv_main.TvMainActivity
import java.io.File
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 11 (feedback) and 12 (settings: clear cache), the screens opened as the menu opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvSettingsFeedbackTest {

    @Before
    fun setUp() = TestSupport.useStubs()

    /**
     * reified T allows the as? check against the requested fragment type. The cast on return
     * repeats the wait's lookup once it has succeeded.
     */
    private inline fun <reified T : Fragment> TvMainActivity.open(open: TvMainActivity.() -> Unit): T {
        open()
        val host = supportFragmentManager.findFragmentById(R.id.fragmentTvMainNavigation)!!
        TestSupport.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? T)?.isResumed == true }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    @Test
    fun clearCacheAsksThenDeletesTheCache() {
        val activity = TestSupport.launchMain().get()
        val settings = activity.open<TvSettingsFragment> { openSettings() }
        assertTrue(settings.binding is TvFragmentSettingsBindingImpl)
        val cacheDir = activity.cacheDir
        // A file placed in the cache folder shows whether clearing really deletes anything.
        val cached = File(cacheDir, "image.tmp").apply { writeText("x") }

        fun askAndAnswer(confirm: Boolean) {
            settings.binding.clearCacheBtn.performClick()
            // A lambda, so each call looks the dialog up again by tag in the settings fragment's
            // child FragmentManager.
            val dialog = { settings.childFragmentManager.findFragmentByTag("TvConfirmDialogFragment") as TvConfirmDialogFragment? }
            TestSupport.idleUntil { dialog()?.isResumed == true }
            TestSupport.idleFor(100)
            val binding = dialog()!!.binding
            assertEquals(activity.getString(R.string.settings_clear_cahce_dialog_title), binding.title.text)
            (if (confirm) binding.confirmBtn else binding.cancelBtn).performClick()
            // Answering in either way must remove the dialog before the checks run.
            TestSupport.idleUntil { dialog() == null }
        }

        askAndAnswer(confirm = false)
        assertTrue(cached.exists())
        // Cancel keeps the file and shows no toast.
        assertNull(ShadowToast.getLatestToast())

        askAndAnswer(confirm = true)
        assertFalse(cached.exists())
        // Confirm removes the whole cache folder, not just its files, then reports with a toast.
        assertFalse(cacheDir.exists())
        assertEquals("Очистка кеша выполнена", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackShowsVersionAndStartsContacts() {
        val activity = TestSupport.launchMain().get()
        val feedback = activity.open<TvFeedbackFragment> { openFeedback() }
        val binding = feedback.binding
        assertTrue(binding is TvFragmentFeedbackBindingImpl)
        // The version line is the first TextView child without an id, showing the version name
        // followed by " ATV".
        val version = (binding.root as ViewGroup).children.filterIsInstance<TextView>().first { it.id == View.NO_ID }
        assertEquals("1.2 ATV", version.text.toString())

        val shadow = shadowOf(activity)
        fun started(button: View): Intent {
            button.performClick()
            // nextStartedActivity takes the intent off Robolectric's queue, so each call sees only
            // the intent started by that click.
            return shadow.nextStartedActivity
        }
        assertEquals("http://www.feedback.example", started(binding.websiteBtn).dataString)
        assertEquals("https://t.me/sample_channel", started(binding.telegramBtn).dataString)
        val mail = started(binding.mailBtn)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // With Telegram installed, its own link.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        assertEquals("tg://resolve?domain=sample_channel", started(binding.telegramBtn).dataString)

        // No app takes the intents: a toast names what to install.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        listOf(
            binding.websiteBtn to R.string.tv_feedback_open_url_install_browser,
            binding.telegramBtn to R.string.tv_feedback_open_telegram_install,
            binding.mailBtn to R.string.tv_feedback_open_mail_install
        ).forEach { (button, text) ->
            button.performClick()
            assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast())
        }
        // None of the three failing clicks left an intent behind.
        assertNull(shadow.nextStartedActivity)
    }
}
