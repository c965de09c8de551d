/*
 * Pairs an integer tem with an integer color; equality and copy cover both.
 */
package cn.renvavan.weather.resp

data class TemColorBean (var tem:Int,var color:Int)
