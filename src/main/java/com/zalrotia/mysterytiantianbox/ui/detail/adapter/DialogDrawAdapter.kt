/*
 * Lays out draw-option buttons for a dialog. Each row gets a background chosen by its draw count
 * and at most one price note, either a deduction or a discount, picked from the item and
 * currencyType. Cell sizes are fixed once in init from channel-name literals. In convert, the last
 * cell of an odd-sized list is widened to itemWidth while the others take itemHeight as width.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.DiscountListBean
import com.zalrotia.mysterytiantianbox.databinding.ItemDialogDrawBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.dp
import com.xy.xframetiantianwork.utils.ResourceUtils

/**
 * currencyType 1 selects the discountPrice note with a ¥ prefix. Any other value, including the
 * default 2 or null, selects discountPriceShow with a string-resource suffix.
 */
class DialogDrawAdapter(val currencyType:Int?=2) :
    BaseAdapter<DiscountListBean, ItemDialogDrawBinding>(R.layout.item_dialog_draw) {

    //是否为单数最后一展示位
    var itemWidth:Int
        private set
    var itemHeight:Int
        private set
    init {
        itemWidth=dp(275).toInt()
        itemHeight=dp(136).toInt()
        //按渠道设置宽度
        if ("morebox"=="twistfun"||"morebox"=="sesamebox"){
            itemWidth=dp(307).toInt()
            itemHeight=dp(144).toInt()
        }else if ("morebox"=="coloreggbox"|| "morebox"=="cheerbox"|| "morebox"=="morebox"){
            itemWidth=dp(327).toInt()
            itemHeight=dp(152).toInt()
        }else if ("morebox"=="genkibox"){
            itemWidth=dp(331).toInt()
            itemHeight=dp(156).toInt()
        }else if ("morebox"=="coolplayerbox"){
            itemWidth=dp(327).toInt()
            itemHeight=dp(153).toInt()
        }else if ("morebox"=="koifishbox"){
            itemWidth=dp(273).toInt()
            itemHeight=dp(136).toInt()
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogDrawBinding>,
        item: DiscountListBean
    ) {
        holder.dataBinding?.run {
            setDiscount(item)
            setPriceType(currencyType)
            val layoutParams = rootContainer.layoutParams
            // Example: with 5 items, position 4 gets itemWidth and positions 0 to 3 get
            // itemHeight. With an even count no cell is widened.
            if (holder.adapterPosition == itemCount - 1 && itemCount % 2 != 0) {
                layoutParams.width =itemWidth
            } else {
                layoutParams.width = itemHeight
            }
            rootContainer.layoutParams = layoutParams

            // Both notes are hidden first because holders are reused, so a note shown for a
            // previous item would otherwise stay visible.
            deductText.visibility = View.GONE
            discountText.visibility = View.GONE
            // A deduction wins whenever amountDeduct is non-empty and not exactly "0", and the
            // discount note is then skipped.
            if (item.amountDeduct != "0" && !item.amountDeduct.isNullOrEmpty()) {//该折扣类型是:抵扣券 只显示抵扣券的钱
                deductText.text = "抵扣¥${item.amountDeduct}"
                deductText.visibility = View.VISIBLE
            } else if (currencyType==1){
                if (!item.discountPrice.isNullOrEmpty() && item.discountPrice != "0") {
                    discountText.visibility = View.VISIBLE
                    discountText.text = "优惠¥${item.discountPrice}"
                }
            }else {
                if (!item.discountPriceShow.isNullOrEmpty() && item.discountPriceShow != "0") {
                    discountText.visibility = View.VISIBLE
                    discountText.text = "优惠${item.discountPriceShow}"+ ResourceUtils.getStringResource(R.string.my_yuanqi)
                }
            }

            // drawNum 1, 3, 5, 7 and 10 map to dialog_draw_btn1 through btn5. Any other count
            // falls back to btn1.
            when(item.drawNum){
                1->{
                    background.setBackgroundResource(R.drawable.dialog_draw_btn1)
                }
                3->{
                    background.setBackgroundResource(R.drawable.dialog_draw_btn2)
                }
                5->{
                    background.setBackgroundResource(R.drawable.dialog_draw_btn3)
                }
                7->{
                    background.setBackgroundResource(R.drawable.dialog_draw_btn4)
                }
                10->{
                    background.setBackgroundResource(R.drawable.dialog_draw_btn5)
                }
                else ->{
                    background.setBackgroundResource(R.drawable.dialog_draw_btn1)
                }
            }
        }
    }
}
