/*
 * Shows the user's props as three MinePropFragment pages in a ViewPager, one per card status,
 * under a title bar whose right-hand text opens a web page describing the props. The fragments
 * call back into this activity to set their tab's count and to show or hide one shared
 * network-error view. Its retry button reloads every attached MinePropFragment.
 */
package com.zalrotia.morebox.ui.prop

import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import app.api.AppConfig
import app.api.RouterManager
import app.api.buildUrl
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinePropBinding
import com.zalrotia.mysterytiantianbox.ui.base.CommonFragmentStateAdapter
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

@Route(path = "/app/MinePropsActivity1")
class MinePropActivity: MBBaseActivity<ActivityMinePropBinding, MBBaseViewModel>(){
    /**
     * Set in initView. Page index i holds the fragment for STATUS[i], so it matches the tab titles
     * and the position passed to updateTabCount.
     */
    var adapter: CommonFragmentStateAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_mine_prop
    override fun getPageName(): String = "我的道具"

    override fun showTitleBar(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        titleBarView?.setTitle(pageName)
        // The bounds must be set by hand because setCompoundDrawables draws nothing for a drawable
        // whose bounds are empty.
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_wenhao)?.apply {
            setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
        }
        if (drawable != null) {
            titleBarView?.rightTextView?.apply {
                setCompoundDrawables(null, null, drawable, null)
                compoundDrawablePadding = 4 // 设置图标和文字的间距，单位为px
                setTextColor(ContextCompat.getColor(this@MinePropActivity, R.color.color_999999))
            }
        }
        titleBarView?.setRightText("说明")
        titleBarView?.setRightClickListener {
            openPropDescription(it)
        }
        // The titles must stay in the same order as the fragments below: index 0 is status 1,
        // index 1 is status 2, index 2 is status 4.
        val it = arrayListOf("可使用", "已使用", "已过期")
        val it1: MutableList<Fragment> = mutableListOf()
        it1.add(MinePropFragment.newInstance(MinePropFragment.STATUS[0]))
        it1.add(MinePropFragment.newInstance(MinePropFragment.STATUS[1]))
        it1.add(MinePropFragment.newInstance(MinePropFragment.STATUS[2]))
        adapter = CommonFragmentStateAdapter(this, it1)
        // A limit of 3 keeps all three pages alive, so each one loads and reports its count even
        // if it is never selected.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = adapter
        binding.tabLayout.q(binding.viewPager, it)
    }

    private fun openPropDescription(view: View) {
        // The page URL comes from the prop_description config key. A missing value is sent as an
        // empty url.
        RouterManager.route(
            buildUrl(
                "/app/WebActivity", mutableMapOf(
                    "url" to (AppConfig.getConfig("prop_description") ?: ""),
                    "title" to "道具卡说明"
                )
            )
        )
    }

    fun showErrorState(visible: Boolean) {
        // One error view is shared by all tabs, so retry reloads every MinePropFragment in the
        // fragment manager, not just the visible one.
        if (!visible) binding.netError.container.visibility = View.GONE else {
            binding.netError.container.visibility = View.VISIBLE
            binding.netError.retryButton.setSingleClick {
                supportFragmentManager.fragments.filterIsInstance<MinePropFragment>().forEach { it.loadProps() }
            }
        }
    }

    fun updateTabCount(position: Int, num: Int) {
        binding.tabLayout.r(position, num.toString())
    }
}
