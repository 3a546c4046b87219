/*
 * Init module that takes header pairs and reports experiment values through AbCallback.
 */
package com.xy.common.init

interface IAbTest : IBaseInit {
    fun addHead(key: String, value: String?)

    fun getABTestInfoWithKey(callback: AbCallback?)
}
