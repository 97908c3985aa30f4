/*
 * Shows the TV feedback screen and runs the contact actions that the presenter asks for. Clicks on
 * the website, Telegram and mail cards go to TvFeedbackPresenter. The presenter then calls
 * openWebsite, openTelegram or openMail back on this fragment through TvFeedbackContract. Each
 * open method starts an external activity. If startActivity throws, it shows a long toast instead
 * of crashing. initView puts the starting focus on the back button, wires the listeners and sets
 * the focused background of the three contact cards.
 */
package com.dalvelin.app.features.tv_feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dalvelin.app.R
import com.dalvelin.app.base.BaseFragment
import com.dalvelin.app.databinding.TvFragmentFeedbackBinding
import com.dalvelin.app.utils.extensions.email
import com.dalvelin.app.utils.extensions.openBrowser

class TvFeedbackFragment :
    BaseFragment<TvFragmentFeedbackBinding, TvFeedbackContract, TvFeedbackPresenter>(
        TvFeedbackPresenter::class.java,
        R.layout.tv_fragment_feedback
    ), TvFeedbackContract {

    private fun setupContactsCards() {
        binding.run {
            // Gives all three contact cards the same focused background colour resource.
            listOf(websiteBtn, telegramBtn, mailBtn).forEach {
                it.focusManager.focusColorBg = R.color.tv_contact_focused
            }
        }
    }

    init {
        axisXTranslationEnd = true
    }

    private fun setupListeners() {
        binding.backBtn.setOnClickListener { back() }
        binding.run {
            // The presenter is nullable, so a click that arrives while it is null does nothing.
            websiteBtn.setOnClickListener { presenter?.webSiteClicked() }
            telegramBtn.setOnClickListener { presenter?.telegramClicked() }
            mailBtn.setOnClickListener { presenter?.mailClicked() }
        }
    }

    override fun attachViewBinding(presenter: TvFeedbackPresenter) {

        // Hands the presenter to the layout's data binding variable so the layout can read its
        // fields.
        this.binding.presenter = presenter
    }

    override fun getRootView() = this

    override fun getViewModelPresenter(): TvFeedbackPresenter {
        // The viewModels delegate scopes the presenter to this fragment's ViewModelStore, so it
        // outlives configuration changes.
        return viewModels<TvFeedbackPresenter>().value
    }

    override fun initView() {
        setupStartFocus()
        setupListeners()
        setupContactsCards()
    }


    override fun openWebsite() {
        try {
            startActivity(Intent().openBrowser("http://www.feedback.example"))
        } catch (ignored: Throwable) {
            Toast.makeText(
                requireContext(),
                R.string.tv_feedback_open_url_install_browser,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun openTelegram() {
        try {
            startActivity(telegramIntent(requireContext(), "sample_channel"))
        } catch (ignored: Throwable) {
            Toast.makeText(
                requireContext(),
                R.string.tv_feedback_open_telegram_install,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // Opens the channel in an installed Telegram client, otherwise via the t.me web link
    private fun telegramIntent(context: Context, channelId: String): Intent {
        // This stays true if either of the two client packages is present. getPackageInfo throws
        // when a package is not installed.
        var isTelegramInstalled = true

        try {
            context.packageManager.getPackageInfo("org.telegram.messenger", 0)
        } catch (e: Exception) {
            // If the first client is missing, the second client package is checked before giving
            // up.
            try {
                context.packageManager.getPackageInfo("org.thunderdog.challegram", 0)
            } catch (e: Exception) {
                isTelegramInstalled = false
            }
        }

        return if (isTelegramInstalled) {
            try {
                Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=$channelId"))
            } catch (e: Exception) {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://t.me/$channelId")
                )
            }
        } else {
            // With no client installed, the web link is opened, which a browser can handle.
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://t.me/$channelId")
            )
        }
    }

    override fun openMail() {
        try {
            // Builds a mail intent with a fixed address and subject through the email extension. A
            // toast is shown if nothing can send it.
            startActivity(
                Intent().email(
                    "support@mail.example",
                    "Проблема в приложении DomeTVNet"
                )
            )
        } catch (ignored: Throwable) {
            Toast.makeText(
                requireContext(),
                R.string.tv_feedback_open_mail_install,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun setupStartFocus() {
        // Gives the back button the initial D-pad focus.
        binding.backBtn.requestFocus()
    }

    companion object {
        /**
         * Finds the NavController from the given view, which must be attached inside a navigation
         * host.
         */
        fun start(view: View) {
            val navController = view.findNavController()
            navController.navigate(R.id.action_to_tvFeedbackFragment)
        }

        /**
         * This overload is for callers that already hold a NavController.
         */
        fun start(navController: NavController) {
            navController.navigate(R.id.action_to_tvFeedbackFragment)
        }
    }
}
