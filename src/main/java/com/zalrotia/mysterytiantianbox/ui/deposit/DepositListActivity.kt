/*
 * Lists the deposit records with DepositAdapter and shows their total; the view model's detail
 * LiveData feeds both, and the expiration button reads back whatever the adapter currently holds.
 */
package com.zalrotia.mysterytiantianbox.ui.deposit

import com.alibaba.android.arouter.facade.annotation.Route
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.ActivityDepositListBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * 存入明细: the stones in the user's koi pool and their total; the button beside the total shows
 * when each deposit expires.
 */
@Route(path = "/app/DepositListActivity")
class DepositListActivity : MBBaseActivity<ActivityDepositListBinding, DepositListViewModel>() {

    private val adapter = DepositAdapter()

    override fun getLayoutId(): Int = R.layout.activity_deposit_list
    override fun showTitleBar(): Boolean = true
    override fun getPageName(): String = "存入明细"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("存入明细")
        binding.rvDeposit.adapter = adapter
        binding.ivExpiration.setSingleClick {
            // Only records with an expiry become lines, e.g. amount 30 with an expireTime gives
            // one line; before any data arrives the dialog opens with empty content.
            val content = adapter.data.filter { !it.expireTime.isNullOrEmpty() }
                .joinToString("\n") { "${it.amount} 灵石将于 ${it.expireTime} 过期" }
            DepositCumulativeExpirationDialog.create(content).showInActivity(this)
        }
        viewModel.load()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.detail.observe(this) {
            // A missing total shows as 0, and setList replaces the previous rows.
            binding.tvTotal.text = "累计存入：${it.totalAmount ?: "0"}"
            adapter.setList(it.list)
        }
    }
}
