/*
 * Shows a prop card dialog built from arguments: an ItemVo under "prop", or a compose bean under
 * "prop1". It fills the image, content and tips, then grows and spins the card while the title and
 * tips fade in. When that set ends it loads a star animation. The close button calls
 * dismissCallback2 and dismisses, and a 5000 ms timer also dismisses without the callback.
 */
package com.zalrotia.mysterytiantianbox.ui.open.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnimUtils
import app.api.AppConfig
import app.ui.image.loadWebpDelayed
import coil.load
import com.zalrotia.mysterytiantianbox.bean.BoxDetailPropBean
import com.zalrotia.mysterytiantianbox.bean.ItemVo
import com.zalrotia.mysterytiantianbox.databinding.DialogPropsCardBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PropsCardDialog : MBBaseDialogFragment<DialogPropsCardBinding>() {
    /**
     * initView overwrites this from the "prop" argument, so a value passed to setItem earlier is
     * replaced before it is used.
     */
    private var item: ItemVo? = null

    override fun initListener() {
        setSingleClick(binding.btnClose, block = {
            dismissCallback2?.invoke()
            dismissAllowingStateLoss()
        })
        lifecycleScope.launch {
            delay(5000)
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        item = arguments?.getParcelable("prop")
        if (item == null) {
            // Fallback used when "prop" is absent, as with newComposeDialog. The bean's image,
            // name and content are copied into an ItemVo, with empty strings for the other fields.
            val composeDialog = arguments?.getParcelable<BoxDetailPropBean.ComposeDialogBean>("prop1")
            composeDialog?.let {
                setItem(ItemVo("", it.imgUrl, it.name, "", "", it.content))
            }
        }
        item?.let { propBean ->
            propBean.img?.let {
                // An empty image string is skipped, leaving ivCard unchanged.
                if (it.isNotEmpty()) {
                    binding.ivCard.load(it)
                }
            }
            propBean.propContent?.let {
                binding.tvContent.text = it
                // Empty content hides the text view. Null content leaves both its text and its
                // visibility untouched.
                binding.tvContent.visibility = if (it.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            binding.tvTips.text = propBean.propBottom
        }
        binding.btnClose.visibility = View.VISIBLE
        loadWebpDelayed(binding.ivLightBeam, AppConfig.getConfig().props_card_light_beam, -1)
        loadWebpDelayed(binding.ivColouredRibbon, AppConfig.getConfig().props_card_coloured_ribbon)
        AnimatorSet().apply {
            // The card scales from 0 to full size and turns once over 2500 ms, while the texts
            // fade over 1500 ms, so the end listener fires at 2500 ms.
            playTogether(
                    AnimUtils.scaleY(binding.ivCard, 0f, 1f, 2500L),
                    AnimUtils.scaleX(binding.ivCard, 0f, 1f, 2500L),
                    AnimUtils.rotation(binding.ivCard, 0f, 360f, 2500L),
                    AnimUtils.alpha(binding.tvTitle, 0f, 1f, 1500L),
                    AnimUtils.alpha(binding.tvTips, 0f, 1f, 1500L)
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // `!= false` is true both for a null activity and for a destroyed one, so the
                    // star loads only while the host activity is alive.
                    if (activity?.isDestroyed != false) return
                    loadWebpDelayed(binding.ivStart, AppConfig.getConfig().props_card_star, -1)
                }
            })
            start()
        }
    }

    fun setItem(item: ItemVo?) {
        this.item = item
    }

    companion object {
        /**
         * Each factory sets exactly one argument key, which decides which branch initView takes.
         */
        fun newItemDialog(propData: ItemVo): PropsCardDialog {
            return PropsCardDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("prop", propData)
                }
            }
        }

        fun newComposeDialog(propData: BoxDetailPropBean.ComposeDialogBean): PropsCardDialog {
            return PropsCardDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("prop1", propData)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_props_card

}
