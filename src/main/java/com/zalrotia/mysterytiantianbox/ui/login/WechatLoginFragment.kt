package com.zalrotia.mysterytiantianbox.ui.login

import androidx.fragment.app.Fragment
import com.mivifen.morebox.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.MyApplication

/**
 * WeChat login inside the login page. Once the agreement is accepted it asks WeChat for an
 * authorization code; WeChat hands the code back through the wechatCode event the page observes.
 */
class WechatLoginFragment : Fragment(R.layout.fragment_wechat_login) {

    fun confirmAgreement(agreed: Boolean) {
        if (!agreed) return
        val api = MyApplication.wxapi
        if (!api.isWXAppInstalled) {
            ToastUtils.f("请先安装微信")
            return
        }
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }
}
