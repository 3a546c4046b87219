package com.zalrotia.mysterytiantianbox.ui.detail

import com.alibaba.android.arouter.facade.template.ISyringe

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Copies route extras onto the activity. If the extras are absent, or a key is missing, the
     * field keeps its default.
     */
    override fun inject(`object`: Any) {
        val target = `object` as GoodsDetailActivity
        val extras = target.intent.extras ?: return
        target.goodsId = extras.getString("goods_id", target.goodsId)
        target.goodsType = extras.getString("goods_type", target.goodsType)
        target.permuteFlag = extras.getString("permuteFlag", target.permuteFlag)
        target.permutePrice = extras.getString("permutePrice", target.permutePrice)
    }
}
