/*
 * Binds ranking rows. The first three adapter positions each get their own avatar frame, a rank
 * badge drawable and a 70dp height. Later rows show a plain frame, a white badge background and
 * their 1-based position as text, at 60dp. Each row also gets its name, hold time and profit. In
 * the current user's row, the marker views are shown and the avatar is moved off the bottom
 * constraint.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.RankBean
import com.zalrotia.mysterytiantianbox.databinding.ItemRankBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.dp
import app.api.AppConfig
import app.ui.image.loadCircleImage

class RankAdapter : BaseAdapter<RankBean.ProfitList, ItemRankBinding>(R.layout.item_rank) {

    override fun convert(holder: BaseDataBindingHolder<ItemRankBinding>, item: RankBean.ProfitList) {
        holder.dataBinding?.apply {
            image.loadCircleImage(item.headImg)
            //处理排名
            when (holder.adapterPosition) {
                // In the top three rows the rank is carried by the badge drawable, so the text is
                // cleared. Rows are recycled, so every branch must reset each field the other
                // branches change.
                0 -> {
                    image.setBackgroundResource(R.drawable.shape_rank_img1)
                    tvRank.setBackgroundResource(R.drawable.rank_num1)
                    tvRank.text = ""
                    layoutRank.layoutParams.height = 70.dp().toInt()
                }
                1 -> {
                    image.setBackgroundResource(R.drawable.shape_rank_img2)
                    tvRank.setBackgroundResource(R.drawable.rank_num2)
                    tvRank.text = ""
                    layoutRank.layoutParams.height = 70.dp().toInt()
                }
                2 -> {
                    image.setBackgroundResource(R.drawable.shape_rank_img3)
                    tvRank.setBackgroundResource(R.drawable.rank_num3)
                    tvRank.text = ""
                    layoutRank.layoutParams.height = 70.dp().toInt()
                }
                else -> {
                    // adapterPosition + 1 gives a 1-based rank, so position 3 shows "4". The
                    // height is changed on the existing layout params object rather than on new
                    // params.
                    layoutRank.layoutParams.height = 60.dp().toInt()
                    image.setBackgroundResource(R.drawable.head_bg)
                    tvRank.setBackgroundResource(R.color.white)
                    tvRank.text = "${holder.adapterPosition + 1}"
                }
            }
            tvNickname.text = item.nickname
            tvTime.text = "累计占领 ${item.holdTimeStr}分钟"
            // The hold-time line is shown only when the remote config value is exactly the string
            // "1"; any other value hides it.
            tvTime.visibility = if (AppConfig.config.prophet_week_hold_time_switch == "1") View.VISIBLE else View.GONE
            tvProfit.text = item.profit
            //是否是自己
            val lp = image.layoutParams as ConstraintLayout.LayoutParams
            // For the current user (current == 1), the avatar gets a 13dp top margin and its
            // bottom constraint is cleared to -1, the ConstraintLayout unset value. Otherwise it
            // is pinned to the bottom of layoutRank with no top margin. Both cases are set so that
            // recycled rows do not keep the other state.
            if (item.current == 1) {
                ivCurrent.visibility = View.VISIBLE
                ivCurrentTag.visibility = View.VISIBLE
                lp.topMargin = 13.dp().toInt()
                lp.bottomToBottom = -1
            } else {
                ivCurrent.visibility = View.GONE
                ivCurrentTag.visibility = View.GONE
                lp.topMargin = 0
                lp.bottomToBottom = layoutRank.id
            }
        }
    }

}
