/*
 * Wraps the notice-list API call as a parameterless suspend function that loadNotices passes to
 * request, which stores the list in noticesData.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.NoticeBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 加载公告列表
 */
class FetchNotices() : suspend () -> MBResponse<List<NoticeBean>> {
    override suspend operator fun invoke(): MBResponse<List<NoticeBean>> {
        return ApiRepository.getNoticeList()
    }
}
