package com.dalvelin.app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.dalvelin.app.R

/**
 * Base class for dialog fragments bound to a presenter.
 *
 * @param DB [ViewDataBinding] class.
 * @param TPresenter [BasePresenter] class.
 */
abstract class BaseDialogFragment<DB : ViewDataBinding, TView : BaseView, TPresenter : BasePresenter<TView>>(
    private val mViewModelClass: Class<TPresenter>,
    @LayoutRes private val layoutId: Int
) : DialogFragment(), BaseView {

    open lateinit var binding: DB

    lateinit var presenter: TPresenter

    abstract fun getViewModelPresenter(): TPresenter

    /**
     * Same as DialogFragment
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return Return the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is obtained first because attachViewBinding receives it.
        presenter = getViewModelPresenter()
        setupViewBinding(inflater, container)
        attachViewBinding(presenter)
        // The superclass result is ignored, and the inflated binding root is the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Skipped when there is no dialog or window. A transparent background lets the layout's
        // own background show. Full width replaces the default dialog width, and height follows
        // the content.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    abstract fun getRootView(): TView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            // Applies the dialog's enter and exit animations from the style resource.
            it.attributes?.windowAnimations = R.style.TvDialogAnimation
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached only after onCreateView has built the binding. initView and
        // initStatusBarPadding run before onViewReady, so the presenter starts on a prepared view.
        presenter.attachView(getRootView())
        initView()
        initStatusBarPadding()
        presenter.onViewReady()
    }

    /**
     * No-op by default. Subclasses override it to add padding.
     */
    open fun initStatusBarPadding() {}

    abstract fun initView()

    private fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties binding observers to the view lifecycle, so they stop after onDestroyView. This is
        // valid here because the view lifecycle owner already exists during onCreateView.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    abstract fun attachViewBinding(presenter: TPresenter)

    override fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(@StringRes stringRes: Int) {
        showToast(getString(stringRes))
    }

    override fun getStringRes(@StringRes resId: Int): String {
        return getString(resId)
    }

    override fun back() {
        // Pops the navigation back stack. The Boolean result is ignored, so nothing happens when
        // no destination can be popped.
        findNavController().popBackStack()
    }

}
