/*
 * Shows a dialog that cannot be cancelled by touching outside, listing the prophecy entries passed
 * in and the sum of their energy amounts, with buttons to open the fable list screen or to close.
 * The list travels through the arguments bundle under "prophecyList", so the dialog must be
 * created with the list constructor for initView to read it back.
 */
package com.zalrotia.mysterytiantianbox.ui.home.dialog

import android.os.Bundle
import app.api.RouterManager
import app.api.buildUrl
import com.zalrotia.mysterytiantianbox.bean.ProphetDialogInfoBean
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyScoreBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemProphecyScoreBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.base.MSimpleMvvmAdapter
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

class ProphecyScoreDialog() : MBBaseDialogFragment<DialogProphecyScoreBinding>() {
    constructor(list: MutableList<ProphetDialogInfoBean>) : this() {
        val b = Bundle()
        // The list is kept in the arguments bundle rather than in a field, so it survives the
        // system recreating the fragment.
        b.putSerializable("prophecyList", list as ArrayList<ProphetDialogInfoBean>)
        arguments = b
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_prophecy_score
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
        val listNullabe: ArrayList<ProphetDialogInfoBean> =
            arguments?.getSerializable("prophecyList") as ArrayList<ProphetDialogInfoBean>

        adapter = MSimpleMvvmAdapter(
            22, R.layout.item_prophecy_score, listNullabe
        )
        binding.recyclerView.adapter = adapter
        // Missing amounts count as zero. For example, amounts 1.5, null and 2.0 give 3.5, which is
        // shown as "3.5" followed by the my_yuanqi string.
        var energyNum = 0.0
        listNullabe?.forEach {
            energyNum += (it.energyAmount ?: 0.0)
        }
        binding.energyText.text = energyNum.toString() + getString(R.string.my_yuanqi)


    }


    override fun initListener() {
        binding.fableButton.setSingleClick {
            //我的寓言
            RouterManager.route("/app/MineFableListActivity".buildUrl())
            // Dismisses with state loss allowed, so the click does not throw if state was already
            // saved after routing away.
            dismissAllowingStateLoss()
        }
        binding.closeButton.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun cancelable(): Boolean {
        return false
    }

    var adapter: MSimpleMvvmAdapter<ProphetDialogInfoBean, ItemProphecyScoreBinding>? =
        null

}
