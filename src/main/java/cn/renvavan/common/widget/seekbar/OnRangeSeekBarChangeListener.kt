package cn.renvavan.common.widget.seekbar

/**
 * Listener for monitoring events about values change.
 *
 */
interface OnRangeSeekBarChangeListener {

    /**
     * Notification that the progress level has changed. Clients can use the
     * fromUser parameter to distinguish user-initiated changes from those that
     * occurred programmatically.
     *
     * @param seekBar The RangeSeekBar whose progress has changed
     *
     * @param progress The current progress level.
     *
     * @param fromUser True if the progress change was initiated by the user.
     */
    fun onProgressChanged(seekBar: RangeSeekBarView?, progress: Int,
                          fromUser: Boolean)

    /**
     * Notification that the user has started a touch gesture.
     *
     * @param seekBar The RangeSeekBar in which the touch gesture began
     *
     * @param progress The current progress level.
     *
     */
    fun onStartTrackingTouch(seekBar: RangeSeekBarView?, progress: Int)

    /**
     * Notification that the user has finished a touch gesture.
     *
     * @param seekBar The RangeSeekBar in which the touch gesture began
     *
     * @param progress The current progress level.
     */
    fun onStopTrackingTouch(seekBar: RangeSeekBarView?, progress: Int)
}
