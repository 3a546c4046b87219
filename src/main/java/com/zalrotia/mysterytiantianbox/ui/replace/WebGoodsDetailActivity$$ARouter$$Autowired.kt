/*
 * Copies the four route extras onto WebGoodsDetailActivity's fields. Each field keeps its current
 * value when the extras bundle or its key is missing.
 */
package com.zalrotia.mysterytiantianbox.ui.replace

import com.alibaba.android.arouter.facade.template.ISyringe

class `WebGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as WebGoodsDetailActivity
        // The route key is id while the field is goodsId, matching the @Autowired name.
        target.goodsId = target.intent.extras?.getString("id", target.goodsId) ?: target.goodsId
        target.detailPageUrl = target.intent.extras?.getString("detailPageUrl", target.detailPageUrl) ?: target.detailPageUrl
        target.orderNos = target.intent.extras?.getString("orderNos", target.orderNos) ?: target.orderNos
        target.permutePrice = target.intent.extras?.getString("permutePrice", target.permutePrice) ?: target.permutePrice
    }
}
