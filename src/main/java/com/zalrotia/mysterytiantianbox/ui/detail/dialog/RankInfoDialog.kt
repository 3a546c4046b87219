/*
 * A dialog anchored to the bottom of the screen that shows explanatory text taken from the app
 * config, rendered from HTML. Its back button closes it.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.text.Html
import android.view.Gravity

import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.databinding.DialogRankInfoBinding
import com.xy.xframetiantianwork.extensions.setSingleClick

import app.api.AppConfig

class RankInfoDialog : MBBaseDialogFragment<DialogRankInfoBinding>() {
    override fun initView() {
        // If the config value is null, the text view keeps its layout default. Otherwise the HTML
        // markup is converted into styled text.
        AppConfig.getConfig().prophet_challenge_explain_v150?.let {
            binding.tvHtml.text = Html.fromHtml(it)
        }
    }

    override fun initListener() {
        binding.ivBack.setSingleClick {
            // Uses the state-loss variant so that tapping after the host state is saved does not
            // throw.
            dismissAllowingStateLoss()
        }

    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_rank_info
    }
}
