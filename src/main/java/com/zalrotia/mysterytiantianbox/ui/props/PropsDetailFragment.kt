/*
 * Shows one status page of the user's props and styles each row by prop type and by the page's
 * cardStatus. newInstance puts the status into the arguments, and initView reads it into
 * cardStatus. initView, onResume and pull-to-refresh all call loadProps, which asks PropsViewModel
 * for that status. Each result reaches propsLiveDataObserver, which updates the shared tab titles,
 * the footer and the load-more switch, replaces the list and tells MinePropsActivity the load is
 * done. Failures reach the activity through loadingObserver.
 */
package com.zalrotia.mysterytiantianbox.ui.props

import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.Props
import com.zalrotia.mysterytiantianbox.bean.PropsListBean
import com.zalrotia.mysterytiantianbox.databinding.FragmentMinePropsDetailsBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemPropsTypeListBinding
import com.zalrotia.mysterytiantianbox.databinding.PropsListEmptyViewBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.base.MSimpleMvvmAdapter
import com.mivifen.morebox.R
import app.api.RouterManager
import app.api.buildUrl
import app.event.EventNames
import coil.Coil
import coil.request.ImageRequest

//我的道具详情页面
class PropsDetailFragment : MBBaseFragment<FragmentMinePropsDetailsBinding, PropsViewModel>() {

