/*
 * Binds a KingKongItem whose entries share the screen width, divided by at most five. The
 * constructor takes the page name and class name from lifecycleOwner when it implements IPoint.
 * convert applies the style padding and background, and stops if dataList is null. Otherwise it
 * derives the item width from the screen and the height from the first image's ratio, then builds
 * a KingKongAdapter. Finally it reports the first five entries to EventReporter.
 */
package app.home.binder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.KingKongItem
import com.zalrotia.mysterytiantianbox.databinding.ItemBinderKingKongBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.home.binder.KingKongAdapter
import com.mivifen.morebox.R
import com.xy.track.ui.IPoint
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.utils.ScreenUtil
import app.ui.image.BaseItemBinder
import app.ui.image.loadBackgroundDrawable
import app.analytics.ImageSizeReader
import app.analytics.EventReporter

class KingKongBinder(val lifecycleOwner: LifecycleOwner) :
    BaseItemBinder<KingKongItem, ItemBinderKingKongBinding>() {
    /**
     * These defaults apply when lifecycleOwner is not an IPoint, and they are what getPageName4
     * and getPageClassName hand to every event report.
     */
    private var pageName = "盲盒首页"
    private var pageClassName = "HomeFragment"
    override fun getLayoutId(): Int {
        return R.layout.item_binder_king_kong
    }

    init {
        if (lifecycleOwner is IPoint) {
            pageName = lifecycleOwner.getPageName()
            this.pageClassName = (lifecycleOwner).javaClass.simpleName
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemBinderKingKongBinding>,
        data: KingKongItem
    ) {

        val paddingTop = (data.moduleItemStyleVo?.paddingTop ?: 0).idp()
        val paddingLeft = (data.moduleItemStyleVo?.paddingLeft ?: 0).idp()
        val paddingRight = (data.moduleItemStyleVo?.paddingRight ?: 0).idp()
        val paddingBottom = (data.moduleItemStyleVo?.paddingBottom ?: 0).idp()

        holder.dataBinding?.apply {
            a.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            a.loadBackgroundDrawable(data.moduleItemStyleVo?.bgUrl)
        }

        // A null list returns after padding and background are set, so the row keeps its style but
        // gets no adapter and no events.
        val dataList = data.dataList ?: return

        // For example, on a 1080 screen with no padding, 8 entries give a divisor of 5 and an
        // itemWidth of 216, while 3 entries give 360 each.
        val spanCount = if (dataList.size > 5) 5 else dataList.size

        val itemWidth =
            (ScreenUtil.getScreenWidth(context) - paddingLeft - paddingRight) / spanCount

        // The height scales the first image to itemWidth, so 216 * 150 / 180 = 180. A null
        // imageUrl gives WRAP_CONTENT.
        val itemHeight = dataList[0].imageUrl?.run {
            val imageSize = ImageSizeReader.getImageSize(this)
            itemWidth * imageSize[1] / imageSize[0]
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT

        // The adapter receives a copy of the list, so changes made to its list don't reach
        // data.dataList.
        val kingKongAdapter =
            KingKongAdapter(itemWidth, itemHeight, dataList.toMutableList(), lifecycleOwner)

        holder.dataBinding?.apply {

            b.layoutParams.height = itemHeight

            b.adapter = kingKongAdapter

            b.bindAnalysisScroll()

            // This is visible only above five entries, the same limit that caps the width divisor.
            c.visibility = if (dataList.size> 5) View.VISIBLE else View.GONE

            c.attachRecyclerView(b)


            // Only the first five entries are flagged with this holder's adapter position and
            // reported, each with the full list size. Every call to convert reports them again.
            dataList.forEachIndexed { index, element ->
                if (index < 5) {
                    element.getAnalysisPosition = holder.adapterPosition
                    element.isAnalysis = true
                    EventReporter.reportKingKongEvent(getPageName4(), getPageClassName(), element, dataList.size)
                }
            }

        }
    }


    fun getPageName4(): String {
        return pageName
    }

    fun getPageClassName(): String {
        return pageClassName
    }
}
