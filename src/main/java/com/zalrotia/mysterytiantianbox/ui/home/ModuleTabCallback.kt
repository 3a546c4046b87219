/*
 * Success callback for loadHomeModules: builds a module list from possibly null ModuleData and
 * publishes it on moduleTabEvent, carrying modules only.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import com.zalrotia.mysterytiantianbox.bean.ModuleData
import com.zalrotia.mysterytiantianbox.bean.ModuleTabData

class ModuleTabCallback(private val viewModel: HomeViewModel) : (ModuleData?) -> Unit {

    override fun invoke(bean: ModuleData?) {
        val moduleList: List<Any> = buildModuleList(bean)
        viewModel.moduleTabEvent.value = ModuleTabData(moduleList)
    }
}
