/*
 * Declares an empty class with no properties, so its instances carry no data.
 */
package cn.renvavan.weather.resp

class RefreshUpdateBean {

}
