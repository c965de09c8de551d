/*
 * Declares only a private log tag, visible within this file alone.
 */
@file:JvmName("BaseFragmentKt")

package cn.renvavan.common.base

private const val TAG = "BaseFragment"
