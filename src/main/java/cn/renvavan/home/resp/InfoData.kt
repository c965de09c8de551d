/*
 * Immutable holder of six festival strings, with generated equality, hashing and copy.
 */
package cn.renvavan.home.resp

data class InfoData(
    val festivalDate: String,
    val festivalImageLink: String,
    val festivalShareBgLink: String,
    val festivalShareLink: String,
    val festivalWebLink: String,
    val festivalTitle: String
)
