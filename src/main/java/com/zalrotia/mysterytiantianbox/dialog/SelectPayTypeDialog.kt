/*
 * Bottom sheet that lists bank cards for payment. Cards arrive either through the arguments bundle
 * from newInstance or through updateBankCards, and the amount and the selection callback come
 * through setters. initView fills the adapter from the bundle only while it is still empty, so a
 * list pushed earlier wins. A row tap marks the row, dismisses the sheet and reports the position;
 * add card dismisses it and routes to the add-card page with the amount.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RouterManager
import app.api.buildUrl
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.PayTypeBean
import com.zalrotia.mysterytiantianbox.databinding.DialogSelectPayTypeBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.pay.adapter.PayTypeAdapter

/**
 * The user's bank cards to pay with. A tap hands the card's index back and closes the sheet;
 * "add card" opens the add-card page with the amount to pay.
 */
class SelectPayTypeDialog : MBBaseDialogFragment<DialogSelectPayTypeBinding>() {
    private val cardAdapter = PayTypeAdapter(-1)
    /**
     * These are plain fields rather than arguments, so after recreation the amount shows as 0 and
     * the route sends an empty payMoney.
     */
    private var payAmount: String? = null
    private var onCardSelected: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_select_pay_type

    override fun getGravity(): Int = Gravity.BOTTOM

    fun setPayAmount(amount: String?) {
        payAmount = amount
    }

    fun setOnCardSelected(block: (Int) -> Unit) {
        onCardSelected = block
    }

    fun setSelectedIndex(index: Int) {
        cardAdapter.setSelectedPosition(index)
    }

    fun updateBankCards(list: List<PayTypeBean>) {
        cardAdapter.setList(list)
    }

    override fun initView() {
        val cards = arguments?.getParcelableArrayList<PayTypeBean>(KEY_CARDS)
        // Example: if updateBankCards delivered two cards before the view was created, the adapter
        // is not empty and the bundle's list is ignored.
        if (cardAdapter.data.isEmpty() && cards != null) cardAdapter.setList(cards)
        binding.root.findViewById<TextView>(R.id.tvPayAmount).text = getString(R.string.seal_price, payAmount ?: "0")
        binding.root.findViewById<RecyclerView>(R.id.rvBankCards).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cardAdapter
        }
    }

    override fun initListener() {
        cardAdapter.setOnItemClickListener { _, _, position ->
            cardAdapter.setSelectedPosition(position)
            dismissAllowingStateLoss()
            onCardSelected?.invoke(position)
        }
        binding.root.findViewById<TextView>(R.id.tvAddCard).setSingleClick {
            dismissAllowingStateLoss()
            // A null amount is sent as an empty payMoney value.
            RouterManager.route(buildUrl("/app/AddBankCardActivity", mapOf("payMoney" to (payAmount ?: ""))))
        }
        binding.root.findViewById<TextView>(R.id.tvClose).setSingleClick { dismissAllowingStateLoss() }
    }

    companion object {
        private const val KEY_CARDS = "cards"

        fun newInstance(list: List<PayTypeBean>): SelectPayTypeDialog = SelectPayTypeDialog().apply {
            // Copied into an ArrayList because the bundle stores parcelable lists only as that
            // type.
            arguments = Bundle().apply { putParcelableArrayList(KEY_CARDS, ArrayList(list)) }
        }
    }
}
