/*
 * Loads the refund detail once in initView. Each time the view model's detail changes, the screen
 * redraws the amount, the review status, the empty hint and the list. The apply button reads the
 * latest detail when it is clicked and picks either the tips dialog or the confirm dialog. Only
 * the confirm dialog's callback reaches applyRefund.
 */
package com.zalrotia.mysterytiantianbox.ui.refund

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.RefundDetailBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityRefundBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * The refund record: the user's refundable charges and their total. Applying asks for a
 * confirmation first; with nothing to refund, or an application under review, it shows the rules.
 */
@Route(path = "/app/refund")
class RefundActivity : MBBaseActivity<ActivityRefundBinding, RefundViewModel>() {
    private val refundAdapter = RefundAdapter()

    override fun getLayoutId(): Int = R.layout.activity_refund

    override fun getPageName(): String = "退款记录页面"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("退款记录")
        binding.root.findViewById<RecyclerView>(R.id.rvRefund).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = refundAdapter
        }
        binding.root.findViewById<TextView>(R.id.tvApply).setSingleClick {
            // This reads the current value instead of observing it, so a click before the first
            // load finishes gets null.
            val detail = viewModel.getDetail().value
            // The observer labels applyStatus 1 as under review. Each of these three cases goes to
            // the tips dialog, and the tips are null when no detail has arrived yet.
            if (detail == null || detail.applyStatus == 1 || detail.list.isNullOrEmpty()) {
                RefundTipsDialog.newInstance(detail?.tips).showInActivity(this)
            } else {
                // The refund request starts only from the dialog's confirm button. Cancel just
                // closes the dialog.
                RefundConfirmDialog.newInstance(detail.refundAmount) { viewModel.applyRefund() }.showInActivity(this)
            }
        }
        viewModel.loadRefundDetail()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every emitted detail redraws the whole header and replaces the adapter's list. A null
        // refundAmount shows as 0 in the price string.
        viewModel.getDetail().observe(this) { detail ->
            binding.root.findViewById<TextView>(R.id.tvAmount).text = getString(R.string.seal_price, detail.refundAmount ?: "0")
            binding.root.findViewById<TextView>(R.id.tvStatus).text = if (detail.applyStatus == 1) "退款审核中" else ""
            // The empty hint and the list both depend on list, so a null or empty list shows the
            // hint.
            binding.root.findViewById<View>(R.id.tvEmpty).visibility = if (detail.list.isNullOrEmpty()) View.VISIBLE else View.GONE
            refundAdapter.setList(detail.list)
        }
    }
}

/**
 * Shows one row per refundable charge: the order number, the amount (0 when null), the energy
 * stones and the pay time.
 */
class RefundAdapter : BaseQuickAdapter<RefundDetailBean.RefundItem, BaseViewHolder>(R.layout.item_refund) {
    override fun convert(holder: BaseViewHolder, item: RefundDetailBean.RefundItem) {
        holder.setText(R.id.tvOrderNo, "充值单号：${item.orderNo}")
            .setText(R.id.tvRefundAmount, context.getString(R.string.seal_price, item.amount ?: "0"))
            .setText(R.id.tvEnergy, "${item.energyNum}元气石")
            .setText(R.id.tvPayTime, item.payTime)
    }
}
