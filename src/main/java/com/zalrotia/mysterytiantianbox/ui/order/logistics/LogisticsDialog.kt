/*
 * A bottom sheet listing a package's express steps. The steps come from the parcelable
 * expressInfoBean argument; the name and picture come from expressName and expressImg.
 */
package com.zalrotia.mysterytiantianbox.ui.order.logistics

import android.view.Gravity
import app.ui.image.loadImageWithOptionsDefault
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.dp
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.ExpressInfoBean
import com.zalrotia.mysterytiantianbox.databinding.DialogLogisticsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * Every express step of one package, newest first, under the package's picture and name
 * (arguments expressInfoBean, expressName, expressImg).
 */
class LogisticsDialog : MBBaseDialogFragment<DialogLogisticsBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_logistics

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation

    override fun initView() {
        val info = arguments?.getParcelable<ExpressInfoBean>("expressInfoBean")
        binding.tvExpressName.text = arguments?.getString("expressName")
        binding.ivGoods.loadImageWithOptionsDefault(arguments?.getString("expressImg"), 4.dp())
        // Each step becomes its non-null time, status and context, one per line, with a blank line
        // between steps. A step with a time and a context but no status gives two lines. A missing
        // bean or step list shows empty text.
        binding.tvSteps.text = info?.data.orEmpty().joinToString("\n\n") { step ->
            listOfNotNull(step.time, step.status, step.context).joinToString("\n")
        }
    }

    override fun initListener() {
        binding.tvClose.setSingleClick { dismissAllowingStateLoss() }
    }
}
