/*
 * Base of the token uploaders. initSdk stores the context, the app key from GlobalConfig and the
 * key set for uploadToken implementations to read; updateKeyConst replaces only the key set
 * afterwards.
 */
package com.xy.recall.base

import android.content.Context
import com.xy.common.config.GlobalConfig
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recall.consts.KeyConst

/**
 * Uploads one kind of push token to the recall server.
 */
abstract class IPushSDK {

    var mContext: Context? = null

    var app_key: String? = null

    var keyConst: KeyConst? = null

    open fun initSdk(context: Context, key: KeyConst) {
        mContext = context
        app_key = GlobalConfig.appKey
        keyConst = key
    }

    open fun updateKeyConst(key: KeyConst) {
        keyConst = key
    }

    abstract fun uploadToken(messageType: MESSAGE_TYPE, token: String?)
}
