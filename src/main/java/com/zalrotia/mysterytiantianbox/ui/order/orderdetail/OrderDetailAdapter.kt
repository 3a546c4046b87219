package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import androidx.core.view.isVisible
import app.ui.image.loadImageWithOptionsDefault
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.dp
import com.zalrotia.mysterytiantianbox.bean.OrderDetailItemBean
import com.zalrotia.mysterytiantianbox.databinding.ItemOrderDetailBinding

/**
 * The packages of an order. A package with an abnormal message shows the hint, whose tap is a
 * child click (tv_order_error_hint). Type "0" is the logistics page, which shows package
 * numbers.
 */
class OrderDetailAdapter : BaseAdapter<OrderDetailItemBean, ItemOrderDetailBinding>(R.layout.item_order_detail) {

    private var type = ""

    init {
        addChildClickViewIds(R.id.tv_order_error_hint)
    }

    fun setType(type: String) {
        this.type = type
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOrderDetailBinding>, item: OrderDetailItemBean) {
        holder.dataBinding?.let {
            it.ivGoods.loadImageWithOptionsDefault(item.mainImage, 5.dp())
            it.tvName.text = item.expressPackageName
            it.tvOrderNo.isVisible = type == "0"
            it.tvOrderNo.text = item.orderNo
            it.tvOrderErrorHint.isVisible = !item.orderAbnormalDialogMessage.isNullOrEmpty()
        }
    }
}
