/*
 * Holds the result of one third-party payment status query for a virtual order, passed through the
 * base request helper into statusLive.
 */
package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import app.api.AccountManager
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

class VirtureOrderDetailViewModel(application: Application) : MBBaseViewModel(application) {
    /** 查询到的订单状态，请求失败时为 0 */
    val statusLive = MutableLiveData<Int?>()

    /**
     * 查询虚拟订单状态，结果大于 0 时刷新用户信息
     * @param orderNo      订单号
     * @param thirdAccount 第三方账号
     */
    fun queryOrderStatus(orderNo: String, thirdAccount: String) {
        request(
            { ApiRepository.queryThirdPayStatus(orderNo, thirdAccount) },
            {
                statusLive.value = it
                // A null status counts as 0, so statusLive can hold null while no user info
                // refresh happens.
                if ((it ?: 0) > 0) AccountManager.refreshUserInfo()
            },
            { statusLive.value = 0 },
            true
        )
    }
}
