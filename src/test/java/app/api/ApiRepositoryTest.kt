package app.api

import com.zalrotia.mysterytiantianbox.network.MBResponse
import com.zalrotia.mysterytiantianbox.network.ResponseThrowable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * Blocks until the request finishes and returns whichever callback fired: the data on success
     * or the ResponseThrowable on failure, with the other side left null.
     */
    private fun <T> call(block: suspend () -> MBResponse<T>): Pair<T?, ResponseThrowable?> {
        var data: T? = null
        var error: ResponseThrowable? = null
        runBlocking { RequestHelper.requestSuspend(block, success = { data = it }, error = { error = it }, showToast = false) }
        return data to error
    }

    @Test
    fun successCarriesTheAppHeadersAndSignatureAndHandsOnTheData() {
        val (tabs, error) = call { ApiRepository.getTabList() }
        assertNull(error)
        assertEquals(4, tabs?.size)
        // The last recorded request is the one this call made, so its headers show what the app
        // added.
        val request = standIn.server.requests.last()
        assertEquals("/api/tab/list", request.requestUrl?.encodedPath)
        assertNotNull(request.getHeader("sign"))
        assertNotNull(request.getHeader("timestamp"))
        assertEquals("android", request.getHeader("platform"))
    }

    @Test
    fun smsLoginStoresTheSessionAndLogoutClearsIt() {
        val phone = "13800138000"
        call { ApiRepository.updateById(phone) }
        val code = standIn.server.smsCode(phone)!!
        val (_, wrong) = call { ApiRepository.loginByPhone(phone, "000000".takeIf { it != code } ?: "111111") }
        assertEquals(1002, wrong?.code)
        assertFalse(AccountManager.isLoggedIn())

        val (token, error) = call { ApiRepository.loginByPhone(phone, code) }
        assertNull(error)
        // loginByPhone only returns the token and user; isLoggedIn turns true once they are
        // stored.
        AccountManager.setToken(token!!.token!!)
        AccountManager.saveUserInfo(token.userInfo)
        assertTrue(AccountManager.isLoggedIn())
        val (user, _) = call { ApiRepository.getUserInfo() }
        assertEquals(phone, user?.phone)

        AccountManager.logout()
        assertFalse(AccountManager.isLoggedIn())
        assertEquals("", AccountManager.getToken())
    }

    @Test
    fun expiredTokenAndFailuresReachTheErrorCallback() {
        AccountManager.setToken("expired")
        val (_, expired) = call { ApiRepository.getUserInfo() }
        assertEquals(401, expired?.code)
        assertEquals("", AccountManager.getToken())

        val (_, other) = call { ApiRepository.loginByPhone("13800138001", "123456") }
        assertEquals("验证码错误", other?.message)

        // With no reply at all, the error carries the underlying exception.
        standIn.server.dropNextConnection()
        val (_, dropped) = call { ApiRepository.getTabList() }
        assertNotNull(dropped?.exception)
    }
}
