/*
 * Shows a full-screen confirm dialog with a confirm button and a cancel button, driven by
 * showDialog. initView gives both buttons the same focus colour and 1.05 scale and puts focus on
 * confirm. showDialog shows the fragment, then on a later main-thread pass fills in whichever
 * texts were given and wires each button to run its callback and dismiss. The presenter comes from
 * viewModels and the binding hook is empty, so the presenter takes no part in the dialog's
 * behaviour.
 */
package com.dalvelin.app.features.tv_comnfirm_dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.dalvelin.app.R
import com.dalvelin.app.base.BaseDialogFragment
import com.dalvelin.app.databinding.TvDialogFragmentConfirmBinding

class TvConfirmDialogFragment: BaseDialogFragment<TvDialogFragmentConfirmBinding, TvConfirmDialogContract, TvConfirmDialogPresenter>(TvConfirmDialogPresenter::class.java, R.layout.tv_dialog_fragment_confirm), TvConfirmDialogContract{
    companion object{
        private val TAG = TvConfirmDialogFragment::class.java.simpleName

        fun newInstance(): TvConfirmDialogFragment{
            return TvConfirmDialogFragment()
        }
    }

    private fun setupCardBtns(){
        binding.run {
            confirmBtn.focusManager.apply {
                focusColorBg = R.color.tv_contact_focused
                focusScaleX = 1.05f
                focusScaleY = 1.05f
            }
            cancelBtn.focusManager.apply {
                focusColorBg = R.color.tv_contact_focused
                focusScaleX = 1.05f
                focusScaleY = 1.05f
            }
        }
    }

    private fun setupStartFocus(){
        binding.run {
            confirmBtn.requestFocus()
        }
    }

    override fun attachViewBinding(presenter: TvConfirmDialogPresenter) {

    }

    override fun getRootView(): TvConfirmDialogContract = this

    override fun getViewModelPresenter() = viewModels<TvConfirmDialogPresenter>().value

    override fun initView() {
        setupCardBtns()
        setupStartFocus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the animation style on the window attributes, once the dialog's window exists.
        dialog?.window?.attributes?.run {
            windowAnimations = R.style.TvDialogAnimation
        }
    }

    override fun onResume() {
        super.onResume()
        // Resizing in onResume makes the dialog fill the screen each time it returns to the front.
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    fun showDialog(fragmentManager: FragmentManager,
                   @StringRes titleResId: Int?,
                   @StringRes messageResId: Int?,
                   @StringRes confirmBtnResId: Int? = null,
                   @StringRes cancelBtnResId: Int? = null,
                   confirmCallback: () -> Unit = {},
                   cancelCallback: () -> Unit = {}
    ){
        // show only commits a fragment transaction, which does not run at once, so the binding may
        // not exist yet. Posting to the main looper defers the text and listener setup until after
        // the transaction has run.
        show(fragmentManager, TAG)
        Handler(Looper.getMainLooper()).post{
            // A null resource id keeps the text the layout already has, so callers can pass only
            // the strings they want to change.
            titleResId?.also {
                binding.title.setText(it)
            }
            messageResId?.also {
                binding.message.setText(it)
            }
            confirmBtnResId?.also {
                binding.confirmBtnTextView.setText(it)
            }
            cancelBtnResId?.also {
                binding.cancelBtnTextView.setText(it)
            }
            // Each button runs the caller's callback first and only then dismisses the dialog.
            binding.confirmBtn.setOnClickListener {
                confirmCallback.invoke()
                dismiss()
            }
            binding.cancelBtn.setOnClickListener {
                cancelCallback.invoke()
                dismiss()
            }
        }
    }
}
