/*
 * Shows a fixed-height bottom sheet that lists a goods item's detail images and can be opened
 * through the router path /app/GoodsDetailDialog. It reads the goods id from its arguments, asks
 * its own fragment-scoped GoodsDetailViewModel to load it, and pushes each loaded detailImageList
 * into the adapter.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.mysterytiantianbox.databinding.DialogGoodsDetailBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.detail.adapter.GoodsDetailAdapter
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.GoodsDetailViewModel
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ScreenUtil

@Route(path = "/app/GoodsDetailDialog")
class GoodsDetailDialog: MBBaseDialogFragment<DialogGoodsDetailBinding>() {
    override fun getLayoutId() = R.layout.dialog_goods_detail
    override fun getGravity() = Gravity.BOTTOM
    override fun getAnimation() = R.style.recyclePop_popAnimation
    /**
     * 648 dp converted to pixels for the current screen density.
     */
    override fun getHeight(): Int = ScreenUtil.dip2px(requireContext(), 648f)
    var adapter: GoodsDetailAdapter? = null
    val viewModel by viewModels<GoodsDetailViewModel>()

    override fun initView() {


        // A missing id falls back to "0"; an id that is not numeric makes toInt() throw
        // NumberFormatException.
        val goodsId = arguments?.getString("id") ?: "0"
        // Passing clearDim=true removes the dimmed backdrop behind the sheet.
        if (arguments?.getBoolean("clearDim") == true) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        adapter = GoodsDetailAdapter()
        binding.rvDetail.adapter = adapter
        viewModel.loadGoodsDetail(goodsId.toInt())
    }

    override fun initViewObservable() {
        viewModel.goodsDetailLiveData.observe(this) {
            adapter?.setList(it.detailImageList)
        }
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
    }
}
