package app.danmu.ui

import android.content.Context
import android.view.View
import com.zalrotia.mysterytiantianbox.bean.DanMuBean
import com.mivifen.morebox.R
import lib.common.ui.recycler.adapter.BaseRecyclerAdapter

/**
 *
 * 描述:弹幕适配器
 *
 */
class ProphecyDanMuAdapter(context: Context) : BaseRecyclerAdapter<DanMuBean>(null, context) {
    /**
     * Every bean maps to the same layout, so the list has a single item view type.
     */
    override fun getLayoutId(bean: DanMuBean?): Int {
        return R.layout.item_rv_danmu_prophecy
    }

    override fun createHolder(itemView: View, viewType: Int): BaseRecyclerAdapter.BaseViewHolder<DanMuBean> {
        return DanMuViewHolder(itemView)
    }
}
