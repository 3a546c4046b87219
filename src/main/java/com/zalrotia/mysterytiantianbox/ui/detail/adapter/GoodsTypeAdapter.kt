/*
 * Lists blind-box types with their win rate in one of two styles chosen by AppConfig: a text style
 * with a type title, or an image style with a coloured box per type. Rows whose rate is the string
 * "0" are dimmed and never get the selected look; otherwise the row at selectedPosition is
 * highlighted. Setting selectedPosition redraws every row.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.BlindBoxTypeBean
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsTypeBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import app.api.AppConfig

class GoodsTypeAdapter(data: MutableList<BlindBoxTypeBean>?) :
    BaseAdapter<BlindBoxTypeBean, ItemGoodsTypeBinding>(R.layout.item_goods_type,data) {

    /**
     * Starts at the first row. The setter calls notifyDataSetChanged, so each change rebinds every
     * row, not just the old and new selection, and the value is not range-checked.
     */
    var selectedPosition=0
    set(value) {
        field=value
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsTypeBinding>,
        item: BlindBoxTypeBean
    ) {
        holder.dataBinding?.run {
            if (AppConfig.Instance.useTextTypeStyle()){
                typeName.text=item.typeTitle
                rate.text=item.rateString
                // The match is on the exact string, so only "0" dims the row, and the selection
                // check is skipped for it.
                if (item.rate=="0"){//中奖率为0%显示不可选状态
                    typeName.setTextColor(Color.parseColor("#66333333"))
                    rate.setTextColor(Color.parseColor("#66999999"))
                    rate.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent))
                }else{
                    // A selected row recolours both title and rate and gives the rate a background
                    // shape. Other rows return to the 333333 and 999999 colours with a transparent
                    // rate background.
                    if (holder.adapterPosition==selectedPosition){//选中状态
                        typeName.setTextColor(ContextCompat.getColor(context,R.color.goods_type_selected_text_color))
                        rate.setTextColor(ContextCompat.getColor(context,R.color.goods_type_selected_text_color2))
                        rate.setBackgroundResource(R.drawable.shape_goods_type_selected_bg)
                    }else{
                        typeName.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
                        rate.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                        rate.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent))
                    }
                }
            }else{
                rate.text=item.rateString
                // Types 1 to 4 pick the blue, yellow, red and violet boxes; any other type falls
                // back to the blue box.
                typeImg.setImageResource(when(item.type){
                    1->R.drawable.bg_kx_blue_box
                    2->R.drawable.bg_kx_yellow_box
                    3->R.drawable.bg_kx_red_box
                    4->R.drawable.bg_kx_violet_box
                    else ->R.drawable.bg_kx_blue_box
                })
                // In this style only the rate colour marks a zero rate; the row shows unselected.
                if (item.rate=="0"){//中奖率为0%显示只是颜色不一样
                    rate.setTextColor(Color.parseColor("#66999999"))
                    root.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent))
                }else{
                    rate.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                    // In this style, selection is marked only on the root background, and the rate
                    // colour is the same whether or not the row is selected.
                    if (holder.adapterPosition==selectedPosition){//选中状态
                        root.setBackgroundResource(R.drawable.shape_goods_type_selected_bg)
                    }else{
                        root.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent))
                    }
                }

            }
            executePendingBindings()
        }
    }
}
