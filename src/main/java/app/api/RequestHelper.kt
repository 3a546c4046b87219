/*
 * Runs network calls that return an MBResponse and turns the outcome into callbacks and
 * user-facing side effects. launch starts requestSuspend on the main thread; requestSuspend runs
 * the block on IO under a timeout, then sends each response code to success or error. Thrown
 * exceptions become toasts plus an error callback. checkResponse applies similar code handling by
 * throwing instead of calling back.
 */
package app.api

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.network.MBResponse
import com.zalrotia.mysterytiantianbox.network.ResponseThrowable
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.mivifen.morebox.R
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.string
import app.analytics.AppLogger
import app.event.EventNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

object RequestHelper {

    /**
     * Each call creates a fresh Main-dispatcher scope, so no caller lifecycle can cancel the
     * request.
     */
    fun <T> launch(
        block: suspend () -> MBResponse<T>, success: (T) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {}, failure: ((MBResponse<T>) -> Unit)? = null,
        showToast: Boolean = true, complete: () -> Unit = {}
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            requestSuspend(block, success, error, failure, showToast, complete)
        }
    }

    /**
     * Callbacks run on the caller's dispatcher after the IO switch returns. complete runs once on
     * every path.
     */
    suspend fun <T> requestSuspend(
        block: suspend () -> MBResponse<T>, success: (T) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {}, failure: ((MBResponse<T>) -> Unit)? = null,
        showToast: Boolean = true, complete: () -> Unit = {}
    ) {
        runCatching {
            withContext(Dispatchers.IO) {
                // After 10000 ms this throws TimeoutCancellationException, which onFailure treats
                // as a network error, not a cancellation.
                withTimeout(10000L) {
                    block()
                }
            }
        }.onSuccess { result ->
            /**
             * 把当前数据返回出去
             */
            failure?.invoke(result)
            // failure above gets every parsed response, including code 0, before this dispatch.
            when (result.code) {
                0 -> {
                    success(result.data)
                }

                401 -> {
                    AccountManager.onTokenExpired()
                    // MainActivity is kept open; any other foreground activity is closed before
                    // the login route opens.
                    if (ActivityManager.currentActivity !is MainActivity) {
                        ActivityManager.currentActivity?.finish()
                    }
                    // The last route is passed to the login URL as its routerUrl parameter.
                    val currentRouterUrl = RouterManager.lastRoute
                    RouterManager.route(
                        "/app/LoginActivity".buildUrl(
                            LinkedHashMap<String, String>().apply {
                                put("routerUrl", currentRouterUrl)
                            }
                        )
                    )
                    error(ResponseThrowable(result.code, "token invalid"))
                }

                623 -> {
                    ToastUtils.f(string(R.string.time_error))
                    error(ResponseThrowable(result.code, "time error"))
                }

                1000 -> error(ResponseThrowable(result.code, result.message))
                60315 -> {
                    ToastUtils.f(result.message)
                    // Observers of requestSwitchResponse get a Unit event; error still follows.
                    LiveEventBus.get<Any>(EventNames.requestSwitchResponse).post(Unit)
                    error(ResponseThrowable(result.code, result.message))
                }

                else -> {
                    //服务器请求出错，直接返回失败
                    error(ResponseThrowable(result.code, result.message))
                }
            }
            // Runs after whichever code branch ran, including success.
            complete()
        }.onFailure {
            AppLogger.logger.error("MBException", it)
            // TimeoutCancellationException is a CancellationException, so it is excluded here to
            // keep timeouts on the error path. Plain cancellation only calls complete.
            if (it is CancellationException && it !is TimeoutCancellationException) {
                //协程取消的异常不走失败的回调
                complete()
            } else {
                if (it is HttpException || it is ConnectException || it is UnknownHostException || it is TimeoutCancellationException) {
                    //根据 showToast 判断是否提示网络出错
                    if (showToast) {
                        ToastUtils.e(R.string.net_error)
                    }
                } else {
                    //其他错误直接提示错误信息
                    if (showToast) {
                        ToastUtils.f(it.message)
                    }
                }
                // The error carries the original exception, so callers can inspect its type.
                error(ResponseThrowable(exception = it))
                complete()
            }
        }
    }

    /**
     * Returns the response for code 0 and throws ResponseThrowable for any other code, so it suits
     * chained suspend calls inside a try or runCatching.
     */
    fun <T> MBResponse<T>.checkResponse(): MBResponse<T> {
        when (code) {
            0 -> return this
            401 -> {
                AccountManager.onTokenExpired()
                // Unlike requestSuspend, this passes no routerUrl and closes no activity.
                RouterManager.route("/app/LoginActivity".buildUrl())
                throw ResponseThrowable(code, "token invalid")
            }

            623 -> {
                ToastUtils.f(string(R.string.time_error))
                throw ResponseThrowable(code, "time error")
            }

            // Code 1000 shows a fixed toast here, while requestSuspend passes the server message
            // to error without a toast.
            1000 -> {
                ToastUtils.f("网络异常，请检查您的网络")
                throw ResponseThrowable(code, "网络异常，请检查您的网络")
            }

            60315 -> {
                ToastUtils.f(message)
                LiveEventBus.get<Any>(EventNames.requestSwitchResponse).post(Unit)
                throw ResponseThrowable(code, message)
            }

            else -> {
                throw ResponseThrowable(code, message)
            }
        }
    }

}
