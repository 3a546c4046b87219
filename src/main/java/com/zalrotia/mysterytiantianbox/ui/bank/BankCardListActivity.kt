/*
 * Lists the user's bound cards through BankCardListViewModel and renders each one with
 * BankCardAdapter. The list reloads after an unbind and whenever the add page posts
 * addBankSuccess. The unbind link is a registered child click, and its confirmation names the card
 * before unbind is called.
 */
package com.zalrotia.mysterytiantianbox.ui.bank

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DialogHelper
import app.api.RouterManager
import app.api.buildUrl
import app.event.EventNames
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.BankCardInfo
import com.zalrotia.mysterytiantianbox.databinding.BankCardListBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/** The user's bank cards: each can be unbound after a confirmation; "add" opens the add-card page. */
@Route(path = "/app/BankCardListActivity")
class BankCardListActivity : MBBaseActivity<BankCardListBinding, BankCardListViewModel>() {
    private val cardAdapter = BankCardAdapter()

    override fun getLayoutId(): Int = R.layout.bank_card_list

    override fun getPageName(): String = "我的银行卡页面"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("我的银行卡")
        binding.root.findViewById<RecyclerView>(R.id.rvCards).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cardAdapter
        }
        // Without this registration the child click listener below never fires for tvUnbind.
        cardAdapter.addChildClickViewIds(R.id.tvUnbind)
        cardAdapter.setOnItemChildClickListener { _, _, position ->
            val card = cardAdapter.getItem(position)
            // Only the 解绑 button unbinds; null is passed for the cancel action.
            DialogHelper.showConfirmDialog(this, "确定解绑${card.name}(${card.cardNumber})吗？", "取消", "解绑",
                { _, _ -> viewModel.unbind(card) }, null)
        }
        binding.root.findViewById<TextView>(R.id.tvAdd).setSingleClick {
            RouterManager.route(buildUrl("/app/AddBankCardActivity"))
        }
        viewModel.loadCards()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.cards.observe(this) {
            // loadCards turns a null body into an empty list, so that case also shows tvEmpty.
            binding.root.findViewById<View>(R.id.tvEmpty).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            cardAdapter.setList(it)
        }
        // The add page posts addBankSuccess only when payMoney was empty, so a card added for a
        // payment does not reload this list.
        LiveEventBus.get(EventNames.addBankSuccess, Int::class.java).observe(this) { viewModel.loadCards() }
    }
}

/**
 * Shows the bank name and 尾号 followed by cardNumber. The default badge shows only when detailMark
 * is 1, so null or any other value hides it.
 */
class BankCardAdapter : BaseQuickAdapter<BankCardInfo, BaseViewHolder>(R.layout.bank_card_detail) {
    override fun convert(holder: BaseViewHolder, item: BankCardInfo) {
        holder.setText(R.id.tvBankName, item.name)
            .setText(R.id.tvCardNo, "尾号${item.cardNumber}")
            .setGone(R.id.tvDefault, item.detailMark != 1)
    }
}
