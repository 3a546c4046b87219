/*
 * Binds sign-in day entries. Each row loads boxImgUrl into iv_box through Coil and styles itself
 * by signState: states 1 and 3 are drawn as signed, and every other value, null included, as an
 * unsigned day.
 */
package com.zalrotia.mysterytiantianbox.ui.signin

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.mysterytiantianbox.bean.ConfigVo
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ResourceUtils
import coil.Coil
import coil.request.ImageRequest

class SignInAdapter : BaseQuickAdapter<ConfigVo, BaseViewHolder>(R.layout.item_sign) {
    override fun convert(holder: BaseViewHolder, item: ConfigVo) {
        val image = holder.getView<ImageView>(R.id.iv_box)
        Coil.imageLoader(image.context).enqueue(
            ImageRequest.Builder(image.context).data(item.boxImgUrl).target(image).build()
        )


        // Each branch sets the background, text color and text, so a recycled row never keeps the
        // look of a previous item.
        when (item.signState) {
            1, 3 -> {
                holder.getView<ConstraintLayout>(R.id.cl_root)
                    .setBackgroundResource(R.drawable.shape_item_signed)

                holder.getView<TextView>(R.id.tv_day)
                    .setTextColor(ResourceUtils.getColorResource(R.color.sign_in_day_title))

                // State 1 reads "已签到" (signed) and state 3 reads "已断签" (streak broken), both over
                // the same signed background.
                if (item.signState != 1) {
                    holder.setText(R.id.tv_day,  "已断签")
                } else{
                    holder.setText(R.id.tv_day,  "已签到")

                }
            }
            else -> {
                holder.getView<ConstraintLayout>(R.id.cl_root)
                    .setBackgroundResource(R.drawable.shape_item_not_sign)
                holder.getView<TextView>(R.id.tv_day)
                    .setTextColor(ResourceUtils.getColorResource(R.color.unSign_in_day_title))

                // Unsigned days show their number, so a signDay of 5 gives "第5天".
                holder.setText(R.id.tv_day,  "第${item.signDay}天")
            }
        }
    }
}