    /**
     * Status codes 1, 2 and 4 are the cardStatus values that convert and updateTabTitle switch on.
     */
    companion object {
        // 状态过滤
        val statusFilters = arrayListOf(1, 2, 4)
        /**
         * This list lives in the companion, so every fragment instance shares it. Slots 0, 1 and 2
         * are rewritten in place by updateTabTitle for statuses 1, 2 and 4. private set only stops
         * the whole list being replaced.
         */
        var tabTitles = arrayListOf("可使用(0)", "已使用(0)", "已过期(0)")
            private set

        /**
         * The status is stored under "cardStatus". If the arguments are missing, initView neither
         * loads nor observes results, though onResume still loads with the default status 1.
         */
        fun newInstance(cardStatus: Int): PropsDetailFragment {
            val fragment = PropsDetailFragment()
            val bundle = Bundle()
            bundle.putInt("cardStatus", cardStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 空页面
    private var emptyBinding: PropsListEmptyViewBinding? = null

    //道具类型
    val propTypes: List<String> = mutableListOf<String>(
        "recovery", "replay", "freeshipping"
    )

    //页面类型（已使用，未使用，已过期）
    var cardStatus = 1
    //置灰处理
    var grayFilter: ColorFilter? = null
        /**
         * Built once per fragment in init and shared by every row on the expired page.
         */
        private set

    init {
        //背景置灰处理
        val cm = ColorMatrix()
        // With saturation 0, the matrix maps each color to a gray of the same brightness.
        cm.setSaturation(0f)
        grayFilter= ColorMatrixColorFilter(cm)
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_props_details
    override fun getPageName(): String = "我的道具详情页面"

    /**
     * convert styles a row in two passes, first by item.type and then by this fragment's
     * cardStatus. It then loads the cover and finally defers to super.convert.
     */
    private val propsAdapter: MSimpleMvvmAdapter<PropsListBean, ItemPropsTypeListBinding> =
        object : MSimpleMvvmAdapter<PropsListBean, ItemPropsTypeListBinding>(
            23,
            R.layout.item_props_type_list
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemPropsTypeListBinding>,
                item: PropsListBean
            ) {
                // A type not in propTypes matches no branch and sets none of the icon, address or
                // tag views.
                when (item.type) {
                    propTypes[0] -> {
                        //手办回收
                        holder.dataBinding?.ivTypeIcon?.setImageResource(R.drawable.icon_props_recycle_enable)
                        holder.dataBinding?.tvAddress?.visibility = View.GONE
                        holder.dataBinding?.tvTag?.setBackgroundResource(R.drawable.btn_ff000000_props)
                    }
                    propTypes[1] -> {
                        //手办回放
                        holder.dataBinding?.ivTypeIcon?.setImageResource(R.drawable.icon_props_replay)
                        holder.dataBinding?.tvAddress?.visibility = View.GONE
                        holder.dataBinding?.tvTag?.setBackgroundResource(R.drawable.btn_ff000000_props)
                    }
                    // Only the free-shipping card shows tvAddress, filled from addressDes, and it
                    // uses a different tag background.
                    propTypes[2] -> {
                        //免邮卡
                        holder.dataBinding?.ivTypeIcon?.setImageResource(R.drawable.icon_props_parcel_card)
                        holder.dataBinding?.tvAddress?.visibility = View.VISIBLE
                        holder.dataBinding?.tvTag?.setBackgroundResource(R.drawable.btn_ff000000_props2)
                        holder.dataBinding?.tvAddress?.text = item.addressDes
                    }
                }
                // cardStatus is fixed per fragment, so every row on a page gets the same action
                // styling.
                when (cardStatus) {
                    1 -> {
                        //未使用
                        holder.dataBinding?.tvAction?.setBackgroundResource(R.drawable.bg_props_type)
                        holder.dataBinding?.tvAction?.text = "去使用"
                        holder.dataBinding?.tvAction?.setOnClickListener {

                            // Free-shipping props open the "storeHome" tab of MainActivity, and
                            // all other types open "boxHome". For example, type "replay" routes
                            // with tabName=boxHome.
                            val homeName: String = when (item.type) {
                                propTypes[2] -> {
                                    "storeHome"
                                }
                                else -> "boxHome"
                            }

                            RouterManager.route(
                                buildUrl(
                                    "/app/MainActivity",
                                    mutableMapOf("tabName" to homeName)
                                )
                            )
                        }
                    }
                    // Used props get a non-clickable gray action and the usedMark overlay.
                    2 -> {
                        //已使用
                        holder.dataBinding?.tvAction?.text = "已使用"
                        holder.dataBinding?.tvAction?.isClickable = false
                        holder.dataBinding?.usedMark?.visibility = View.VISIBLE
                        holder.dataBinding?.tvAction?.setBackgroundResource(R.drawable.shape_cccccc_100)
                        holder.dataBinding?.usedMark?.visibility = View.VISIBLE
                    }
                    // Expired props gray the cover and icon with grayFilter and turn the name and
                    // description text to color_CCCCCC.
                    4 -> {
                        //已过期
                        //图片 标题 描述 状态 灰色处理
                        holder.dataBinding?.ivCover?.setColorFilter(grayFilter)
                        holder.dataBinding?.ivTypeIcon?.setColorFilter(grayFilter)
                        holder.dataBinding?.tvAction?.text = "已过期"
                        holder.dataBinding?.tvAction?.isClickable = false
                        holder.dataBinding?.tvName?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_CCCCCC
                            )
                        )
                        holder.dataBinding?.tvDesc?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_CCCCCC
                            )
                        )
                        //背景
                        holder.dataBinding?.tvAction?.setBackgroundResource(R.drawable.shape_cccccc_100)
                    }
                }

                // A null or blank img clears the image view, as the row may be recycled.
                item.img?.takeIf { it.isNotBlank() }?.let { img ->
                    holder.dataBinding?.ivCover?.let { imageView ->
                        // 通过图片加载库异步加载图片
                        Coil.imageLoader(imageView.context)
                            .enqueue(ImageRequest.Builder(imageView.context).data(img).target(imageView).build())
                    }
                } ?: holder.dataBinding?.ivCover?.setImageDrawable(null)

                super.convert(holder, item)
            }
        }

    // 刷新事件
    private fun onRefresh() {
        //加载道具列表
        loadProps()
    }

    // 道具列表结果
    private val propsLiveDataObserver = Observer<Props> { props ->
        //更新Title
        updateTabTitle(props)
        // A null or false hasNextPage both count as the last page. Existing footers are removed
        // first so that repeated results add only one footer.
        if (props.hasNextPage != true) {
            propsAdapter.removeAllFooterView()
            propsAdapter.addFooterView(
                layoutInflater.inflate(
                    R.layout.view_goods_foot,
                    binding.propsRecycleView,
                    false
                )
            )
        }
        // Load-more is enabled only when hasNextPage is exactly true.
        binding.refreshLayout.setEnableLoadMore(props.hasNextPage == true)
        //发送消息总线事件
        LiveEventBus.get(EventNames.propsChange, Boolean::class.java).post(true)
        //更新道具列表
        propsAdapter.setList(props.list)
        //加载完成
        binding.refreshLayout.finishRefresh()
        // Both calls are made so that whichever gesture started the load stops its indicator.
        binding.refreshLayout.finishLoadMore()
        //加载完成
        (activity as MinePropsActivity).onLoadFinished(false)
    }

    //更新标题
    private fun updateTabTitle(props: Props) {
        // Only the slot for this page's status changes. For example, a total of 3 on the status-2
        // page sets tabTitles[1] to "已使用(3)".
        when (cardStatus) {
            1 -> tabTitles[0] = "可使用(${props.total})"
            2 -> tabTitles[1] = "已使用(${props.total})"
            4 -> tabTitles[2] = "已过期(${props.total})"
        }
    }

    // 加载完成
    private val loadingObserver = Observer<Boolean> {
        //加载完成
        (activity as MinePropsActivity).onLoadFinished(it)
    }

    // 获取道具数据
    fun loadProps() {
        // The status is sent as a string, so 4 becomes "4".
        viewModel.loadProps(status = cardStatus.toString())
    }

    override fun initView() {
        binding.propsRecycleView.layoutManager = LinearLayoutManager(requireActivity())
        binding.propsRecycleView.adapter = propsAdapter
        // The null check inflates the empty view only once, even if initView runs again.
        if (emptyBinding == null) {
            emptyBinding = PropsListEmptyViewBinding.inflate(LayoutInflater.from(context), null, false)
            emptyBinding?.let { propsAdapter.setEmptyView(it.root) }
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        val bundle = arguments
        if (bundle != null) {
            val cardStatus = bundle.getInt("cardStatus")
            this@PropsDetailFragment.cardStatus = cardStatus
            // 获取道具数据
            loadProps()
            // The result observer is tied to this fragment's lifecycle and is registered only when
            // arguments exist.
            viewModel.propsLiveData.observe(this, propsLiveDataObserver)
        }
        // 加载完成
        viewModel.loadingLiveData.observe(this, loadingObserver)
    }

    /**
     * Reloads on every resume, so the list updates after returning from the page opened by 去使用.
     */
    override fun onResume() {
        super.onResume()
        // 获取道具数据
        loadProps()
    }
}
