/*
 * Immutable record of one version's code, name, description, APK path and state flags.
 */
package cn.renvavan.common.bean

data class VersionInfo(
    val versionCode: String,
    val versionName: String,
    val versionDesc: String,
    val versionApkPath: String,
    val versionShowState:Int,
    val versionForcedState:Int,
    val versionUpdateMode: String,
)
