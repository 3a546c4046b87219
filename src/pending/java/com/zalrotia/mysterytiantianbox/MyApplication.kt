package com.zalrotia.mysterytiantianbox

import androidx.appcompat.app.AppCompatActivity
import app.analytics.AppLogger
import app.api.ApiRepository
import app.api.AppConfig
import com.zalrotia.mysterytiantianbox.dialog.NetExceptionDialog
import com.zalrotia.mysterytiantianbox.dialog.SystemNoticeDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.Inet4Address
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MyApplication {

    object WxApiProvider : () -> IWXAPI {
        override fun invoke(): IWXAPI {
            val api = WXAPIFactory.createWXAPI(instance, wxAppId, true)
            api.registerApp(wxAppId)
            return api
        }
    }

    private suspend fun analysisRequest(activity:AppCompatActivity) {
        val errorRate = AppConfig.Instance.statisticsConfig.interface_error_rate?.toFloatOrNull() ?: 0.75F
        // The setting is in seconds, so "30" becomes 30000 ms. The default is 10 s.
        val delayTime = (AppConfig.Instance.statisticsConfig.interface_statistics_time?.toLongOrNull() ?: 10L) * 1000

        // Ticks every delayTime ms to trigger an error-rate check
        fun polling(): Flow<Boolean> = flow {
            AppLogger.logger.debug("ResponseState111, delayTime = $delayTime , errorRate = $errorRate")
            // The first check comes a full interval after start.
            delay(delayTime)
            while (true) {
                emit(true)
                AppLogger.logger.debug("ResponseState111, 触发一次")
                delay(delayTime)
            }
        }
        polling()
            .filter {
                // Error rate since the last check; the counters are reset afterwards
                ApiRepository.shared.run {
                    // A zero total becomes 1 so an idle window yields rate 0 and never trips. For
                    // example, 3 and 9 give 9/12 = 0.75, which does not exceed the 0.75 default.
                    val total = (sessionStartTime + sessionEndTime).let { if (it == 0L) 1L else it }
                    val result = sessionEndTime * 1.0F / total
                    AppLogger.logger.debug("ResponseState111, 错误率 = $result , 总请求数 = $total")
                    sessionStartTime = 0
                    sessionEndTime = 0
                    return@filter result > errorRate
                }
            }.filter {
                AppLogger.logger.debug("ResponseState111, ping网络是否通")
                // A failed lookup throws and lands in catch. Only a non-loopback IPv4 result lets
                // the tick through.
                val address = InetAddress.getByName("www.baidu.com")
                !address.isLoopbackAddress && address is Inet4Address
            }.flowOn(Dispatchers.IO)
            .catch {
                AppLogger.logger.debug("ResponseState111, ping网络出现异常")

                NetExceptionDialog().showWithOwner(null)
                AppLogger.logger.debug("ResponseState111, 取消requestExceptionJob")
                analysisJob?.cancel()
            }.collect {
                SystemNoticeDialog().showWithOwner(null)
                AppLogger.logger.debug("ResponseState111, 取消requestExceptionJob")
                analysisJob?.cancel()
            }
    }
}
