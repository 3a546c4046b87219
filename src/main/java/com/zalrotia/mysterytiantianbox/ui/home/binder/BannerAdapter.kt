/*
 * Binds ModuleBean items into a looping banner, where each page loads its image, reports an
 * exposure once per bean and, when tapped, reports a click and routes to the bean's link. The page
 * name and class name start as fixed defaults. The init block replaces them when the lifecycle
 * owner implements IPoint, and both values go into every report. itemCode decides which
 * AMSecondLevel field carries the link.
 */
package com.zalrotia.mysterytiantianbox.ui.home.binder

import android.net.Uri
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter
import app.api.RouterManager
import app.ui.image.loadWebpDelayedDefault
import com.zalrotia.mysterytiantianbox.bean.AMSecondLevel
import com.zalrotia.mysterytiantianbox.bean.ModuleBean
import com.zalrotia.mysterytiantianbox.manager.reportItemClickWithPage
import com.zalrotia.mysterytiantianbox.manager.reportItemShowWithPage
import com.mivifen.morebox.R
import com.xy.track.ui.IPoint
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter(val itemCode: String, private val lifecycleOwner: LifecycleOwner) :
    BaseBannerAdapter<ModuleBean>() {

    /**
     * These defaults stay in place when the owner is not an IPoint. The private setters mean only
     * the init block can change them.
     */
    var pageName = "盲盒首页"
        private set
    var pageClassName = "HomeFragment"
        private set

    init {
        if (lifecycleOwner is IPoint) {
            this.pageName = lifecycleOwner.getPageName()
            this.pageClassName = lifecycleOwner::class.java.simpleName
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_common_banner

    override fun bindData(holder: BaseViewHolder<ModuleBean>?, data: ModuleBean?, position: Int, pageSize: Int) {
        // Exposure is reported before the holder check, so a null holder still counts as shown.
        // Null data skips both the report and the binding.
        data ?: return
        reportExposure(data)
        holder ?: return

        holder.findViewById<ImageView>(R.id.image).also {
            it ?: return@also
            it.loadWebpDelayedDefault(data.imageUrl, -1)
            it.setSingleClick {
                reportClick(data)
                // A null link is routed as an empty string.
                RouterManager.route(data.linkUrl.orEmpty())
            }
        }
    }


    /**
     * The box report only fires for links to the detail activity that carry an id query parameter.
     * For example, ".../app/BlindBoxDetailActivity?id=42" reports "42", with "194" for box_banner
     * and "9" for any other code. The generic click report below always runs.
     */
    fun reportClick(data: ModuleBean) {
        data.linkUrl?.takeIf {
            it.contains("/app/BlindBoxDetailActivity")
        }?.let {
            Uri.parse(it).getQueryParameter("id")
        }?.let {
            EventReporter.reportBox(
                pageName,
                pageClassName,
                it,
                if (itemCode == "box_banner") "194" else "9"
            )
        }

        reportItemClickWithPage(
            itemCode, pageName, pageClassName,
            AMSecondLevel().apply {
                // box_banner fills banner_url and box_show_window fills url. Any other itemCode
                // leaves both unset.
                if (itemCode == "box_banner") {
                    banner_url = data?.linkUrl
                }
                if (itemCode == "box_show_window") {
                    url = data?.linkUrl
                }
                acticity_id = data.id.toString()
                acticity_name = data.name
            }
        )
    }

    fun reportExposure(data: ModuleBean) {
        // The isAnalysis flag lives on the bean, so a bean is reported once even though bindData
        // runs again each time its page is rebound.
        if (data.isAnalysis) return
        data.isAnalysis = true

        reportItemShowWithPage(
            itemCode, pageName, pageClassName,
            AMSecondLevel().apply {
                if (itemCode == "box_banner") {
                    banner_url = data?.linkUrl
                }
                if (itemCode == "box_show_window") {
                    url = data?.linkUrl
                }
                acticity_id = data.id.toString()
                acticity_name = data.name
            }
        )
    }
}
