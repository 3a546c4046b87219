/*
 * Shows a bottom dialog listing debris boxes: initView builds the adapter and asks the
 * activity-scoped DebrisShopViewModel for the list, and each boxListLiveData emission flows
 * through bindBeanData into the title, description and adapter. Because the ViewModel belongs to
 * the host activity, its data outlives this dialog.
 */
package com.zalrotia.mysterytiantianbox.ui.debris.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.databinding.DialogDebrisBoxlistBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.debris.DebrisShopViewModel
import com.zalrotia.mysterytiantianbox.ui.debris.adapter.DebrisBoxListAdapter
import com.zalrotia.mysterytiantianbox.view.EmptyView
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ScreenUtil

class DebrisBoxListDialog : MBBaseDialogFragment<DialogDebrisBoxlistBinding>() {

    /**
     * activityViewModels gives every dialog opened from the same activity one shared instance.
     */
    val viewModel: DebrisShopViewModel by activityViewModels()

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var debrisBoxListAdapter: DebrisBoxListAdapter

    private fun onCloseClick(view: View) {
        // Unlike dismiss, this does not throw once the fragment state has been saved.
        dismissAllowingStateLoss()
    }

    private fun bindBeanData(dataBean: BlindBoxListItemBean) {

        // Null or empty text hides the view with GONE so it takes no space; the description below
        // follows the same rule.
        if (!dataBean.title.isNullOrEmpty()) {
            binding.tvTitle.text = dataBean.title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        if (!dataBean.description.isNullOrEmpty()) {
            binding.tvDescription.text = dataBean.description
            binding.tvDescription.visibility = View.VISIBLE
        } else {
            binding.tvDescription.visibility = View.GONE
        }

        debrisBoxListAdapter.setList(dataBean.blindBoxList)


    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_debris_boxlist
    }

    override fun getHeight(): Int {
        return ScreenUtil.dip2px(requireContext(), 620f)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

    override fun initView() {

        // Any coroutines the adapter starts in this lifecycleScope end when the fragment is
        // destroyed.
        debrisBoxListAdapter = DebrisBoxListAdapter(lifecycleScope)
        binding.rvDebrisBox.adapter = debrisBoxListAdapter
        binding.rvDebrisBox.bindAnalysisScroll()

        debrisBoxListAdapter.setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, binding.rvDebrisBox, false))
        val emptyView = EmptyView(requireActivity())
        emptyView.setText("商品为空")
        debrisBoxListAdapter.setEmptyView(emptyView)


        // The result comes back later through boxListLiveData, observed in initViewObservable.
        viewModel.requestBoxList()

    }

    override fun initListener() {

        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

    }

    override fun initViewObservable() {

        viewModel.boxListLiveData.observe(this, Observer {

            bindBeanData(it)
        })
    }
}
