/*
 * Fetches a page's dynamic entries for a logged-in user, turns each entry into a dialog chosen by
 * its code, and queues them in the activity's priority dialog queue before showing it. show starts
 * the request: on success it hands the list to showDynamics, and on failure it only runs
 * baseDialog. showDynamics queues extra actions for LuckyActivity and BoxDetailActivity around the
 * entries. createDialog attaches dismiss hooks that report analytics and post the entry's code
 * back through fetchDynamicDetail. When logged out, the "luckBuff10" switch decides whether a
 * BoxDetailAction is bound to the activity instead.
 */
package app.analytics

import app.action.BoxDetailAction
import app.action.LuckyAction
import app.api.AccountManager
import app.api.ApiRepository
import app.api.RequestHelper
import app.api.SwitchConfig
import com.zalrotia.mysterytiantianbox.bean.DynamicBean
import com.zalrotia.mysterytiantianbox.bean.ItemVo
import com.zalrotia.mysterytiantianbox.dialog.BuffTipDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.debris.dialog.DebrisNoviceGuideDialog
import com.zalrotia.mysterytiantianbox.ui.debris.dialog.ReceiveAwardDialog
import com.zalrotia.mysterytiantianbox.ui.deposit.KoiFishTipDialog
import com.zalrotia.mysterytiantianbox.ui.detail.BoxDetailActivity
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.ProphecyUnLockDialog
import com.zalrotia.mysterytiantianbox.ui.open.LuckyActivity
import com.zalrotia.mysterytiantianbox.ui.open.dialog.EuropeanGasDialog
import com.zalrotia.mysterytiantianbox.ui.open.dialog.PropsCardDialog

/**
 *
 * 描述: 动态对话框帮助类
 *
 */
object DynamicDialogHelper {

    /**
     * 拉取动态展示页面弹窗
     */
    fun MBBaseActivity<*, *>.show(
        pageCode: String,
        moduleCode: String? = "",
        extraCode: String? = "",
        priority: Long = 0L,
        baseDialog: (() -> Unit)? = null
    ) {
        // The failure callback still invokes baseDialog, so the caller's fallback runs even when
        // the request fails.
        if (AccountManager.isLoggedIn()) {
            RequestHelper.launch({ ApiRepository.getDynamicList(pageCode, moduleCode, extraCode) },
                { showDynamics(moduleCode, it, priority, baseDialog) },
                { baseDialog?.invoke() })
        } else if (SwitchConfig.getSwitch("luckBuff10") == 1) {
            // On the logged-out path no request is made and baseDialog is never invoked.
            BoxDetailAction().bindActivity(this)
        }
    }

    /**
     * 请求动态详情，不处理返回结果
     */
    private fun fetchDynamicDetail(dynamicCode: String?) {
        // The success callback is empty and no failure callback is passed, so the result is
        // ignored.
        RequestHelper.launch({ ApiRepository.reportDynamicCode(dynamicCode) }, {})
    }


    /**
     *  显示动态
     */
    fun MBBaseActivity<*, *>.showDynamics(
        moduleCode: String? = "",
        dynamicList: List<DynamicBean>?,
        priority: Long = 0L,
        baseDialog: (() -> Unit)? = null
    ) {
        // A LuckyActivity gets a LuckyAction queued at priority 1000 before any dynamic entry.
        if (this is LuckyActivity) {
            addPriorityDialog(LuckyAction(), 1000)
        }
        dynamicList?.forEach {
            // An entry with no dynamicCode, or with a code that createDialog does not map, yields
            // null, and that null is still passed to addPriorityDialog.
            val dialog = it.dynamicCode?.let { dynamicCode ->
                createDialog(moduleCode, dynamicCode, it)
            }
            // sort is parsed as an Int; a null or non-numeric sort such as "abc" falls back to 0.
            addPriorityDialog(dialog, it.sort?.toIntOrNull() ?: 0)
        }

        // Under the same switch as the logged-out path in show, the BoxDetailAction is queued
        // after the entries with priority -100.
        if (this is BoxDetailActivity && SwitchConfig.getSwitch("luckBuff10") == 1) {
            addPriorityDialog(BoxDetailAction(), -100)
        }
        // Runs after everything is queued and before showPriorityDialog is called with the
        // caller's priority.
        baseDialog?.invoke()
        showPriorityDialog(priority)
    }

    /**
     * 创建动态对话框
     */
    fun createDialog(
        moduleCode: String?,
        dynamicCode: String,
        dynamicBean: DynamicBean
    ): MBBaseDialogFragment<*>? {
        var dialog: MBBaseDialogFragment<*>? = null
        // Codes "70", "80" and "101" share ReceiveAwardDialog, and "40" and "100" both use
        // KoiFishTipDialog with a visible or hidden close button; any other code leaves dialog
        // null.
        when (dynamicCode) {
            "70", "80", "101" -> {
                dialog = ReceiveAwardDialog(dynamicBean)
            }
            "10" -> {
                dialog = BuffTipDialog().apply { setPrompt(dynamicBean.prompt ?: "") }
            }
            "50" -> {
                dialog = EuropeanGasDialog()
            }
            "30" -> {
                dialog = ProphecyUnLockDialog(dynamicBean.prompt ?: "")
            }
            "20" -> {
                // Code "20" packs the entry's image, prompt and button text into an ItemVo for the
                // props card.
                val itemVo = ItemVo(
                    img = dynamicBean.imageUrl,
                    propContent = dynamicBean.prompt,
                    propBottom = dynamicBean.buttonText
                )
                dialog = PropsCardDialog.newItemDialog(itemVo)
            }
            "40" -> {
                dialog = KoiFishTipDialog().apply {
                    setPrompt(dynamicBean.prompt ?: "")
                    setButtonText(dynamicBean.buttonText ?: "")
                    setCloseVisible(true)
                }
            }
            "100" -> {
                dialog = KoiFishTipDialog().apply {
                    setButtonText(dynamicBean.buttonText ?: "")
                    setPrompt(dynamicBean.prompt ?: "")
                    setCloseVisible(false)
                }
            }
            "90" -> {
                dialog = DebrisNoviceGuideDialog(dynamicBean)
            }
        }
        // Each non-null dialog gets both hooks: dismissCallback2 reports the entry, and the
        // dismiss listener reports it with an event and then posts its code.
        dialog?.apply {
            dismissCallback2 = {
                EventReporter.reportDynamic(moduleCode, dynamicBean)
            }
            setDismissListener(object : MBBaseDialogFragment.DismissListener {
                override fun onDismiss(dialog: MBBaseDialogFragment<*>) {
                    EventReporter.reportDynamicWithEvent(moduleCode, dynamicBean)
                    fetchDynamicDetail(dynamicCode)
                }
            })
        }
        return dialog
    }
}
