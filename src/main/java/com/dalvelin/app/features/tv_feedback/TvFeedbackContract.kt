/*
 * View callbacks the feedback presenter calls to open the website, Telegram or mail.
 */
package com.dalvelin.app.features.tv_feedback

import com.dalvelin.app.base.BaseView

interface TvFeedbackContract : BaseView {
    fun openWebsite()
    fun openTelegram()
    fun openMail()
}
