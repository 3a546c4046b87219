/*
 * Picks the lowest-sort login type from the server list and stores its name in
 * AppPrefs.userLoginWay; a null or empty list stores "验证码".
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.AppPrefs
import com.zalrotia.mysterytiantianbox.bean.LoginTypeBean

object LoginTypeToastHandler : (List<LoginTypeBean>?) -> Unit {

    override fun invoke(loginTypeList: List<LoginTypeBean>?) {
        if (loginTypeList != null && loginTypeList.size > 1) {
            (loginTypeList as MutableList<LoginTypeBean>).sortWith(LoginTypeComparator())
        } // 取第一个
        if (loginTypeList.isNullOrEmpty()) {
            AppPrefs.instanceLazy.userLoginWay = "验证码"
        } else if (loginTypeList.size >= 1) {
            val loginTypeBean = loginTypeList[0]
            // Example: types 3 (sort 2) and 1 (sort 1) sort with type 1 first, which stores
            // "一键登录"; an unknown code such as 4 falls back to "验证码".
            val loginTypeName =
                if (loginTypeBean.loginType == 1) { // 1 一键登录；2 验证码；3 微信
                    "一键登录"
                } else if (loginTypeBean.loginType == 2) {
                    "验证码"
                } else if (loginTypeBean.loginType == 3) {
                    "微信"
                } else {
                    "验证码"
                }
            AppPrefs.instanceLazy.userLoginWay = loginTypeName
        }
    }
}
