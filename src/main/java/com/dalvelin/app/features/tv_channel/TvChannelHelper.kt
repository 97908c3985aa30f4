/*
 * Holds TvChannelData and TvChannelAnim and toggles the player controller's LiveData state.
 */
package com.dalvelin.app.features.tv_channel

class TvChannelHelper(
    val data: TvChannelData,
    val anim: TvChannelAnim
) {
    fun setControllerVisible(visible: Boolean) {
        // Focusability is set to the inverse of visibility, and each value is written only when it
        // changes, which spares observers redundant updates.
        if (data.playerIsFocusable.value != !visible) {
            data.playerIsFocusable.value = !visible
        }
        if (data.playerControllerVisible.value != visible) {
            data.playerControllerVisible.value = visible
        }
    }
}
