/*
 * Seeds a session for a fixed test account: it builds a UserInfo, wraps it with secondaryToken in
 * a TokenBean, passes the user id to AdManager, and then stores the token and user info in
 * AccountManager.
 */
package app.auth

import app.api.AppPrefs
import app.api.AccountManager
import com.zalrotia.mysterytiantianbox.bean.TokenBean
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.xy.common.AdManager

object LoginTokenManager {

    const val primaryToken = "YOUR_PRIMARY_TOKEN"

    const val secondaryToken = "YOUR_SECONDARY_TOKEN"

    /**
     * 模拟登录测试账户
     * */
    fun loginTestUser(){

        // Nothing happens unless auto-login is enabled and no user is logged in yet, so repeated
        // calls leave an existing session as it is.
        if (! AppPrefs.instanceLazy.isAutoLogin) return

        val userSession = AccountManager
        // 已登录
        if (userSession.isLoggedIn()) {
            return
        }

        val userInfo = UserInfo()
        userInfo.id = 100004
        userInfo.username = "我是测试的"
        userInfo.nickname = "无一"
        userInfo.avatarUrl = ""
        userInfo.energyAmount = "0.00"
        userInfo.orderCount = 0

        val tokenBean = TokenBean(secondaryToken, userInfo, 1)
        AdManager.updateUserId(tokenBean.userInfo?.id.toString())
        userSession.setToken(tokenBean.token!!)
        userSession.saveUserInfo(tokenBean.userInfo);
    }

}
