/*
 * A bottom dialog that shows a prophet record for an id passed in through its arguments. initView
 * sets up the list and buttons and asks the view model to load the record. initViewObservable
 * passes each loaded record to bindRecord, which fills the header fields and replaces the list.
 * The challenge button closes the dialog and then runs the block stored through
 * setDismissCallback3.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.ProphetRecordBean
import com.zalrotia.mysterytiantianbox.databinding.DialogRecordBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.detail.adapter.DialogRecordListAdapter
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.RecordDialogModel
import com.zalrotia.mysterytiantianbox.ui.prophecyhome.ProphecyRuleDialog
import com.xy.xframetiantianwork.extensions.setSingleClick

import app.api.AccountManager
import app.ui.image.loadCircleImage

class RecordDialog() : MBBaseDialogFragment<DialogRecordBinding>() {
    /**
     * The id is kept in the arguments bundle so that it survives the fragment being re-created
     * through the no-argument constructor.
     */
    constructor(id: String) : this() {
        val bundle = Bundle()
        bundle.putString("id", id)
        arguments = bundle
    }

    private val viewModel: RecordDialogModel by viewModels()
    private val adapter: DialogRecordListAdapter by lazy { DialogRecordListAdapter() }

    override fun initView() {
        binding.rvRecord.layoutManager = LinearLayoutManager(context)
        binding.rvRecord.adapter = adapter
        val id = arguments?.getString("id")
        // Without an id, no load is requested, so every field stays at its layout default.
        if (id !=null) {
            viewModel.loadRecord(id)
        }
        binding.ivClose.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.tvRule.setSingleClick {
            ProphecyRuleDialog().showInFragment(this)
        }
        binding.btnChallenge.setSingleClick {
            dismissAllowingStateLoss()
            // Runs after the dismiss. If no block was set, only the dialog closes.
            dismissCallback2?.invoke()
        }
    }

    override fun initViewObservable() {
        // The fragment is the lifecycle owner, so updates stop with it. Each new record rebinds
        // every field.
        viewModel.recordLiveData().observe(this) {
            bindRecord(it)
        }
    }

    private fun bindRecord(bean: ProphetRecordBean) {
        binding.tvNickname.text = bean.nickname
        // Appends the minutes suffix 分钟 to whatever text the bean returns.
        binding.tvHoldTime.text = "${bean.getHoldTimeStr()}分钟"
        binding.tvProfit.text = bean.profit
        binding.btnChallenge.text = bean.prophetChallengeButton
        binding.ivAvatar.loadCircleImage(bean.imageUrl)
        // Tag is shown only when the current prophet is the logged-in user
        if (bean.nowProphetId?.toLong() == AccountManager.getUserInfo().id) {
            binding.ivSelfTag.visibility = View.VISIBLE
        } else {
            binding.ivSelfTag.visibility = View.GONE
        }
        // Replaces the whole list each time a record arrives.
        adapter.setList(bean.prophetChallengeList)
        // The check keeps repeated records from stacking extra footers below the list.
        if (!adapter.hasFooterLayout()) {
            val view = layoutInflater.inflate(R.layout.view_record_dialog_foot, binding.rvRecord, false)
            adapter.addFooterView(view)
        }
    }

    override fun initListener() {
    }

    /**
     * Stores the block that the challenge button runs and returns the dialog so the call can be
     * chained before showing it.
     */
    fun setDismissCallback3(block:()->Unit): RecordDialog {
        dismissCallback2 = block
        return this
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_record
    }
}
