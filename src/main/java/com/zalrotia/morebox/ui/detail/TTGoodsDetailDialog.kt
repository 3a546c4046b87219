/*
 * Bottom dialog, 648 dp tall, that loads and shows the details of one goods item. initView reads
 * the id and clearDim arguments, attaches the image adapter and asks the fragment-scoped view
 * model to load. initViewObservable then passes each GoodsDetailBean the view model posts to
 * changeData, which fills the image list, title, sale price and integral amount. The integral row
 * shows only when the integralExchangeSwitch value is 1.
 */
package com.zalrotia.morebox.ui.detail

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.api.SwitchConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean
import com.zalrotia.mysterytiantianbox.databinding.DialogGoodsDetailTtBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.detail.adapter.GoodsDetailAdapter
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.GoodsDetailViewModel
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ScreenUtil

/**
 * 商品详情弹窗
 */
@Route(path = "/app/TTGoodsDetailDialog")
class TTGoodsDetailDialog : MBBaseDialogFragment<DialogGoodsDetailTtBinding>() {

    companion object

    val viewModel: GoodsDetailViewModel by viewModels()

    var adapter: GoodsDetailAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_goods_detail_tt
    }

    override fun getHeight(): Int {
        return ScreenUtil.dip2px(requireContext(), 648f)
    }

    override fun getGravity(): Int {
        return 80
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

    override fun initView() {
        // A missing id falls back to "0", which is then parsed with toInt for the request.
        val goodsId = arguments?.getString("id") ?: "0"
        //判断是否需要清除背景
        arguments?.getBoolean("clearDim")?.let {
            // getBoolean returns false for an absent key, so the background dim stays unless
            // clearDim is passed as true.
            if (it) {
                dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        // The adapter is attached before the load starts, so changeData always has a list to fill.
        adapter = GoodsDetailAdapter()
        binding.rvGoodsDetail.adapter = adapter
        //请求数据
        viewModel.loadGoodsDetail(goodsId.toInt())

        binding.clIntegral.visibility =
            if (SwitchConfig.getSwitchValue("integralExchangeSwitch") == 1) View.VISIBLE else View.GONE
    }

    override fun initViewObservable() {
        //更新数据
        viewModel.goodsDetailLiveData.observe(this) { model ->
            changeData(model)
        }

    }

    /**
     * This runs on every LiveData update, so a later load replaces the data already shown.
     */
    private fun changeData(model: GoodsDetailBean) {
        //刷新数据
        adapter?.setList(model.detailImageList)
        binding.tvTitle.text = model.title
        binding.tvPrice.text = model.salePrice
        binding.tvIntegral.text = model.integralAmount
    }

    override fun initListener() {
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
