/*
 * Binds award images into a list and, when a new list is set, switches the layout manager to
 * looping and starts the list polling. Each row loads item.imgUrl into iv_img through Coil.
 */
package com.zalrotia.mysterytiantianbox.ui.signin

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.mysterytiantianbox.bean.AwardImgBean
import com.zalrotia.mysterytiantianbox.view.AutoPollRecyclerView
import com.zalrotia.mysterytiantianbox.view.LooperLayoutManager
import com.mivifen.morebox.R
import coil.Coil
import coil.request.ImageRequest

class SignBoxAdapter : BaseQuickAdapter<AwardImgBean, BaseViewHolder>(R.layout.item_sign_box) {

    override fun convert(holder: BaseViewHolder, item: AwardImgBean) {
        val image = holder.getView<ImageView>(R.id.iv_img)
        Coil.imageLoader(image.context).enqueue(
            ImageRequest.Builder(image.context).data(item.imgUrl).target(image).build()
        )
    }


    /**
     * This reads recyclerView, so the adapter must already be attached. Looping is enabled before
     * super.setList so the new data is laid out with it, and start() is called only once the data
     * is in place.
     */
    override fun setList(list: Collection<AwardImgBean>?) {
        if (recyclerView.layoutManager is LooperLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LooperLayoutManager
            layoutManager.setLooperEnable(true)
        }
        super.setList(list)
        if (recyclerView is AutoPollRecyclerView) {
            (recyclerView as AutoPollRecyclerView).start()
        }
    }
}
