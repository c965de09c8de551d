/*
 * Four directions in which a seek bar thumb can move.
 */
package cn.renvavan.common.widget.seekbar

/**
 * 滑块移动方向
 *
 */
enum class Direction {
    RIGHT_TO_LEFT, LEFT_TO_RIGHT, TOP_TO_BOTTOM, BOTTOM_TO_TOP
}
