/*
 * Catch handler for the tab flow: an upstream error from either request or from TabCombiner is
 * replaced by an empty ModuleTabData on moduleTabEvent.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import com.zalrotia.mysterytiantianbox.bean.ModuleTabData
import kotlinx.coroutines.flow.FlowCollector

class TabFlowError(private val viewModel: HomeViewModel) : suspend (FlowCollector<ModuleTabData>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<ModuleTabData>, errorResponse: Throwable) {
        viewModel.moduleTabEvent.value = ModuleTabData()
    }
}
