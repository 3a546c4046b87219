/*
 * Shows the next-period preview as a full-height bottom dialog: initView sets a three-column grid
 * and requests goods from a fragment-scoped DebrisNextPreviewViewModel, and each nextGoodsLiveData
 * emission goes through bindPreview into the time line and the grid. The close button is wired in
 * initView, leaving initListener empty.
 */
package com.zalrotia.mysterytiantianbox.ui.debris.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrotia.mysterytiantianbox.bean.NextDebrisGoodsBean
import com.zalrotia.mysterytiantianbox.databinding.DialogDebrisNextPreviewBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.debris.DebrisNextPreviewViewModel
import com.zalrotia.mysterytiantianbox.ui.debris.adapter.DebrisNextPreviewListAdapter
import com.mivifen.morebox.R

/**
 * description : 下期预告弹框
 */
class DebrisNextPreviewDialog : MBBaseDialogFragment<DialogDebrisNextPreviewBinding>() {

    val viewModel: DebrisNextPreviewViewModel by viewModels()

    val previewAdapter: DebrisNextPreviewListAdapter by lazy { DebrisNextPreviewListAdapter() }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun bindPreview(bean: NextDebrisGoodsBean?) {

        // A null emission changes nothing, so the previous time and goods stay on screen.
        if(bean!=null){
            // Prompt and start time are concatenated directly, with no separator between them.
            binding.tvTime.text="${bean.timePrompt}${bean.startTime}"
            // Each emission replaces the existing items.
            bean.goodsList?.let {
                previewAdapter.data.clear()
                previewAdapter.data.addAll(it)
                // Editing data directly sends no change events, so this full refresh is what
                // redraws the grid.
                previewAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_debris_next_preview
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

        viewModel.requestNextGoods()

    }

    override fun initListener() {

    }

    override fun initViewObservable() {
        viewModel.nextGoodsLiveData.observe(this, Observer {
            bindPreview(it)
        })
    }
}
