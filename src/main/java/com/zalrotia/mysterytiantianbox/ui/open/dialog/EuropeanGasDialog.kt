/*
 * Shows a dialog that loads a clover animation from remote config and plays a title fade together
 * with two 720-degree spins. It closes either through the close button, which first calls
 * dismissCallback2, or by itself after 5000 ms.
 */
package com.zalrotia.mysterytiantianbox.ui.open.dialog

import android.animation.AnimatorSet
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnimUtils
import app.api.AppConfig
import app.ui.image.loadWebpDelayed
import com.zalrotia.mysterytiantianbox.databinding.DialogEuropeanGasBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EuropeanGasDialog : MBBaseDialogFragment<DialogEuropeanGasBinding>() {

    override fun initListener() {
        setSingleClick(binding.btnClose, block = {
            dismissCallback2?.invoke()
            dismissAllowingStateLoss()
        })
        // The automatic close skips dismissCallback2, so only the button notifies it.
        // lifecycleScope drops the pending delay if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(5000)
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        binding.btnClose.visibility = View.VISIBLE
        loadWebpDelayed(binding.ivClovers, AppConfig.getConfig().clovers)
        // Both rings turn 720 degrees over 10000 ms, which is 72 degrees per second, while the
        // title fades in over 1500 ms.
        AnimatorSet().apply {
            playTogether(
                AnimUtils.alpha(binding.tvTitle, 0f, 1f, 1500L),
                AnimUtils.rotation(binding.ivBacklight, 0f, 720f, 10000L),
                AnimUtils.rotation(binding.ivCircularRing, 0f, 720f, 10000L)
            )
            start()
        }
    }

    override fun getLayoutId() = R.layout.dialog_european_gas

}
