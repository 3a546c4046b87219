/*
 * Wraps the guide-video API call as a parameterless suspend function that loadGuideVideo passes to
 * request with a success lambda that skips null results.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.GuideVideoBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 获取引导视频
 */
class FetchGuideVideo() : suspend () -> MBResponse<GuideVideoBean> {
    override suspend operator fun invoke(): MBResponse<GuideVideoBean> {
        return ApiRepository.getOpenVideo()
    }
}
