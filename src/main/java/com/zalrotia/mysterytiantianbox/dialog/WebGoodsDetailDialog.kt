/*
 * A cancelable dialog anchored to the bottom of the screen with a fixed height. It hosts a
 * WebBaseFragment in its fragment_container and passes its own "url" argument on to that fragment,
 * and a close button dismisses it.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.os.Bundle
import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.mysterytiantianbox.databinding.DialogWebGoodsDetailBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ScreenUtil
import com.xy.xframetiantianwork.web.WebBaseFragment

@Route(path = "/app/WebGoodsDetailDialog")
class WebGoodsDetailDialog : MBBaseDialogFragment<DialogWebGoodsDetailBinding>() {

    override fun cancelable(): Boolean {
        return true
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Converts 668 dp to pixels for the current density, so at density 2.0 the height is 1336 px.
     */
    override fun getHeight(): Int {
        return ScreenUtil.dip2px(requireContext(), 668f)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_web_goods_detail
    }

    override fun initListener() {
        // dismissAllowingStateLoss does not throw when the click arrives after the host's state
        // has been saved.
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initView() {
        // This is null when there are no arguments or no "url" entry, and the null is still stored
        // in the web fragment's bundle.
        val url = arguments?.getString("url")
        val webFragment = WebBaseFragment()
        val bundle = Bundle()
        bundle.putString("url", url)
        webFragment.arguments = bundle
        // The child manager ties the web fragment's lifecycle to this dialog, so it goes away with
        // the dialog.
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragment_container, webFragment)
        fragmentTransaction.commit()
    }
}
