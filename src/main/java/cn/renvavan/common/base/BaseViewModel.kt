/*
 * An open ViewModel subclass adding no members, for view models to extend.
 */
package cn.renvavan.common.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
