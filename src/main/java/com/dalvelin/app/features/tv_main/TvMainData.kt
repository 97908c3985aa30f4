/*
 * Holds presenter state: drawer, back and key LiveData starting at false or null, plus optional
 * update info.
 */
package com.dalvelin.app.features.tv_main

import androidx.lifecycle.MutableLiveData
import com.dalvelin.app.model.entity.firebase.UpdatesFirebase

class TvMainData {

    val drawerClosed = MutableLiveData(false)
    val backPressed = MutableLiveData(false)
    val keyDownEventLiveData = MutableLiveData<KeyDownEvent?>(null)
    var updates: UpdatesFirebase? = null
}
