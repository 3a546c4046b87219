package com.zalrotia.mysterytiantianbox.ui.pay.adapter

import android.view.View
import android.widget.ImageView
import app.ui.image.loadImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.BankCardInfo
import com.zalrotia.mysterytiantianbox.bean.PayTypeBean

/**
 * The pay types of a pay screen, one of them selected. The bank-card type (5) shows the card
 * to pay with and a "change" link (view_exchange) that opens the card picker. The list may show
 * only the first showCount types until the footer expands it.
 */
class PayTypeAdapter(private var selectedPosition: Int) :
    BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.list_item_pay_type) {

    var bankCard: BankCardInfo? = null
    var isExpanded = false
    private var showCount = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setShowCount(count: Int) {
        showCount = count
    }

    /** Pays with this card: it becomes the shown card and the bank-card row is selected. */
    fun selectBankCard(card: BankCardInfo) {
        bankCard = card
        val index = data.indexOfFirst { it.type == BANK_CARD }
        if (index >= 0) selectedPosition = index
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
        holder.getView<ImageView>(R.id.ivPayIcon).loadImageUrl(item.icon)
        val card = bankCard
        val name = if (item.type == BANK_CARD && card != null) "${card.name}(${card.cardNumber})" else item.name
        holder.setText(R.id.tvPayName, name)
        holder.setGone(R.id.view_exchange, item.type != BANK_CARD || card == null)
        holder.getView<View>(R.id.ivPaySelect).isSelected = holder.layoutPosition - headerLayoutCount == selectedPosition
    }

    private companion object {
        const val BANK_CARD = 5
    }
}
