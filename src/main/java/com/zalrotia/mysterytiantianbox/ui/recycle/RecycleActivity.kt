/*
 * open puts the order details into the intent as a serializable extra. initView reads them back
 * under the same key and shows them in a vertical list.
 */
package com.zalrotia.mysterytiantianbox.ui.recycle

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrotia.mysterytiantianbox.bean.OrderDetail
import com.zalrotia.mysterytiantianbox.databinding.ActivityRecycleBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.zalrotia.mysterytiantianbox.ui.order.RecycleGoodsAdapter
import com.mivifen.morebox.R

/**
 * The itemised list of a recycle: each order with its cost and recycle price.
 */
class RecycleActivity : MBBaseActivity<ActivityRecycleBinding, MBBaseViewModel>() {

    companion object {
        fun open(activity: Activity, details: ArrayList<OrderDetail>) {
            // The parameter is an ArrayList rather than a List so the extra can be put in as a
            // Serializable.
            activity.startActivity(Intent(activity, RecycleActivity::class.java).putExtra("details", details))
        }
    }

    private val goodsAdapter = RecycleGoodsAdapter()

    override fun getLayoutId(): Int = R.layout.activity_recycle

    override fun getPageName(): String = "回收明细"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle(getPageName())
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = goodsAdapter
        // The cast is unchecked. When the extra is missing or is not a list, as? gives null, and
        // that null goes straight to setList.
        @Suppress("UNCHECKED_CAST")
        goodsAdapter.setList(intent.getSerializableExtra("details") as? List<OrderDetail>)
    }
}
