/*
 * Success callback for loadFunctionConfigs: passes a non-null config list to
 * SwitchConfig.saveSwitches and does nothing when the result is null.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.SwitchConfig
import com.zalrotia.mysterytiantianbox.bean.FunctionConfigBean

/**
 * Saves function configs
 */
object SaveFunctionConfigs : (List<FunctionConfigBean>?) -> Unit {
    override fun invoke(bean: List<FunctionConfigBean>?) {
        if (bean != null) {
            SwitchConfig.saveSwitches(bean)
        }
    }
}
