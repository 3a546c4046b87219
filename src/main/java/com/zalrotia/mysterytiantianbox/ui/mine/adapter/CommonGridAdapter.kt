package com.zalrotia.mysterytiantianbox.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.api.AppPrefs
import app.ui.image.loadImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.CommonGridData

/**
 * The tool grid of the "mine" page. Corner marks follow CornerMarkBean: types "2" and "3" show the
 * mark as text, others load it as an image. A permanent "0" mark stays hidden once its id is
 * stored under the item keyword.
 */
class CommonGridAdapter : BaseQuickAdapter<CommonGridData, BaseViewHolder>(R.layout.item_mine_tool_grid) {

    override fun convert(holder: BaseViewHolder, item: CommonGridData) {
        holder.getView<ImageView>(R.id.iv_tool_icon).loadImageUrl(item.imageUrl)
        holder.setText(R.id.tv_tool_name, item.name)

        val tvMark = holder.getView<TextView>(R.id.tv_tool_mark)
        val ivMark = holder.getView<ImageView>(R.id.iv_tool_mark)
        tvMark.visibility = View.GONE
        ivMark.visibility = View.GONE
        val mark = item.kkCornerResourceVo ?: return
        val clicked = item.keyword?.let { AppPrefs.instanceLazy.cacheStore.readString(it) } == mark.id
        if (mark.permanent == "0" && clicked) return
        if (mark.type == "2" || mark.type == "3") {
            tvMark.text = mark.mark
            tvMark.visibility = View.VISIBLE
        } else {
            ivMark.loadImageUrl(mark.mark)
            ivMark.visibility = View.VISIBLE
        }
    }
}
