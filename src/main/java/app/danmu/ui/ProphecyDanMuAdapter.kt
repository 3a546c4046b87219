/*
 * A barrage adapter that uses one item layout for every DanMuBean and wraps each inflated view in
 * a DanMuViewHolder.
 */
package app.danmu.ui

import android.content.Context
import android.view.View
import com.zalrotia.mysterytiantianbox.bean.DanMuBean
import com.mivifen.morebox.R
import com.orient.tea.barragephoto.adapter.BarrageAdapter

/**
 *
 * 描述:弹幕适配器
 *
 */
class ProphecyDanMuAdapter(context: Context) : BarrageAdapter<DanMuBean>(null, context) {
    /**
     * The layout is the same whatever the bean, null included.
     */
    override fun getItemLayout(bean: DanMuBean?): Int {
        return R.layout.item_rv_danmu_prophecy
    }

    override fun onCreateViewHolder(itemView: View, viewType: Int): BarrageAdapter.BarrageViewHolder<DanMuBean> {
        return DanMuViewHolder(itemView)
    }
}
