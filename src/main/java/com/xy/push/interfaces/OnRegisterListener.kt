/*
 * Told the push token that an SDK of the given type registered.
 */
package com.xy.push.interfaces

import com.xy.push.consts.SDK_TYPE

interface OnRegisterListener {
    fun onRegister(sdkType: SDK_TYPE, token: String)
}
