package com.zalrotia.mysterytiantianbox.ui.mine

import com.alibaba.android.arouter.facade.template.ISyringe
import com.zalrotia.mysterytiantianbox.bean.AccountInfoBean

class `DeleteAccountActivity$$ARouter$$Autowired` : ISyringe {
    /** Copies the account info extra onto the activity; without it the field stays null. */
    override fun inject(`object`: Any) {
        val target = `object` as DeleteAccountActivity
        target.mAccountInfoBean = target.intent.getSerializableExtra("mAccountInfoBean") as? AccountInfoBean ?: target.mAccountInfoBean
    }
}
