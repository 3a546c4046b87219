/*
 * Shows a web page as a bottom-anchored dialog by embedding a WebBaseFragment for the "url"
 * argument in the fragment container. The page reports back through WebCallback: closing the page
 * dismisses the dialog, and back interception overwrites cancelableEnabled, which cancelable
 * returns.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.mysterytiantianbox.databinding.DialogWebBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.tencent.smtt.sdk.WebView
import com.xy.xframetiantianwork.web.WebBaseFragment
import com.xy.xframetiantianwork.web.WebCallback
import android.os.Bundle

@Route(path = "/app/WebDialog")
class WebDialog : MBBaseDialogFragment<DialogWebBinding>() {

    /**
     * Starts true. interceptBack overwrites it with the page's latest isCanBack report.
     */
    var cancelableEnabled = true

    override fun initView() {
        binding.viewContainer.setOnClickListener { view ->
            onViewClick(
                view
            )
        }
        val url = arguments?.getString("url")
        val baseFragment = WebBaseFragment().apply {
            webCallback = (object : WebCallback {
                override fun onReceivedTitle(title: String?) {
                }

                override fun initView(webView: WebView) {
                    // Color 0 is fully transparent, so the dialog's own background shows through
                    // the page.
                    webView.setBackgroundColor(0)
                }

                override fun onCloseWeb() {
                    dismissAllowingStateLoss()
                }

                override fun interceptBack(isCanBack: Boolean) {
                    cancelableEnabled = isCanBack
                }
            })
            // A missing url is passed on as an empty string rather than null.
            arguments = Bundle().apply {
                putString("url", url ?: "")
            }
        }
        activity?.run {
            // The child transaction is committed only while the host activity exists and is not
            // destroyed; otherwise the container stays empty.
            if (!isDestroyed) {
                childFragmentManager.beginTransaction().let {
                    it.replace(
                        R.id.fragmentContainer, baseFragment
                    )
                    it.commit()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_web

    companion object {
        private fun onViewClick(view: View) {
        }
    }

    override fun initListener() {
    }

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun cancelable(): Boolean {
        return cancelableEnabled
    }
}
