/*
 * Presenter for the confirm dialog; onViewReady only calls the base implementation.
 */
package com.dalvelin.app.features.tv_comnfirm_dialog

import com.dalvelin.app.base.BasePresenter

class TvConfirmDialogPresenter: BasePresenter<TvConfirmDialogContract>(){
    override fun onViewReady() {
        super.onViewReady()
    }
}
