/*
 * Shows a blind box's draw options, taken from the box's discount list, in a wrapping flexbox
 * grid. Tapping an option dismisses the dialog and passes that DiscountListBean to the callback
 * given to setOnSelected. In the agreement modes the layout also offers an agreement link and a
 * checkbox. The checkbox keeps its checked state as a Boolean in the view tag and saves it to
 * AppPrefs, and an unchecked box blocks selection with a toast. AppConfig modes also choose the
 * gravity and enter animation.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.DiscountListBean
import com.zalrotia.mysterytiantianbox.databinding.DialogDrawBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.detail.adapter.DialogDrawAdapter
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.AppPrefs
import app.api.AppConfig
import app.api.RouterManager
import app.api.buildUrl
import app.analytics.ClickThrottle
import app.ui.image.loadWebpDelayed

class DrawDialog : MBBaseDialogFragment<DialogDrawBinding>() {

    companion object {
        fun newInstance(blindBoxDetailBean: BlindBoxDetailBean?) =
            DrawDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("blindBoxData", blindBoxDetailBean)
                }
            }
    }

    /**
     * Built in initView from the box bean. It stays null when no bean was passed.
     */
    private var drawAdapter: DialogDrawAdapter? = null
    /**
     * Set through setOnSelected, and invoked only after a valid item is tapped.
     */
    private var onSelected: ((DiscountListBean) -> Unit)? = null
    /**
     * Looked up only in the agreement modes, so it stays null otherwise. Its tag holds true for
     * checked and false for unchecked.
     */
    private var checkBox: ImageView? = null

    override fun initListener() {
        binding.ivClose.setSingleClick { dismissAllowingStateLoss() }
        drawAdapter?.setOnItemClickListener { _, _, position ->
            if (ClickThrottle.isFastClick()) return@setOnItemClickListener
            if (AppConfig.isAgreementMode() || AppConfig.isCenterAgreementMode()) {
                // Only an explicit false tag blocks the tap. A null checkBox, or a tag that was
                // never set, lets the selection through.
                if (checkBox != null && checkBox?.tag == false) {
                    // The toast asks the user to read and accept the user agreement first.
                    ToastUtils.show("请先阅读并同意《用户协议》")
                    return@setOnItemClickListener
                }
            }

            // An out-of-range position yields null, and then the tap does nothing.
            val item = drawAdapter?.getItemOrNull(position)
            item?.let {
                // The dialog is dismissed first, then the caller's callback receives the chosen
                // item.
                dismissAllowingStateLoss()
                onSelected?.invoke(it)
            }
        }
    }

    override fun initView() {
        val blindBoxData = arguments?.getParcelable<BlindBoxDetailBean>("blindBoxData")
        blindBoxData?.let {
            // A non-empty configured top image replaces the box's own main image.
            if (AppConfig.config.open_many_box_popu_top_img.isNullOrEmpty()) {
                binding.ivBox.loadWebpDelayed(it.mainImage)
            } else {
                binding.ivBox.loadWebpDelayed(
                    AppConfig.config.open_many_box_popu_top_img
                )
            }
            // Items wrap into rows and are centred on both axes, so a short last row sits in the
            // middle.
            binding.recyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.CENTER
            }
            drawAdapter = DialogDrawAdapter(it.currencyType)
            // The list may be null when the bean has no draw buttons.
            drawAdapter?.setList(it.drawButtons?.discountList)
            binding.recyclerView.adapter = drawAdapter
        }

        if (AppConfig.isAgreementMode() || AppConfig.isCenterAgreementMode()) {

            binding.root.findViewById<View>(R.id.tv_agreement).setSingleClick {
                RouterManager.route(
                    "/app/WebActivity".buildUrl(LinkedHashMap<String, String>().apply {
                        // When the config has no user_agreement value, the web page opens with an
                        // empty url.
                        put("url", AppConfig.getConfig("user_agreement") ?: "")
                    })
                )
            }
            val tvTipL = binding.root.findViewById<TextView>(R.id.tv_tip_l)
            tvTipL.text = AppConfig.config.draw_remind_text
            checkBox = binding.root.findViewById<ImageView>(R.id.iv_checkbox)
            // 1: follow the saved choice, 2: start unchecked, 3: start checked
            when (AppConfig.config.global_agreement_button) {
                1 -> {
                    if (AppPrefs.instance.openBoxAgreement) {
                        checkBox?.tag = true
                        checkBox?.setImageResource(R.drawable.ic_draw_check_box_checked)
                    } else {
                        checkBox?.tag = false
                        checkBox?.setImageResource(R.drawable.ic_draw_check_box_uncheck)
                    }
                }

                2 -> {
                    checkBox?.tag = false
                    checkBox?.setImageResource(R.drawable.ic_draw_check_box_uncheck)
                }

                3 -> {
                    checkBox?.tag = true
                    checkBox?.setImageResource(R.drawable.ic_draw_check_box_checked)
                }
            }
            checkBox?.setSingleClick(300) {
                // A null tag counts as checked, so the first tap on an unset box makes it
                // unchecked. Each tap flips the tag, the icon and the saved preference, and mode 1
                // reads that preference back next time.
                val hasChecked = it.tag ?: true
                if (it is ImageView) {
                    if (hasChecked == false) {
                        it.tag = true
                        it.setImageResource(R.drawable.ic_draw_check_box_checked)
                        AppPrefs.instance.openBoxAgreement = true
                    } else {
                        it.tag = false
                        it.setImageResource(R.drawable.ic_draw_check_box_uncheck)
                        AppPrefs.instance.openBoxAgreement = false
                    }
                }
            }
        }
    }

    /**
     * Returns the dialog itself, so it can be chained after newInstance.
     */
    fun setOnSelected(block: (DiscountListBean) -> Unit) = apply {
        this.onSelected = block
    }

    override fun getLayoutId(): Int = R.layout.dialog_draw

    /**
     * Both centre modes place the dialog in the middle; all other modes pin it to the bottom.
     */
    override fun getGravity() = if (AppConfig.isCenterMode() || AppConfig.isCenterAgreementMode()) {
        Gravity.CENTER
    } else {
        Gravity.BOTTOM
    }

    /**
     * Only the plain centre mode returns -1. The centre-agreement mode still uses the pop
     * animation.
     */
    override fun getAnimation() = if (AppConfig.isCenterMode()) {
        -1
    } else {
        R.style.recyclePop_popAnimation
    }

    /**
     * The dialog can be cancelled as well as closed with ivClose.
     */
    override fun cancelable() = true

}
