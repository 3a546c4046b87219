package com.mivifen.morebox.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.event.EventNames
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zalrotia.mysterytiantianbox.MyApplication

/**
 * WeChat's callback page (WeChat starts <package>.wxapi.WXEntryActivity): hands the login
 * authorization code to the login page through EventNames.wechatCode (empty when the user
 * cancelled or denied) and closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!MyApplication.wxapi.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!MyApplication.wxapi.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            LiveEventBus.get(EventNames.wechatCode, String::class.java)
                .post(if (resp.errCode == BaseResp.ErrCode.ERR_OK) resp.code ?: "" else "")
        }
        finish()
    }
}
