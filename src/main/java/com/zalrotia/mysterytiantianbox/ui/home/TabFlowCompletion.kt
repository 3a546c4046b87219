/*
 * Runs when the tab flow ends, whether normally, by error or by cancellation, and dismisses
 * loading; it ignores both the cause and the collector.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import com.zalrotia.mysterytiantianbox.bean.ModuleTabData
import kotlinx.coroutines.flow.FlowCollector

class TabFlowCompletion(private val viewModel: HomeViewModel) : suspend (FlowCollector<ModuleTabData>, Throwable?) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<ModuleTabData>, th: Throwable?) {
        viewModel.dismissLoading()
    }
}
