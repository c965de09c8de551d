/*
 * Holds a mutable float alpha together with a weatherId string in one value.
 */
package cn.renvavan.weather.resp

data class UpdateBarBgData(var alpha: Float,
                           var weatherId : String)
