/*
 * Holds a position name and an active flag from construction and forwards both unchanged, in that
 * order, to the operation-dialog list call on each invoke; loadOperationDialogs supplies
 * "homePage" and either "1" or "0".
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.OperationDialogListBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 运营位弹窗数据获取入口函数
 * @description 依赖参数：operatingPosition, isActive
 */
class FetchOperationDialogs(private val operatingPosition: String, private val isActive: String) : suspend () -> MBResponse<List<OperationDialogListBean>> {
    override suspend operator fun invoke(): MBResponse<List<OperationDialogListBean>> {
        return ApiRepository.getOperationDialogList(operatingPosition, isActive)
    }
}
