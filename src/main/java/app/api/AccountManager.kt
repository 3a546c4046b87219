/*
 * Keeps the signed-in user and auth token in memory, backed by the "MBUserInfo" cache store, and
 * forwards each non-null user to the event bus. Reads fill memory from the store when memory is
 * empty, and writes update both. Logout and token expiry replace the user with a blank UserInfo.
 * Login state comes from the user's id, not from the token.
 */
package app.api

import app.event.EventNames
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.xy.common.AdManager
import com.xy.common.dataStore.CacheStore
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AccountManager {
    val userInfoLiveData = SingleLiveEvent<UserInfo?>()

    private val cacheStore: CacheStore by lazy {
        CacheStore.getCacheStoreWithKey(
            "MBUserInfo"
        )
    }

    init {
        // The observer is registered once, from a main-thread coroutine, and never removed, so it
        // forwards each non-null value it observes for the app's lifetime.
        CoroutineScope(Dispatchers.Main).launch {
            userInfoLiveData.observeForever {
                it?.let {
                    LiveEventBus.get(
                        EventNames.userInfo,
                        UserInfo::class.java
                    ).post(it)
                }
            }
        }
    }

    fun getUserInfo(): UserInfo {
        // The store is only read when nothing is in memory. A blank UserInfo set by logout counts
        // as present, so it stops this reload.
        if (userInfoLiveData.value == null) {
            cacheStore.readString("MBUserInfo")?.let {
                JSON.parseObject(it, UserInfo::class.java)?.let {
                    userInfoLiveData.value = it
                    AdManager.updateUserId(it.id.toString())
                }
            }


        }
        return userInfoLiveData.value ?: UserInfo()
    }

    private var token = ""

    fun getToken(): String {
        if (token == "" || token == null) {
            token = cacheStore.readString("MBUserToken") ?: ""
        }
        return token
    }

    fun isLoggedIn(): Boolean {
        // Elvis binds tighter than !=, so a missing id counts as 0, which means not logged in.
        return getUserInfo().id ?: 0 != 0L
    }

    fun checkLoggedIn(): Boolean {
        return if (isLoggedIn()) {
            true
        } else {
            RouterManager.route("/app/LoginActivity".buildUrl())
            false
        }
    }

    fun logout() {
        cacheStore.removeWithKey("MBUserInfo")
        cacheStore.removeWithKey("MBUserToken")
        token = ""
        // This writes a serialized blank user back under "MBUserInfo" right after the removal
        // above and makes it the in-memory user.
        saveUserInfo(UserInfo())
        AdManager.updateUserId("0")

        // 登出 后 清空缓存
        AdManager.logoutTrack()
        AppPrefs.instance.mCachedRecoveryData = ""
        AppPrefs.instance.mCachedReplayData = ""
    }


    /**
     * 加载缓存
     */
    fun loadFromCache(){
        cacheStore.readString("MBUserInfo")?.let {
            JSON.parseObject(it, UserInfo::class.java)?.let {
                userInfoLiveData.value = it
                AdManager.updateUserId(it.id.toString())
            }
        }
        token = cacheStore.readString("MBUserToken") ?: ""
    }

    fun onTokenExpired() {
        ToastUtils.show("Token失效")
        cacheStore.removeWithKey("MBUserInfo")
        cacheStore.removeWithKey("MBUserToken")
        token = ""
        saveUserInfo(UserInfo())
    }

    fun saveUserInfo(userInfo: UserInfo?) {
        userInfo?.let {
            userInfoLiveData.value = it
            cacheStore.write("MBUserInfo", JSON.toJSONString(it))
        }
    }

    fun refreshUserInfo() {
        if (isLoggedIn()) {
            RequestHelper.launch({ ApiRepository.getUserInfo() }, {
                saveUserInfo(it)
            })
        }
    }

    fun setToken(token: String) {
        this.token = token
        cacheStore.write("MBUserToken", this.token)
    }

}
