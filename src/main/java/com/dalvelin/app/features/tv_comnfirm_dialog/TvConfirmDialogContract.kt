/*
 * View contract for the confirm dialog; it adds nothing to BaseView.
 */
package com.dalvelin.app.features.tv_comnfirm_dialog

import com.dalvelin.app.base.BaseView

interface TvConfirmDialogContract: BaseView{}
