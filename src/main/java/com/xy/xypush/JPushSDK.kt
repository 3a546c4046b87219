/*
 * Keeps the last push token it was given and uploads it through ReCallNetManager as a JSON head
 * holding the token under jiguang_token, plus the package name, app_key, SDK version and any key
 * fields. uploadToken uploads only when the token differs from the stored one. updateKeyConst
 * re-sends the stored token after the key changes, so the server receives the new key values. Null
 * or blank tokens are logged and not sent.
 */
package com.xy.xypush

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recall.base.IPushSDK
import com.xy.recall.consts.KeyConst
import com.xy.recall.net.ReCallNetManager
import com.xy.recall.utils.KeyConstHelper
import com.xy.common.monitor.WatchLog

class JPushSDK : IPushSDK() {

    /**
     * Starts empty rather than null, so the first non-empty token differs from it and triggers an
     * upload, while updateKeyConst treats the empty value as no token.
     */
    var mToken: String? = ""

    override fun initSdk(context: Context, key: KeyConst) {
        super.initSdk(context, key)
        WatchLog.info("JPushSDK initSdk")
    }

    override fun updateKeyConst(key: KeyConst) {
        super.updateKeyConst(key)
        if (!mToken.isNullOrBlank()) {
            postUpload(mToken)
        }
    }

    override fun uploadToken(messageType: MESSAGE_TYPE, token: String?) {
        WatchLog.info("JPushSDK uploadToken ${messageType.name}")
        // A repeated token is ignored; a changed null or blank token is still stored, but
        // postUpload drops it.
        if (mToken != token) {
            mToken = token
            postUpload(token)
        }
    }

    private fun postUpload(token: String?) {
        if (token.isNullOrBlank()) {
            WatchLog.error("JPushSDK 未拿到token，token为空")
            return
        }
        WatchLog.info("ReCallNetManager 上传token：$token")
        ReCallNetManager.getInstance().uploadPushDevice(uploadHead(token))
    }

    private fun uploadHead(token: String): JSONObject {
        val head = JSONObject()
        head.put("jiguang_token", token)
        head.put("app_package", mContext?.applicationInfo?.packageName)
        head.put("app_key", app_key)
        head.put("sdk_ver", mContext?.getString(R.string.sdk_version))
        // Read into a local so the null check and the use see the same value.
        val key = keyConst
        if (key != null) {
            KeyConstHelper.putIntoObject(mContext, head, key)
        }
        return head
    }

}
