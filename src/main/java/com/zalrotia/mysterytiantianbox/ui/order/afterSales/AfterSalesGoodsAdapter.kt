/*
 * Fills each row of the after-sales goods list from one AfterSalesOrderDetailBean, covering image,
 * name, status text and quantity. The list calls convert once per row, and the row view is bound
 * through data binding. The status description is written into two views, and orderAbnormalStatus
 * decides which of them is shown.
 */
package com.zalrotia.mysterytiantianbox.ui.order.afterSales

import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.mysterytiantianbox.bean.AfterSalesOrderDetailBean
import com.zalrotia.mysterytiantianbox.databinding.ItemAfterSalesOrderDetailBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.dp

import app.api.AppConfig
import app.ui.image.loadImageWithOptionsDefault
import app.ui.image.setHtmlText

/**
 * 售后商品Adapter
 */
class AfterSalesGoodsAdapter : BaseQuickAdapter<AfterSalesOrderDetailBean, BaseViewHolder>(R.layout.item_after_sales_order_detail) {


    override fun convert(holder: BaseViewHolder, item: AfterSalesOrderDetailBean) {
        // The safe call means that if bind yields null, the whole block is skipped and the row
        // keeps whatever it showed before.
        val bind = DataBindingUtil.bind<ItemAfterSalesOrderDetailBinding>(holder.itemView)
        bind?.apply {


            ivImg.loadImageWithOptionsDefault(item.mainImage, 5.dp())

            goodsName.text = item.goodsName

            // The same description goes into both views, so the one left visible below always
            // carries it.
            tvOrderStatus.setHtmlText(item.statusDescription)
            tvOrderErrorHint.setHtmlText(item.statusDescription)

            // The AppConfig flag picks the quantity format: for goodsNum 3 it shows "数量: 3" when
            // the flag is set, else "共3件".
            if(AppConfig.Instance.isGoodsNumLabelShown())
                goodCount.text = "数量: ${item.goodsNum}"
            else
                goodCount.text = "共${item.goodsNum}件"

            // Each branch sets both visibilities because recycled rows keep the visibility left by
            // the previous item.
            if (item.orderAbnormalStatus) {
                tvOrderStatus.visibility = View.GONE
                tvOrderErrorHint.visibility = View.VISIBLE
            }else {
                tvOrderStatus.visibility = View.VISIBLE
                tvOrderErrorHint.visibility = View.GONE
            }

        }
    }
}
