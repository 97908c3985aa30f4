/*
 * ViewModel-backed presenter holding a nullable view reference: attachView sets it, while
 * detachView and onCleared drop it.
 */
package com.dalvelin.app.base

import androidx.lifecycle.ViewModel

open class BasePresenter<T : BaseView> : ViewModel() {

    /**
     * Null until attachView, so subclasses must null-check it.
     */
    protected var rootView: T? = null
        private set

    open fun onViewReady() {}

    open fun onBackPressed(): Boolean = true

    fun attachView(rootView: T) {
        this.rootView = rootView
    }

    fun detachView() {
        rootView = null
    }

    override fun onCleared() {
        super.onCleared()
        rootView = null
    }
}
