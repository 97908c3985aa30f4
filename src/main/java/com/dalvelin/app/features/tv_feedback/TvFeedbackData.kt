/*
 * Holds an observable version string that stays empty until the presenter sets it.
 */
package com.dalvelin.app.features.tv_feedback

import androidx.databinding.ObservableField

class TvFeedbackData {

    val version = ObservableField("")
}
