/*
 * Binds a NoticeBannerItem by applying its style padding, converted with idp, and its background
 * bgUrl, then setting its content as text.
 */
package app.home.binder

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.NoticeBannerItem
import com.zalrotia.mysterytiantianbox.databinding.ItemBinderNoticeBannerBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.idp
import app.ui.image.BaseItemBinder
import app.ui.image.loadBackgroundDrawable

/**
 * 公告横幅
 */
class NoticeBannerBinder :
    BaseItemBinder<NoticeBannerItem, ItemBinderNoticeBannerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.item_binder_notice_banner
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemBinderNoticeBannerBinding>,
        data: NoticeBannerItem
    ) {

        // A null moduleItemStyleVo yields zero padding on every side, and the resulting null bgUrl
        // is still passed to loadBackgroundDrawable.
        val paddingTop = (data.moduleItemStyleVo?.paddingTop ?: 0).idp()
        val paddingLeft = (data.moduleItemStyleVo?.paddingLeft ?: 0).idp()
        val paddingRight = (data.moduleItemStyleVo?.paddingRight ?: 0).idp()
        val paddingBottom = (data.moduleItemStyleVo?.paddingBottom ?: 0).idp()

        holder.dataBinding?.apply {
            a.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            a.loadBackgroundDrawable(data.moduleItemStyleVo?.bgUrl)

            // The content is written on every bind, replacing any text set for an earlier item in
            // this holder.
            c.text = data.content
        }

    }

}
