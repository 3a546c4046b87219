/*
 * Daily sign-in dialog. On open it asks SignInViewModel for sign-in info, and every result goes
 * through updateSignInfo. That method stores the result, refills the horizontal SignInListAdapter,
 * and sets the submit button and streak text. Submitting finds the day number of the entry whose
 * id matches the stored info and sends both to requestUserSign. The sign result may show a
 * PropsCardDialog for the first reward item and refreshes the list the same way. Tip requests open
 * SignTipDialog with the returned content.
 */
package com.zalrotia.mysterytiantianbox.ui.signin.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.bean.SignInfoListBean
import com.zalrotia.mysterytiantianbox.databinding.DialogSignInBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.open.dialog.PropsCardDialog
import com.zalrotia.mysterytiantianbox.ui.signin.SignInViewModel
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.analytics.EventReporter

// 每日签到
class SingInDialog : MBBaseDialogFragment<DialogSignInBinding>() {
    private val viewModel by viewModels<SignInViewModel>()
    private val adapter by lazy { SignInListAdapter() }
    /**
     * Only updateSignInfo assigns this, so it stays null until the first info arrives, and submit
     * does nothing until then.
     */
    var signInfo: SignInfoListBean? = null
        private set

    override fun getLayoutId(): Int = R.layout.dialog_sign_in

    override fun initView() {
        binding.rvSignContinue.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSignContinue.adapter = adapter
        binding.btnSubmit.setSingleClick {
            if (signInfo == null) return@setSingleClick

            val adapterData = adapter.data
            var dayNum = 0
            // The loop has no break, so if several entries share the id, the last one's signDay
            // wins. No match, or a null signDay, leaves 0. Example: signDays 1, 2, 3 with the
            // stored id on the second entry gives dayNum 2.
            for (signDayData in adapterData) {
                if (signDayData.id == signInfo?.id) {
                    dayNum = signDayData.signDay ?: 0
                }
            }

            // If the id itself is null, toString() sends the text "null".
            viewModel.requestUserSign(signInfo?.id.toString(), dayNum.toString())
        }
        binding.ivCTips.setSingleClick {
            viewModel.requestSignTip()
        }
        binding.tvTips.setSingleClick {
            viewModel.requestSignTip()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        adapter.addChildClickViewIds(R.id.item_root)
        adapter.setOnItemChildClickListener { adapter, view, position ->

        }

        // Sends the request each time the view is set up; the reply arrives through the signInfo
        // observer in initListener.
        viewModel.requestSignInfo()

        EventReporter.instance.reportFunctionPop("", "2")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every emission builds and shows a new SignTipDialog. A null content is passed on as
        // "null".
        viewModel.signTipContent.observe(this) { content ->
            val signTipDialog = SignTipDialog()
            val bundle = Bundle()
            bundle.putString("content", content.toString())
            signTipDialog.arguments = bundle
            signTipDialog.show(childFragmentManager, "SignTipDialog")
        }
    }

    override fun initListener() {
        viewModel.signInfo.observe(this) {
            it.updateSignInfo()
        }
        viewModel.userSignInfo.observe(this) {
            // 只上报弹出的第一个奖励道具
            var rewardItemIds: MutableList<ProNum>? = null
            it.itemVos?.also { vos ->
                if (vos.isNotEmpty()) {
                    val itemVo = vos[0]
                    // Only the first reward item gets a card dialog, even when several are
                    // returned.
                    PropsCardDialog.newItemDialog(itemVo).showInFragment(this)
                    rewardItemIds = mutableListOf(
                        ProNum(
                            itemVo.getPropTypeName(),
                            itemVo.getPropLevel(),
                            "1"
                        )
                    )
                }
            }
            // The list, the button and the report are updated only when the response carries
            // signInfoVo.
            it.signInfoVo?.also { signInfo ->
                signInfo.updateSignInfo()

                // Runs after updateSignInfo, so continueDay here has already had null turned into
                // 0.
                EventReporter.instance.reportSignEntrance(
                    signInfo.continueDay,
                    "182",
                    rewardItemIds
                )
            }

        }
    }

    override fun cancelable(): Boolean {
        return false
    }

    /**
     * Declared as a member extension so it can reach adapter and binding while reading the bean's
     * own fields as its receiver.
     */
    fun SignInfoListBean.updateSignInfo() {
        signInfo = this@updateSignInfo
        adapter.setList(configVoList)
        adapter.notifyDataSetChanged()

        // Only todaySign == 1 disables the button. Any other value, null included, enables it.
        if (todaySign == 1) {
            binding.btnSubmit.setBackgroundResource(R.drawable.shape_theme_a40_50)
            binding.btnSubmit.text = "今日已签到"
            binding.btnSubmit.isEnabled = false
        } else {
            binding.btnSubmit.setBackgroundResource(R.drawable.shape_sure_btn_bg)
            binding.btnSubmit.text = "点击签到"
            binding.btnSubmit.isEnabled = true
        }

        // Writes the 0 defaults back into the received bean itself, so the texts below and later
        // readers never see null.
        if (discontinueDay == null) {
            discontinueDay = 0
        }

        if (continueDay == null) {
            continueDay = 0
        }

        // A nonzero break count wins over the streak: discontinueDay 3 shows "你已断签3天，需从第1天重新开始签到"
        // whatever continueDay is.
        if (discontinueDay != 0) {
            binding.tvSignMax.text = "你已断签${discontinueDay}天，需从第1天重新开始签到"
        } else {
            binding.tvSignMax.text = "连续签到${continueDay}天"
        }
    }
}
