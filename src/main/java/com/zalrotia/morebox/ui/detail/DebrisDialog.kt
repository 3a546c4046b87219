/*
 * Bottom-anchored dialog that lists debris goods for one box. newInstance stores the box id in the
 * arguments. initView reads the id back, attaches the adapter to d and asks the view model to
 * load. initViewObservable fills the list and the f and e texts when data arrives. Tapping a, or
 * any item, dismisses the dialog; an item tap first routes to the debris shop page.
 */
package com.zalrotia.morebox.ui.detail

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import app.api.RouterManager
import app.api.buildUrl
import com.zalrotia.mysterytiantianbox.bean.DebrisGoodsBean
import com.zalrotia.mysterytiantianbox.databinding.DialogDetailDebrisBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemDialogDebrisBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.base.MSimpleMvvmAdapter
import com.mivifen.morebox.R

class DebrisDialog : MBBaseDialogFragment<DialogDetailDebrisBinding>() {
    val viewModel by viewModels<DebrisDialogViewModel>()
    /**
     * Created in initView, so initListener, which registers a click listener on it, must run
     * afterwards.
     */
    lateinit var adapter: MSimpleMvvmAdapter<DebrisGoodsBean, ItemDialogDebrisBinding>

    companion object {
        fun newInstance(boxId: String?): DebrisDialog {
            val dialog = DebrisDialog()
            val args = Bundle()
            args.putString("boxId", boxId)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutId() = R.layout.dialog_detail_debris

    override fun getAnimation() = R.style.recyclePop_popAnimation

    override fun getGravity() = Gravity.BOTTOM

    override fun initView() {
        // A missing id falls back to "0", so the request is still sent.
        val boxId = arguments?.getString("boxId") ?: "0"
        adapter = MSimpleMvvmAdapter(11, R.layout.item_dialog_debris)
        binding.d.adapter = adapter
        viewModel.loadDebris(boxId)
    }

    override fun initListener() {
        binding.a.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the fragment state was already saved.
            this@DebrisDialog.dismissAllowingStateLoss()
        }
        // Every item leads to the same page; the tapped position is ignored.
        adapter.setOnItemClickListener { _, _, _ ->
            RouterManager.route("/app/DebrisShopActivity".buildUrl())
            dismissAllowingStateLoss()
        }
    }

    override fun initViewObservable() {
        viewModel.debrisLiveData.observe(this) { data ->
            adapter.setList(data.goodsCurrentResVoList)
            binding.f.text = data.title
            binding.e.text = data.description
        }
    }
}
