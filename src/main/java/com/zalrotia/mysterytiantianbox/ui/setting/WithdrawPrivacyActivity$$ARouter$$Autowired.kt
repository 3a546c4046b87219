package com.zalrotia.mysterytiantianbox.ui.setting

import com.alibaba.android.arouter.facade.template.ISyringe
import com.zalrotia.mysterytiantianbox.bean.AccountInfoBean

class `WithdrawPrivacyActivity$$ARouter$$Autowired` : ISyringe {
    /** Copies the account info extra onto the activity; without it the field stays null. */
    override fun inject(`object`: Any) {
        val target = `object` as WithdrawPrivacyActivity
        target.mAccountInfoBean = target.intent.getSerializableExtra("mAccountInfoBean") as? AccountInfoBean ?: target.mAccountInfoBean
    }
}
