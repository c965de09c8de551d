/*
 * Holds three text fields and is Serializable, so instances can go through Java object
 * serialization.
 */
package cn.renvavan.huangli.resp

import java.io.Serializable

data class HeTuLuoShuInfo(
    val heTuLuoShuIntro: String,      // 和图洛书介绍
    val heTuLuoShuMainTitle: String,  // 和图洛书主标题
    val heTuLuoShuSubTitle: String    // 和图洛书副标题
) : Serializable
