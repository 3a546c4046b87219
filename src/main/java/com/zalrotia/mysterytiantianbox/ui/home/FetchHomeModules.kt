/*
 * Wraps the module-data request for the home page code as a suspend function; loadHomeModules
 * passes it to request with ModuleTabCallback, and loadModuleTabs makes the same call inline.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.ModuleData
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 首页模块数据入口函数
 */
class FetchHomeModules() : suspend () -> MBResponse<ModuleData> {
    override suspend operator fun invoke(): MBResponse<ModuleData> {
        return ApiRepository.getModuleData(PageCode.HOME_PAGE.code)
    }
}
