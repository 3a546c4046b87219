/*
 * Callback interface taking one Throwable through its single method.
 */
package com.xy.common.init

interface ErrorCallback {
    fun callback(throwable: Throwable)
}
