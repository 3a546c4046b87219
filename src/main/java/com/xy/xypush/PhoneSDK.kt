/*
 * Reports a vendor-channel push token the same way the JPush variant does, but remembers the
 * MESSAGE_TYPE that came with the last changed token, so updateKeyConst can re-upload under the
 * right channel. The head carries channel_token and, for HUAWEI, VIVO, OPPO and XIAOMI, a numeric
 * channel_type. Other types leave that field out. Null or blank tokens are logged and never reach
 * ReCallNetManager.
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

class PhoneSDK : IPushSDK() {

    var mToken: String? = ""

    /**
     * Defaults to HUAWEI and is read only by updateKeyConst, so a stored token is re-sent under
     * the type that arrived with the last changed token.
     */
    var mMessageType: MESSAGE_TYPE = MESSAGE_TYPE.HUAWEI

    override fun initSdk(context: Context, key: KeyConst) {
        super.initSdk(context, key)
        WatchLog.info("PhoneSDK initSdk")
    }

    override fun updateKeyConst(key: KeyConst) {
        super.updateKeyConst(key)
        if (!mToken.isNullOrBlank()) {
            postUpload(mMessageType, mToken)
        }
    }

    override fun uploadToken(messageType: MESSAGE_TYPE, token: String?) {
        WatchLog.info("PhoneSDK uploadToken ${messageType.name}")
        // Only the token is compared, so the same token arriving under a different message type
        // neither updates mMessageType nor uploads again.
        if (mToken != token) {
            mMessageType = messageType
            mToken = token
            postUpload(messageType, token)
        }
    }

    private fun postUpload(messageType: MESSAGE_TYPE, token: String?) {
        if (token.isNullOrBlank()) {
            WatchLog.error("PhoneSDK 未拿到token，token为空")
            return
        }
        val head = uploadHead(messageType, token)
        ReCallNetManager.getInstance().uploadPushDevice(head)
    }

    private fun uploadHead(messageType: MESSAGE_TYPE, token: String): JSONObject {
        val head = JSONObject()
        head.put("channel_token", token)
        // Example: XIAOMI maps to 5 and is written; any unmapped type yields null and the
        // channel_type key is omitted.
        getChannelType(messageType)?.let {
            head.put("channel_type", it)
        }
        head.put("app_package", mContext?.applicationInfo?.packageName)
        head.put("app_key", app_key)
        head.put("sdk_ver", mContext?.getString(R.string.sdk_version))
        val key = keyConst
        if (key != null) {
            KeyConstHelper.putIntoObject(mContext, head, key)
        }
        return head
    }

    private fun getChannelType(messageType: MESSAGE_TYPE): Int? {
        return when (messageType) {
            MESSAGE_TYPE.HUAWEI -> 2
            MESSAGE_TYPE.VIVO -> 3
            MESSAGE_TYPE.OPPO -> 4
            MESSAGE_TYPE.XIAOMI -> 5
            else -> null
        }
    }
}
