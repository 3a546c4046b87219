package com.zalrotia.mysterytiantianbox.ui.bank

import com.alibaba.android.arouter.facade.template.ISyringe

class `AddBankCardActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Copies route extras onto the activity. If the extras are absent, or a key is missing, the
     * field keeps its default.
     */
    override fun inject(`object`: Any) {
        val target = `object` as AddBankCardActivity
        target.payMoney = target.intent.extras?.getString("payMoney", target.payMoney) ?: target.payMoney
    }
}
