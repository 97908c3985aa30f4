/*
 * Callbacks the menu presenter uses to close the menu and switch screens.
 */
package com.dalvelin.app.features.tv_menu

import com.dalvelin.app.base.BaseView

interface TvMenuContract : BaseView {

    fun openWindow(navFragmentId: Int)
    fun closeMenu()
}
