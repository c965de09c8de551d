/*
 * Groups a festival's date, title and four link strings, and implements Serializable for Java
 * object serialization.
 */
package cn.renvavan.common.bean

import java.io.Serializable

data class FestivalInfo(
    val festivalDate: String,
    val festivalImageLink: String,
    val festivalShareBgLink: String,
    val festivalShareLink: String,
    val festivalTitle: String,
    val festivalWebLink: String
): Serializable
