/*
 * Shows a full-height bottom dialog with debris exchange rules: initView wires the close button
 * and a three-column goods grid, then asks a fragment-scoped DebrisIntroductionViewModel for the
 * rules, and each debrisRuleLiveData emission is rendered by bindRule. The ViewModel comes from
 * viewModels, so its data is dropped together with this dialog.
 */
package com.zalrotia.mysterytiantianbox.ui.debris.dialog

import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrotia.mysterytiantianbox.bean.DebrisRuleBean
import com.zalrotia.mysterytiantianbox.databinding.DialogDebrisExchangeTipBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.debris.DebrisIntroductionViewModel
import com.zalrotia.mysterytiantianbox.ui.debris.adapter.DebrisNextPreviewListAdapter
import com.mivifen.morebox.R

class DebrisIntroductionDialog : MBBaseDialogFragment<DialogDebrisExchangeTipBinding>() {

    val viewModel: DebrisIntroductionViewModel by viewModels()

    /**
     * Created lazily on first access, which happens in initView when it is set on the grid.
     */
    val previewAdapter: DebrisNextPreviewListAdapter by lazy { DebrisNextPreviewListAdapter() }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun bindRule(bean: DebrisRuleBean) {

        // The rule text is parsed as HTML so its markup is rendered rather than shown literally.
        binding.tvRule.text= Html.fromHtml("${bean.rule}")
        binding.tvEndDate.text= bean.endDate

        // A null goodsList leaves the grid untouched.
        bean.goodsList?.let { previewAdapter.addData(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_debris_exchange_tip
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }



    override fun initView() {
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.rvGoods.layoutManager = GridLayoutManager(activity, 3)
        binding.rvGoods.adapter = previewAdapter

        viewModel.requestDebrisRule()

    }

    override fun initListener() {

    }

    override fun initViewObservable() {
        viewModel.debrisRuleLiveData.observe(this, Observer {

            bindRule(it)

        })
    }
}
