/*
 * Shows a centered, non-cancelable popup that pages through promotional images passed in its
 * arguments. newInstance stores the list in a Bundle. initView builds a banner whose pages load
 * each image and, on tap, send reports, dismiss the dialog and route to the item's link. initView
 * then reads the list back, sizes the banner from the first image, sets the indicator and the
 * per-page spacer by page count, hands the list to the banner and reports one exposure per item.
 * showSpace is set before refreshData, so pages bound with data read the final value.
 */
package com.zalrotia.mysterytiantianbox.ui.home.dialog

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.analytics.EventReporter
import app.analytics.ImageSizeReader
import app.api.RouterManager
import app.ui.image.loadWebpDelayed
import com.zalrotia.mysterytiantianbox.bean.OperationDialogListBean
import com.zalrotia.mysterytiantianbox.databinding.DialogOperationBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class OperationDialog : MBBaseDialogFragment<DialogOperationBinding>() {

    override fun getLayoutId() = R.layout.dialog_operation

    override fun getGravity() = Gravity.CENTER

    override fun cancelable(): Boolean = false

    companion object Factory {
        /**
         * The list is cast to ArrayList to go into the Bundle, so callers must pass a list whose
         * runtime type is ArrayList; the key dialogList is the one initView reads back.
         */
        fun newInstance(list: List<OperationDialogListBean>): OperationDialog {
            return OperationDialog().apply {
                val args = Bundle()
                args.putParcelableArrayList("dialogList", list as ArrayList<OperationDialogListBean>)
                arguments = args
            }
        }
    }

    /**
     * Read by each page's bindData to show or hide its spacer view.
     */
    private var showSpace = true

    private lateinit var mBanner: BannerViewPager<OperationDialogListBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initListener() {
        // Because cancelable() returns false, this button and a tap on an image are how the dialog
        // closes.
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        mBanner = (binding.bannerView as BannerViewPager<OperationDialogListBean>).apply {
            setAdapter(object : BaseBannerAdapter<OperationDialogListBean>() {
                override fun bindData(
                    holder: BaseViewHolder<OperationDialogListBean>,
                    data: OperationDialogListBean?,
                    position: Int,
                    pageSize: Int,
                ) {
                    // A null item leaves the page's views as they were.
                    if (data == null) return
                    if (isShowSpace()) {
                        holder.findViewById<View>(R.id.spaceView).visibility = View.VISIBLE
                    } else {
                        holder.findViewById<View>(R.id.spaceView).visibility = View.GONE
                    }
                    holder.findViewById<ImageView>(R.id.dialog_image).apply {
                        loadWebpDelayed(data.imageUrl, -1)
                        // When the link contains /app/BlindBoxDetailActivity and has an id query
                        // parameter, an extra box report is sent first; for example, a link ending
                        // in ?id=42 reports box 42. The pop report, the dismiss and then the route
                        // follow. A null linkUrl skips the box report and routes with an empty
                        // string.
                        setSingleClick {
                            data.linkUrl?.let { linkUrl ->
                                if (linkUrl.contains("/app/BlindBoxDetailActivity")) {
                                    Uri.parse(linkUrl).getQueryParameter("id")?.let { boxId ->
                                        EventReporter.reportBox(
                                            "盲盒首页",
                                            "HomeFragment",
                                            boxId,
                                            "10"
                                        )
                                    }
                                }
                            }
                            EventReporter.reportBoxPop(
                                "盲盒首页",
                                "HomeFragment",
                                "125",
                                data.id.toString(),
                                data.name,
                                data.linkUrl
                            )
                            dismissAllowingStateLoss()
                            RouterManager.route(data.linkUrl ?: "")
                        }

                    }

                }

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_dialog_banner

                }
            })
            setIndicatorGravity(0)
            setScrollDuration(600)
            // Ties the banner to this dialog's lifecycle; create() comes after the setup calls,
            // and data arrives later through refreshData.
            setLifecycleRegistry(lifecycle)
            create()
        }
        val arguments = arguments
        if (arguments != null) {
            val dialogList: ArrayList<OperationDialogListBean>? =
                arguments.getParcelableArrayList("dialogList")
            if (dialogList != null && dialogList.isNotEmpty()) {
                if (dialogList.size > 0) {
                    dialogList[0].imageUrl?.let { imgUrl ->
                        // Scale the banner height to the first image's aspect ratio
                        val bannerWidth = ScreenUtil.getScreenWidth(mBanner.context) - idp(80)
                        val sizeInfo = ImageSizeReader.getImageSize(imgUrl)
                        val imageHeight = bannerWidth * sizeInfo[1] / sizeInfo[0]
                        // With one page there is no spacer, no indicator and the height equals the
                        // image height. With several pages the spacer and indicator show, and
                        // idp(30) is added to the height.
                        if (dialogList.size == 1) {
                            setShowSpace(false)
                            mBanner.layoutParams.height = imageHeight
                            mBanner.setIndicatorVisibility(View.GONE)
                        } else {
                            setShowSpace(true)
                            mBanner.layoutParams.height = imageHeight + idp(30)
                            mBanner.setIndicatorVisibility(View.VISIBLE)
                        }
                        // Needed so the changed layoutParams height takes effect.
                        mBanner.requestLayout()
                    }

                }
                // Runs after setShowSpace, so the pages bound from this data see the final flag.
                mBanner.refreshData(dialogList)
                // An exposure event is sent for every item in the list, not only the page on
                // screen.
                dialogList.forEach {
                    EventReporter.reportBoxPopEvent(
                        "盲盒首页",
                        "HomeFragment",
                        it.id.toString(),
                        it.name,
                        it.linkUrl
                    )
                }
            }
        }
    }

    fun isShowSpace() = showSpace

    fun setShowSpace(showSpace: Boolean) {
        this.showSpace = showSpace
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }
}
