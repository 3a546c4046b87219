/*
 * Hosts BoxOrderFragment in frameLayout as a standalone warehouse screen. If the layout contains
 * btn_finish, that view finishes the activity and the title bar is hidden; otherwise the title bar
 * is shown with a title. Immersive style and system-window fitting are always opposite, both read
 * from AppConfig.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import android.view.View
import app.api.AppConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.mysterytiantianbox.databinding.ActivityHomeStoreBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.mivifen.morebox.R

@Route(path = "/app/HomeStoreActivity")
class HomeStoreActivity : MBBaseActivity<ActivityHomeStoreBinding, MBBaseViewModel>() {

    var btnBack: View? = null

    override fun fitsSystemWindows(): Boolean {
        return !AppConfig.isImmersiveStyle()
    }

    override fun initView() {
        super.initView()
        btnBack = findViewById(R.id.btn_finish)
        // Layouts without btn_finish fall back to the base title bar.
        if (btnBack == null) {
            titleBarView?.visibility = View.VISIBLE
            titleBarView?.setTitle(if ("morebox" == "morebox") "我的货架" else "仓库")
        } else {
            titleBarView?.visibility = View.GONE
            btnBack?.setOnClickListener { finish() }
        }

        // After recreation the FragmentManager restores the existing fragment, so a new one is
        // added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            supportFragmentManager.beginTransaction().add(R.id.frameLayout, BoxOrderFragment()).commit()
        }
    }

    override fun getPageName(): String {
        return "仓库"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_store
    }

    override fun isImmersiveEnabled(): Boolean {
        return AppConfig.isImmersiveStyle()
    }
}
