/*
 * Shows one card status's props, loaded through PropsViewModel and drawn by type and status in a
 * data-binding adapter. newInstance stores the status in the arguments. initView reads it back,
 * starts a load and observes propsLiveData. Each delivery fills the list, sets the parent
 * activity's tab count, adds an end footer when there is no next page and posts a propsChange
 * event. loadingLiveData drives the activity's error view. Loads also run on pull-to-refresh, on
 * retry and on every resume, and each one replaces the whole list.
 */
package com.zalrotia.morebox.ui.prop

import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.PropsListBean
import com.zalrotia.mysterytiantianbox.databinding.FragmentMinePropsDetailsBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemPropsTypeListBinding
import com.zalrotia.mysterytiantianbox.databinding.PropsListEmptyViewBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.base.MSimpleMvvmAdapter
import com.zalrotia.mysterytiantianbox.ui.props.PropsViewModel
import com.mivifen.morebox.R
import app.api.RouterManager
import app.api.buildUrl
import app.event.EventNames

class MinePropFragment :
    MBBaseFragment<FragmentMinePropsDetailsBinding, PropsViewModel>() {

    companion object {
        /**
         * Order matters: STATUS[i] is the status for tab i in MinePropActivity, and the
         * propsLiveData observer maps each code back to that index.
         */
        val STATUS: ArrayList<Int> = arrayListOf(
            1, 2, 4
        )

        /**
         * flag is meant to be one of STATUS. Any other value still loads, but it matches no branch
         * in convert or in the tab-count mapping.
         */
        fun newInstance(flag: Int): MinePropFragment {
            val frg = MinePropFragment()
            val bd = Bundle()
            bd.putInt("cardStatus", flag)
            frg.arguments = bd
            return frg
        }
    }

    /**
     * Kept for the life of the fragment instance. The null check in initView stops a recreated
     * view from inflating a second empty view.
     */
    private var emptyBinding: PropsListEmptyViewBinding? = null
    override fun getLayoutId(): Int = R.layout.fragment_mine_props_details
    override fun getPageName(): String = "我的道具详情页面"
    /**
     * The order is relied on by index: 0 is recovery, 1 is replay and 2 is freeshipping. convert
     * and openMainTab compare against these positions.
     */
    val types: List<String> = mutableListOf("recovery", "replay", "freeshipping")
    var cardStatus:Int = 1 //1可使用 2已使用 4已过期
    /**
     * Saturation 0 turns every colour into grey. Expired rows use this filter to fade their
     * images.
     */
    val grayFilter: ColorFilter?
    init {
        ColorMatrix().setSaturation(0f)
        val grayMatrix = ColorMatrix()
        grayMatrix.setSaturation(0f)
        grayFilter = ColorMatrixColorFilter(grayMatrix)
    }
    private val propsAdapter =
        object : MSimpleMvvmAdapter<PropsListBean, ItemPropsTypeListBinding>(
            23,
            R.layout.item_props_type_list
        ) {
            private fun openMainTab(item: PropsListBean, fragment: MinePropFragment, view: View) {
                // Only freeshipping props go to the storeHome tab. Every other type, unknown ones
                // included, goes to boxHome. For example, "replay" routes to boxHome.
                var tabName = if (item.type == fragment.types[2]) "storeHome" else "boxHome"
                RouterManager.route(buildUrl("/app/MainActivity", mutableMapOf(
                    "tabName" to tabName
                )))
            }
            override fun convert(
                holder: BaseDataBindingHolder<ItemPropsTypeListBinding>,
                item: PropsListBean
            ) {
                // The type sets the icon, the address line and the tag background. A type outside
                // the three leaves these views as the row already had them.
                item.let {
                    val isRecovery = it.type == types[0]
                    val isReplay = it.type == types[1]
                    val isVold = it.type == types[2]
                    if (isRecovery) {
                        holder.dataBinding?.ivTypeIcon?.setImageResource(R.drawable.icon_props_recycle_enable)
                        holder.dataBinding?.tvAddress?.visibility = View.GONE
                        holder.dataBinding?.tvTag?.setBackgroundResource(R.drawable.btn_ff000000_props)
                    } else if (isReplay) {
                        holder.dataBinding?.ivTypeIcon?.setImageResource(R.drawable.icon_props_replay)
                        holder.dataBinding?.tvAddress?.visibility = View.GONE
                        holder.dataBinding?.tvTag?.setBackgroundResource(R.drawable.btn_ff000000_props)
                    } else if (isVold) {
                        holder.dataBinding?.ivTypeIcon?.setImageResource(R.drawable.icon_props_parcel_card)
                        holder.dataBinding?.tvAddress?.visibility = View.VISIBLE
                        holder.dataBinding?.tvTag?.setBackgroundResource(R.drawable.btn_ff000000_props2)
                        holder.dataBinding?.tvAddress?.text = item.addressDes
                    }
                    // The status sets the action button. Only status 1 attaches a click listener,
                    // which opens the main tab chosen by openMainTab.
                    when (cardStatus) {
                        1->{
                            holder.dataBinding?.tvAction?.setBackgroundResource(R.drawable.bg_props_type)
                            holder.dataBinding?.tvAction?.setText("去使用")
                            holder.dataBinding?.tvAction?.setOnClickListener { view ->
                                openMainTab(item, this@MinePropFragment, view)
                            }
                        }
                        2->{
                            holder.dataBinding?.tvAction?.setText("已使用")
                            holder.dataBinding?.tvAction?.isClickable = false
                            holder.dataBinding?.usedMark?.visibility = View.VISIBLE
                            holder.dataBinding?.tvAction?.setBackgroundResource(R.drawable.shape_cccccc_100)
                        }
                        4->{
                            // For expired props, both images get the grey filter and the name and
                            // description turn light grey.
                            holder.dataBinding?.ivCover?.setColorFilter(grayFilter)
                            holder.dataBinding?.ivTypeIcon?.setColorFilter(grayFilter)
                            holder.dataBinding?.tvAction?.setText("已过期")
                            holder.dataBinding?.tvAction?.isClickable = false
                            holder.dataBinding?.tvName?.setTextColor(ContextCompat.getColor(context,
                                R.color.color_CCCCCC
                            ))
                            holder.dataBinding?.tvDesc?.setTextColor(ContextCompat.getColor(context,
                                R.color.color_CCCCCC
                            ))
                            holder.dataBinding?.tvAction?.setBackgroundResource(R.drawable.shape_cccccc_6)
                        }
                    }
                    // A null or blank img clears the cover, as the row may show an earlier prop.
                    if (!it.img.isNullOrBlank()) {
                        holder.dataBinding?.ivCover?.let { imageView ->
                            imageView.load(it.img)
                        }
                    } else {
                        holder.dataBinding?.ivCover?.load(null as String?)
                    }
                }
                // super is called after the custom styling, so whatever the base adapter binds for
                // the item is applied last.
                super.convert(holder, item)
            }
        }

    override fun initView() {
        // The layout manager and adapter are set on every view creation. The empty view is
        // inflated only once.
        binding.propsRecycleView.layoutManager = LinearLayoutManager(requireActivity())
        binding.propsRecycleView.adapter = propsAdapter
        if (emptyBinding == null) {
            emptyBinding = (PropsListEmptyViewBinding.inflate(LayoutInflater.from(context), null, false))
            emptyBinding?.let {
                propsAdapter.setEmptyView(it.root)
            }
        }
        // Pull-to-refresh reloads the same status. The observer then ends both the refresh and the
        // load-more animations.
        binding.refreshLayout.setOnRefreshListener {
            loadProps()
        }
        // Without arguments, cardStatus stays 1, no load starts here and the propsLiveData
        // observer is never registered.
        arguments?.let {
            cardStatus = it.getInt("cardStatus")
            loadProps()
            viewModel.apply {
                propsLiveData.observe(this@MinePropFragment) {
                    // Maps the status to its tab index: 1 to 0, 2 to 1, 4 to 2. A null total shows
                    // as 0.
                    when(cardStatus){
                        1->{
                            (activity as MinePropActivity).updateTabCount(0, it.total ?: 0)
                        }
                        2->{
                            (activity as MinePropActivity).updateTabCount(1, it.total ?: 0)
                        }
                        4->{
                            (activity as MinePropActivity).updateTabCount(2, it.total ?: 0)
                        }
                    }
                    // When hasNextPage is false or null, old footers are removed first, so
                    // repeated loads leave exactly one end footer.
                    if (it?.hasNextPage != true) {
                        propsAdapter.removeAllFooterView()
                        val footBox = layoutInflater.inflate(
                            R.layout.view_goods_foot,
                            binding.propsRecycleView,
                            false
                        )
                        propsAdapter.addFooterView(footBox)
                    }
                    // A null hasNextPage turns load-more off.
                    binding.refreshLayout.setEnableLoadMore(it.hasNextPage ?: false)// 加载更多
                    // Posts true on propsChange after every delivery, whatever the content.
                    LiveEventBus.get(EventNames.propsChange, Boolean::class.java).post(true)
                    // setList replaces the whole list with the delivered page. It does not append.
                    propsAdapter.setList(it.list)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    (activity as MinePropActivity).showErrorState(false)
                }
            }

        }
        viewModel.apply {
            // The boolean goes straight to showErrorState: true shows the error view with its
            // retry button, and false hides it.
            loadingLiveData.observe(this@MinePropFragment) {
                (activity as MinePropActivity).showErrorState(it)
            }
        }
    }

    fun loadProps() {
        viewModel.loadProps(cardStatus.toString())
    }

    /**
     * Reloads each time the fragment resumes, so the list and tab count are refreshed after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        loadProps()
    }
}
