/*
 * Shows order exception notices in a banner pager, with one page per OrderInfo given to
 * newInstance. Each page renders the info's message as HTML with inline images. Its check button
 * routes to the order detail screen with orderType, id and orderNos, then dismisses. Touching
 * outside does not cancel the dialog, so only the close button or a page's check button closes it.
 */
package com.zalrotia.mysterytiantianbox.ui.mine.dialog

import android.os.Bundle
import android.widget.TextView
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.databinding.DialogOrderExceptionBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.utils.HtmlImageGetter
import app.api.RouterManager
import app.api.buildUrl
import org.sufficientlysecure.htmltextview.HtmlTextView

class OrderExceptionTipsDialog : MBBaseDialogFragment<DialogOrderExceptionBinding>() {
    private lateinit var mBanner: BannerViewPager<OrderDetailBean.OrderInfo>

    override fun initView() {
        @Suppress("UNCHECKED_CAST")
        mBanner = binding.banner as BannerViewPager<OrderDetailBean.OrderInfo>
        mBanner.apply {
            setAdapter(object : BaseBannerAdapter<OrderDetailBean.OrderInfo>() {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_dialog_order_exception
                }

                override fun bindData(holder: BaseViewHolder<OrderDetailBean.OrderInfo>, data: OrderDetailBean.OrderInfo?, position: Int, pageSize: Int) {
                    data?.let { itemData ->
                        val htmlTextView = holder.findViewById<HtmlTextView>(R.id.tv_order_err)
                        val htmlText = itemData.message.toString()
                        htmlTextView.setHtml(htmlText, HtmlImageGetter(htmlTextView))
                        holder.findViewById<TextView>(R.id.tv_order_check).setSingleClick{
                            // orderType is always "0"; id and orderNos are converted with toString
                            // before buildUrl adds them to the detail path.
                            val map = mutableMapOf("orderType" to "0",
                                "id" to itemData.id.toString(),
                                "orderNos" to itemData.orderNos.toString())
                            val url = "/app/OrderDetailActivity".buildUrl(map)
                            RouterManager.route(url)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            })
            // Adapter and settings are applied before create() builds the pager from them.
            setIndicatorGravity(0)
            setScrollDuration(600)
            setLifecycleRegistry(lifecycle)
            create()
        }
        // An empty list skips refreshData, so the banner shows no pages.
        arguments?.let { bundle ->
            @Suppress("UNCHECKED_CAST")
            val list = bundle.getSerializable("dialogList") as ArrayList<OrderDetailBean.OrderInfo>
            if (list.isNotEmpty()) mBanner.refreshData(list)
        }
    }

    override fun initListener() {
        binding.closeButton.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_order_exception
    }

    /**
     * 是否允许点击外部取消弹窗
     */
    override fun cancelable(): Boolean {
        // Returning false keeps outside taps from dismissing the dialog.
        return false
    }

    companion object {
        /**
         *  订单异常提醒
         */
        fun newInstance(list: List<OrderDetailBean.OrderInfo>): OrderExceptionTipsDialog {
            val orderExceptionTipsDialog = OrderExceptionTipsDialog()
            val bundle = Bundle()
            // The cast requires the caller's list to be an ArrayList; any other List type throws
            // ClassCastException here.
            bundle.putSerializable("dialogList", list as ArrayList<OrderDetailBean.OrderInfo>)
            orderExceptionTipsDialog.arguments = bundle
            return orderExceptionTipsDialog
        }

    }

}
