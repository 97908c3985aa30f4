/*
 * Sends button clicks to the attached view and fills in the version once the view is ready.
 */
package com.dalvelin.app.features.tv_feedback

import com.dalvelin.app.base.BasePresenter

class TvFeedbackPresenter : BasePresenter<TvFeedbackContract>() {

    val data = TvFeedbackData()

    private fun setupVersion() {
        data.version.set("1.2 ATV")
    }

    fun webSiteClicked() {
        // rootView may be null, and then the click is ignored.
        rootView?.openWebsite()
    }

    fun telegramClicked() {
        rootView?.openTelegram()
    }

    fun mailClicked() {
        rootView?.openMail()
    }

    override fun onViewReady() {
        setupVersion()
    }
}
