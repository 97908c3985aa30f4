/*
 * A base activity for data-binding screens driven by a presenter. During onCreate it inflates the
 * layout, gets the presenter from the subclass, binds it, attaches the view, lets the subclass set
 * up widgets and then signals readiness. It also implements the BaseView toast, string lookup and
 * back operations.
 */
package com.dalvelin.app.base

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalvelin.app.R

abstract class BaseActivity<DB : ViewDataBinding, TView : BaseView, TPresenter : BasePresenter<TView>>(
    private val mViewModelClass: Class<TPresenter>,
    @LayoutRes private val layoutId: Int
) : AppCompatActivity(), BaseView {

    lateinit var binding: DB

    lateinit var presenter: TPresenter

    abstract fun getViewModelPresenter(): TPresenter

    abstract fun getView(): TView

    abstract fun initViewBind(presenter: TPresenter)

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in effect before any views are
        // inflated.
        setTheme(R.style.Theme_DalveLinNetAndroidTv)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, layoutId)

        presenter = getViewModelPresenter()
        initViewBind(presenter)
        // The view is attached before initView and onViewReady, so the presenter can call back
        // into the view when it reacts.
        presenter.attachView(getView())
        initView()
        presenter.onViewReady()

    }


    override fun showToast(@StringRes stringRes: Int) {
        showToast(getString(stringRes))
    }

    override fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun getStringRes(@StringRes resId: Int): String {
        return getString(resId)
    }

    override fun back() {
        // Back is routed through the activity's normal back-press handling.
        onBackPressed()
    }
}
