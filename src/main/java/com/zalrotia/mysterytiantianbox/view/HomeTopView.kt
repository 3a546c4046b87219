/*
 * Top bar of the home screen: it inflates its layout through data binding, fills in login state,
 * avatar and energy count, and wires the click handlers. The energy info view opens customer
 * service and reports an event. The head image routes to a configured URL only when checkLoggedIn
 * returns true, and the store view opens the home store. The energy count and the energy icon
 * share openEnergyPage. refreshUserInfo reads account state at call time, so it must be called
 * again for the view to show later changes.
 */
package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.analytics.EventReporter
import app.api.AccountManager
import app.api.AppConfig
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.buildUrl
import app.support.CustomerServiceHelper
import app.ui.image.loadCircleImageWithPlaceholder
import com.zalrotia.mysterytiantianbox.databinding.ViewHomeTopBinding
import com.mivifen.morebox.R
import com.umeng.vt.diff.Event
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils

/**
 * 自定义首页顶部View
 */
class HomeTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var binding: ViewHomeTopBinding

    init {
        // The last argument attaches the layout to this view. binding must be set before
        // refreshUserInfo and the handlers below use it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_home_top, this, true
        )
        refreshUserInfo()
        binding.energyInfoView.setSingleClick {
            CustomerServiceHelper.open()
            EventReporter.reportContactService(Event.getPageName(),this::class.java.simpleName,"51")
        }
        binding.tvHomeLogin.setSingleClick {
            AccountManager.checkLoggedIn()
        }
        binding.imgUserHead.setSingleClick {
            if (AccountManager.checkLoggedIn()) {
                // A null configured URL is routed as an empty string.
                RouterManager.instance.route(AppConfig.Instance.getConfig().home_page_head_url ?: "")
            }
        }
        binding.storeView.setSingleClick {
            RouterManager.instance.route(buildUrl("/app/HomeStoreActivity"))
        }
        binding.tvEnergyCount.setSingleClick { openEnergyPage() }
        binding.energyView.setSingleClick { openEnergyPage() }
    }

    private fun openEnergyPage() {
        // When boxPaySwitch is 0, the charge page opens with sources=1, and only for logged-in
        // users. Any other value opens a web page built from the energy_detail_url config (empty
        // if absent), titled with the energy string.
        if(SwitchConfig.Instance.getValue("boxPaySwitch")==0){
            if(AccountManager.checkLoggedIn()){
                val params = hashMapOf("sources" to "1")
                RouterManager.instance.route(buildUrl("/app/ChargeActivity", params))
            }
        }else{
            val params = mapOf(
                "url" to (AppConfig.getConfig("energy_detail_url") ?: ""),
                "title" to ResourceUtils.getStringResource(R.string.energy_stone)
            )
            RouterManager.instance.route(buildUrl("/app/WebActivity", params))
        }
    }

    /**
     * 加载用户信息
     */
    fun refreshUserInfo() {
        val userSession = AccountManager
        // When logged out, only the login text shows; when logged in, only the user group shows.
        binding.tvHomeLogin.visibility =
            if (!userSession.isLoggedIn()) View.VISIBLE else View.GONE
        binding.groupHomeTop.visibility =
            if (!userSession.isLoggedIn()) View.GONE else View.VISIBLE
        binding.imgUserHead.loadCircleImageWithPlaceholder(
            userSession.getUserInfo().avatarUrl,
            R.drawable.icon_home_tx
        )
        val energyAmount = userSession.getUserInfo().energyAmount
        // A null energy amount shows as 0.
        binding.tvEnergyCount.text = energyAmount ?: "0"
    }

    /**
     * 更新红点状态
     */
    fun setRedDotVisible(isVisible: Boolean) {
        binding.redDot.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
