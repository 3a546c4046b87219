/*
 * Combines the paired module and category responses into one ModuleTabData and, as a side effect,
 * records in AppPrefs whether any category has showType 2.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.AppPrefs
import com.zalrotia.mysterytiantianbox.bean.CategoryBean
import com.zalrotia.mysterytiantianbox.bean.ModuleData
import com.zalrotia.mysterytiantianbox.bean.ModuleTabData
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 合并首页模块与分类数据
 */
class TabCombiner : suspend (MBResponse<ModuleData>, MBResponse<List<CategoryBean>>) -> ModuleTabData {

    override suspend fun invoke(moduleResp: MBResponse<ModuleData>, categoryResp: MBResponse<List<CategoryBean>>): ModuleTabData {
        // Both responses have passed checkResponse in requestFlow. Null module data yields an
        // empty module list.
        val moduleList: List<Any> = buildModuleList(moduleResp.data)
        val categories = categoryResp.data
        // A null category list leaves mBlindBoxDoubleList untouched; otherwise showTypes [1, 2, 1]
        // set it to true and [1, 1] set it to false.
        if (categories != null) {
            val doubleBoxList = categories.filter { it.showType == 2 }
            AppPrefs.instanceLazy.mBlindBoxDoubleList = doubleBoxList.isNotEmpty()
        }
        return ModuleTabData(moduleList, categoryResp.data)
    }
}
