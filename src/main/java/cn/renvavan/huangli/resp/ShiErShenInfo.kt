/*
 * Immutable three-string record that implements Serializable, so Java object streams can write it.
 */
package cn.renvavan.huangli.resp

import java.io.Serializable

data class ShiErShenInfo(
    val shiErShenIntro: String,
    val shiErShenMainTitle: String,
    val shiErShenSubTitle: String
) : Serializable
