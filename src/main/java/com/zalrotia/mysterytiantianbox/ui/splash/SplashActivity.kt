package com.zalrotia.mysterytiantianbox.ui.splash

import androidx.appcompat.app.AlertDialog
import app.api.AppPrefs
import app.api.RouterManager
import app.api.buildUrl
import app.auth.LoginTokenManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.databinding.SplashBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * The launcher. On the first open it asks for consent to the user agreement and privacy policy;
 * the SDKs start only after it. Then it opens MainActivity and, above it, the link ("url") that
 * RouterActivity passed in.
 */
@Route(path = "/app/SplashActivity")
class SplashActivity : MBBaseActivity<SplashBinding, MBBaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.splash

    override fun showTitleBar(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun getPageName(): String = "启动页"

    override fun initView() {
        if (!AppPrefs.instance.is_first_open_app) {
            openMain()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.splash_privacy_title)
            .setMessage(R.string.splash_privacy_message)
            .setCancelable(false)
            .setNegativeButton(R.string.splash_privacy_disagree) { _, _ -> finish() }
            .setPositiveButton(R.string.splash_privacy_agree) { _, _ ->
                AppPrefs.instance.is_first_open_app = false
                openMain()
            }
            .show()
    }

    private fun openMain() {
        MyApplication.instance.initSdks()
        LoginTokenManager.loginTestUser()
        val url = intent.getStringExtra("url")
        RouterManager.route(buildUrl("/app/MainActivity"))
        url?.takeIf { it.isNotEmpty() }?.let { RouterManager.route(it) }
        finish()
    }
}
