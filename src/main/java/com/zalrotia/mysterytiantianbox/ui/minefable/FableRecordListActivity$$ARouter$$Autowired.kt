package com.zalrotia.mysterytiantianbox.ui.minefable

import com.alibaba.android.arouter.facade.template.ISyringe

class `FableRecordListActivity$$ARouter$$Autowired` : ISyringe {
    /** Copies the box id and name from the route extras; a missing key keeps the field's default. */
    override fun inject(`object`: Any) {
        val target = `object` as FableRecordListActivity
        target.id = target.intent.extras?.getString("id", target.id) ?: target.id
        target.name = target.intent.extras?.getString("name", target.name) ?: target.name
    }
}
