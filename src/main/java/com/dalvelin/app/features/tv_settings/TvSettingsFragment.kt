/*
 * Settings screen fragment that wires the clear-cache and back buttons and shows what its
 * presenter asks for. A clear-cache click goes to the presenter, which asks back for the confirm
 * dialog. Confirming calls the presenter again, which reads the cache directory from this
 * fragment, deletes it and triggers the success toast.
 */
package com.dalvelin.app.features.tv_settings

import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dalvelin.app.R
import com.dalvelin.app.base.BaseFragment
import com.dalvelin.app.databinding.TvFragmentSettingsBinding
import com.dalvelin.app.features.tv_comnfirm_dialog.TvConfirmDialogFragment
import java.io.File

class TvSettingsFragment :
    BaseFragment<TvFragmentSettingsBinding, TvSettingsContract, TvSettingsPresenter>(
        TvSettingsPresenter::class.java,
        R.layout.tv_fragment_settings
    ), TvSettingsContract {

    /**
     * Both overloads navigate with the same action id, one starting from a view and one from a
     * controller.
     */
    companion object {
        fun start(view: View) {
            view.findNavController()
                .navigate(R.id.action_to_tvSettingsFragment)
        }

        fun start(navController: NavController) {
            navController.navigate(R.id.action_to_tvSettingsFragment)
        }
    }

    init {
        axisXTranslationEnd = true
    }

    /**
     * Created once on first use and reused for every clear-cache prompt.
     */
    private val confirmDialog by lazy {
        TvConfirmDialogFragment.newInstance()
    }

    override fun attachViewBinding(presenter: TvSettingsPresenter) {
    }

    override fun getRootView(): TvSettingsContract = this

    /**
     * The viewModels delegate scopes the presenter to this fragment, so it outlives configuration
     * changes.
     */
    override fun getViewModelPresenter(): TvSettingsPresenter {
        val viewModel: TvSettingsPresenter by viewModels()
        return viewModel
    }

    override fun initView() {


        // Focus goes to the back button first so D-pad navigation starts there.
        setupStartFocus()
        setupCardBtns()
        setupListeners()

    }


    private fun setupCardBtns() {
        binding.clearCacheBtn.focusManager.focusColorBg = R.color.tv_contact_focused
    }

    private fun setupListeners() {
        binding.clearCacheBtn.setOnClickListener {
            presenter.clearCacheClicked()
        }
        binding.backBtn.setOnClickListener { back() }
    }

    private fun setupStartFocus() {
        binding.backBtn.requestFocus()
    }

    override fun openClearCacheDialog() {
        confirmDialog.showDialog(
            childFragmentManager,
            R.string.settings_clear_cahce_dialog_title,
            R.string.settings_clear_cahce_dialog_msg,
            confirmCallback = {
                presenter.clearCacheConfirmed()
            },
        )
    }

    override fun showClearCacheSuccess() {
        Toast.makeText(requireContext(), "Очистка кеша выполнена", Toast.LENGTH_SHORT).show()
    }

    /**
     * Null when the fragment is detached, which makes the presenter skip both the deletion and the
     * toast.
     */
    override fun getCacheDir(): File? = this.context?.cacheDir
}
