/*
 * Wraps a nullable ArrayList whose string entries may also be null; it starts as null.
 */
package cn.renvavan.weather.resp

import java.util.ArrayList

class SpSaveCityDataBean {

    var datas: ArrayList<String?>? = null

}
