/*
 * Binds each fixed charge gear to a row, shows its price and its bonus with at most two decimals,
 * and marks one row as selected; setSelectedPosition moves the mark and redraws every row.
 */
package com.zalrotia.mysterytiantianbox.ui.pay.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.ChargeGearBenn
import java.text.DecimalFormat

/**
 * The fixed charge gears: the price of each and the energy stones it gives on top; -1 selects
 * none.
 */
class ChargeItemAdapter(private var selectedPosition: Int) :
    BaseQuickAdapter<ChargeGearBenn.FixedList, BaseViewHolder>(R.layout.list_item_charge) {

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ChargeGearBenn.FixedList) {
        // The pattern #.## drops trailing zeros and rounds to two places: 30.0 shows as 30, 6.5 as
        // 6.5 and 9.999 as 10.
        val format = DecimalFormat("#.##")
        holder.setText(R.id.tvGearPrice, context.getString(R.string.seal_price, format.format(item.rechargeGear)))
        holder.setText(R.id.tvGearGiving, context.getString(R.string.handsel_yuanqi, format.format(item.givingNum)))
        holder.setGone(R.id.tvGearGiving, item.givingNum <= 0.0)
        // Subtracting headerLayoutCount turns the row position into an index in the data list, so
        // a header does not shift the mark. With -1 no row matches.
        holder.itemView.isSelected = holder.layoutPosition - headerLayoutCount == selectedPosition
    }
}
