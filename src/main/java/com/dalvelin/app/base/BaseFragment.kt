/*
 * Base for fragments that inflate a data-binding layout and drive it through a presenter.
 * onCreateView gets the presenter from the subclass, inflates the binding tied to the view
 * lifecycle, and lets the subclass wire the two together; it can also register a back handler that
 * pops the navigation stack. onViewCreated then attaches the view to the presenter, runs initView
 * and status-bar padding, and signals onViewReady. The transition flags are read in onCreate and
 * onViewCreated, so subclasses must set them before those run.
 */
package com.dalvelin.app.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis

abstract class BaseFragment<DB : ViewDataBinding, TView : BaseView, TPresenter : BasePresenter<TView>>(
    private val mViewModelClass: Class<TPresenter>,
    @LayoutRes private val layoutId: Int
) : Fragment(), BaseView {

    /**
     * Set in setupViewBinding during onCreateView; reading it earlier throws because it is
     * lateinit.
     */
    open lateinit var binding: DB
    /**
     * Replaced from getViewModelPresenter on every onCreateView.
     */
    lateinit var presenter: TPresenter

    /**
     * Checked in onCreateView, so it must be false before then to skip registering the back
     * handler.
     */
    var setupBackClickListener = true
    /**
     * Read only in onCreate, as is axisXTranslationEnd; changing either afterwards has no effect.
     */
    var containerTransitionEnd: Boolean = false
    /**
     * Read in onViewCreated; when true, the enter transition waits until
     * startPostponedEnterTransition is called.
     */
    var containerTransitionStart: Boolean = false
    var axisXTranslationEnd: Boolean = false

    abstract fun getViewModelPresenter(): TPresenter

    abstract fun initView()

    abstract fun attachViewBinding(presenter: TPresenter)

    abstract fun getRootView(): TView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (containerTransitionEnd)
            sharedElementEnterTransition = MaterialContainerTransform().apply {
                duration = 300L
                scrimColor = Color.TRANSPARENT
            }

        if (axisXTranslationEnd) {
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                duration = 300L
            }
            returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                duration = 300L
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter must exist before attachViewBinding receives it, and the binding must
        // exist before binding.root is returned.
        presenter = getViewModelPresenter()
        setupViewBinding(inflater, container)
        attachViewBinding(presenter)
        if (setupBackClickListener) initBackPressedListener()
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until here the presenter's rootView is null, so onViewReady runs only after the view is
        // attached.
        presenter.attachView(rootView = getRootView())
        initView()
        initStatusBarPadding()
        presenter.onViewReady()

        if (containerTransitionStart) postponeEnterTransition()
    }

    open fun initStatusBarPadding() {}

    protected fun getTransitionExtras(view: View, transitionName: String): FragmentNavigator.Extras =
        FragmentNavigatorExtras(view to transitionName)

    protected fun getTransitionExtras(view: View, @StringRes transitionNameRes: Int): FragmentNavigator.Extras =
        FragmentNavigatorExtras(view to getString(transitionNameRes))

    protected fun setupExitReenterElevationScaleTransitions() {
        exitTransition = MaterialElevationScale(false).apply { duration = 300L }
        reenterTransition = MaterialElevationScale(false).apply { duration = 300L }
    }

    /**
     * Exit moves forward and reenter moves backward along X, matching the enter and return
     * transitions set in onCreate when axisXTranslationEnd is true.
     */
    protected fun setupExitReenterAxisXTransitions() {
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
            duration = 300L
        }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
            duration = 300L
        }
    }

    override fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(stringRes: Int) {
        showToast(getString(stringRes))
    }

    override fun getStringRes(resId: Int): String {
        return getString(resId)
    }

    override fun back() {
        findNavController().popBackStack()
    }

    private fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false because the fragment manager adds the returned view; the view
        // lifecycle owner stops bound observers when the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun initBackPressedListener() {
        // The callback is enabled from the start and scoped to the view lifecycle, so it is
        // removed with the view; if no activity is attached, nothing is registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }
}
