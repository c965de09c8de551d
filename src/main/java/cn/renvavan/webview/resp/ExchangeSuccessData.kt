/*
 * Declares an empty class with no properties, so instances carry no fields.
 */
package cn.renvavan.webview.resp

class ExchangeSuccessData
