/*
 * Bottom dialog that shows up to three goods entries from its arguments and reports which one the
 * user picks. initView fills one fixed layout slot per entry with its image, name and price, and
 * initListener wires the close and skip buttons. The result leaves only through resultCallback:
 * choosing an entry or skipping dismisses the dialog and then invokes it, while closing only
 * dismisses.
 */
package com.zalrotia.morebox.ui.detail

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.ComposeTargetGoods
import com.zalrotia.mysterytiantianbox.databinding.DialogDetailSynthesisBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.xy.xframetiantianwork.extensions.setSingleClick
import coil.Coil
import coil.request.ImageRequest

class DetailSynthesisDialog : MBBaseDialogFragment<DialogDetailSynthesisBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_detail_synthesis
    }

    override fun initView() {
        val list = arguments?.getParcelableArrayList<ComposeTargetGoods>("ComposeTargetGoods")
        // All three slots start hidden, so only slots that receive an entry become visible, and a
        // null or empty list leaves every slot hidden.
        val itemViews = arrayListOf(binding.layoutGoods1, binding.layoutGoods2, binding.layoutGoods3)
        itemViews.forEach {
            it.visibility = View.GONE
        }
        // Entry i fills slot i, so the list holds at most three entries; a list of two shows slots
        // 0 and 1 and leaves slot 2 hidden.
        list?.forEachIndexed { index, composeTargetGoods ->
            val itemView = itemViews[index]
            itemView.visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_main)?.let {
                // Load the goods image into the view through the image loader
                val imageLoader = Coil.imageLoader(it.context)
                imageLoader.enqueue(ImageRequest.Builder(it.context).data(composeTargetGoods.mainImage).target(it).build())
            }
            itemView.findViewById<TextView>(R.id.tv_text)?.let {
                it.text = composeTargetGoods.goodsName
            }
            itemView.findViewById<TextView>(R.id.tv_price)?.let {
                it.text = composeTargetGoods.salePrice
            }
            itemView.setSingleClick {
                dismissAllowingStateLoss()
                resultCallback?.invoke(composeTargetGoods.goodsId.toString())
            }
        }
    }

    override fun initListener() {
        binding.btnClose.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.btnSkip.setSingleClick {
            dismissAllowingStateLoss()
            // Skip reports an empty id, unlike the close button, which reports nothing.
            resultCallback?.invoke("")
        }
    }

    /**
     * While this is null, every pick or skip is dropped, so the caller sets it before the user can
     * click.
     */
    var resultCallback: ((goodsId: String) -> Unit)? = null

    override fun cancelable(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

}
