/*
 * Binds the bottom tab items. Each row loads a selected or unselected icon and routes to the tab's
 * link when tapped. For the box-home tab under the dark home style, binding also recolors the host
 * activity's tab bar, divider and system bars. The adapter holds the selected index, and only
 * setSelectedPosition changes it. The click handler routes but leaves the index as it is, so a
 * caller must update it and rebind rows before the icons and colors follow.
 */
package com.zalrotia.mysterytiantianbox.ui.main.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import app.api.RouterManager
import app.api.AccountManager
import app.api.buildUrl
import app.ui.image.loadWebpDelayedDefault
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalrotia.mysterytiantianbox.bean.TabBean
import com.mivifen.morebox.R

class TabListAdapter(list: MutableList<TabBean>) : BaseQuickAdapter<TabBean,BaseViewHolder>(
    R.layout.list_item_maintab_item,list) {

    /**
     * Index of the highlighted tab, starting at the first. Each row compares it with
     * holder.adapterPosition when it is bound.
     */
    private var selectedPosition: Int = 0

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * There is no bounds check and no notify call, so rows show the new index only after they are
     * rebound.
     */
    fun setSelectedPosition(index: Int) {
        selectedPosition = index
    }

    override fun convert(holder: BaseViewHolder, item: TabBean) {
        val image = holder.getViewOrNull<ImageView>(com.mivifen.morebox.R.id.image)
        // For example, with selectedPosition 2 the third row loads chosenIconUrl and every other
        // row loads iconUrl.
        image?.loadWebpDelayedDefault(if (selectedPosition == holder.adapterPosition) item.chosenIconUrl else item.iconUrl)
        
        holder.itemView.setOnClickListener {
            // Tapping the tab that is already selected does nothing, and a tab whose linkUrl is
            // null also ends the tap here.
            if(selectedPosition != holder.adapterPosition){
                val link = item.linkUrl ?: return@setOnClickListener
                // Store and profile tabs require a logged-in user; otherwise go to login and come back afterwards
                if(link.contains("storeHome") || link.contains("myHome")){
                    if(!AccountManager.isLoggedIn()){
                        RouterManager.route(
                            "/app/LoginActivity".buildUrl(LinkedHashMap<String, String>().apply { put("routerUrl", link) })
                        )
                        return@setOnClickListener
                    }
                }
                RouterManager.route(link)
            }
        }

        val linkUrl = item.linkUrl
        // Only a row whose link is non-null and contains boxHome recolors anything, and only while
        // the dark home style is on. Other rows leave the colors as they are.
        if(linkUrl != null && AppConfig.Instance.isBoxHomeDarkStyle() && linkUrl.contains("boxHome")){
            // When the row's context is not an Activity, recoloring is skipped.
            val activity =  (holder.itemView.context as? Activity) ?:return
            val bottomView = activity.findViewById<View>(R.id.main_tab_list)
            val lineView = activity.findViewById<View>(R.id.view_line)
            if (selectedPosition == holder.adapterPosition) {
                // Colors change only when main_tab_list is a RecyclerView. The divider view may be
                // missing, so it is null-checked.
                if(bottomView is RecyclerView){
                    bottomView.setBackgroundColor(Color.parseColor("#FF1F1F1F"))
                    lineView?.setBackgroundColor(Color.parseColor("#FF1F1F1F"))
                    // Colors are reapplied every time this row is bound, so the last rebind of the
                    // box-home row decides the bars. The else branch restores the main_tab colors
                    // and dark status icons.
                    ImmersionBar.with(activity)
                        .navigationBarColor(R.color.navigation_bar_color_home)
                        .statusBarDarkFont(false)
                        .init()
                }
            } else {
                if(bottomView is RecyclerView){
                    bottomView.setBackgroundColor(activity.resources.getColor(R.color.main_tab))
                    lineView?.setBackgroundColor(activity.resources.getColor(R.color.main_tab_line))
                    ImmersionBar.with(activity)
                        .navigationBarColor(R.color.main_tab)
                        .statusBarDarkFont(true)
                        .init()
                }
            }
        }
    }
}
