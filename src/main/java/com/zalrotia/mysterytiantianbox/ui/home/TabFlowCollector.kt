/*
 * Terminal collector of the zipped tab flow in loadModuleTabs; each combined ModuleTabData it
 * receives is set on moduleTabEvent.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import com.zalrotia.mysterytiantianbox.bean.ModuleTabData
import kotlinx.coroutines.flow.FlowCollector

class TabFlowCollector(private val viewModel: HomeViewModel) : FlowCollector<ModuleTabData> {

    override suspend fun emit(value: ModuleTabData) {
        viewModel.moduleTabEvent.value = value
    }
}
