package com.zalrotia.mysterytiantianbox.ui.setting

import com.alibaba.android.arouter.facade.template.ISyringe

class `MinorityPwdActivity$$ARouter$$Autowired` : ISyringe {
    /** Copies pType from the route extras; without it the page turns the mode on. */
    override fun inject(`object`: Any) {
        val target = `object` as MinorityPwdActivity
        target.pType = target.intent.extras?.getString("pType", target.pType) ?: target.pType
    }
}
