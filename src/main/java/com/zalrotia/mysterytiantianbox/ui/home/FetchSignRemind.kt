/*
 * Wraps the sign-reminder call as a suspend function; loadSignRemind passes it to request only for
 * logged-in users and ignores null results.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.SignRemindBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 获取签到提醒数据
 */
class FetchSignRemind() : suspend () -> MBResponse<SignRemindBean> {
    override suspend operator fun invoke(): MBResponse<SignRemindBean> {
        return ApiRepository.getSignRemind()
    }
}
