/*
 * Data class carrying a single Int value named newRedShow.
 */
package garsaro.cn.jishiyu.resp

data class NewRedShowData(val newRedShow: Int)
