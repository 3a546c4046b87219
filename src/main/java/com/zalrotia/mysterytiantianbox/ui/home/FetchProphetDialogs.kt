/*
 * Wraps the prophet-dialog info call as a suspend function; loadProphetDialogs passes it to
 * request only while the user is logged in.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.ProphetDialogInfoBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 先知弹窗信息数据获取入口函数
 */
class FetchProphetDialogs() : suspend () -> MBResponse<List<ProphetDialogInfoBean>> {
    override suspend operator fun invoke(): MBResponse<List<ProphetDialogInfoBean>> {
        return ApiRepository.getMyProphetInfo()
    }
}
