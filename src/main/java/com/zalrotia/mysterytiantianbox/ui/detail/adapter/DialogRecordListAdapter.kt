/*
 * Renders challenge records in a list that supports load-more paging. Each row shows the
 * challenger, a prophet opposite them when there is one, a result string and a creation time.
 * Either name becomes "我" in the highlight colour when its id matches the signed-in user's id from
 * AccountManager; otherwise the stored name is shown in grey.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.ProphetRecordBean
import com.zalrotia.mysterytiantianbox.databinding.ItemDialogRecordBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ResourceUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import app.api.AccountManager

class DialogRecordListAdapter :
    BaseQuickAdapter<ProphetRecordBean.ProphetChallengeData, BaseDataBindingHolder<ItemDialogRecordBinding>>(R.layout.item_dialog_record),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogRecordBinding>,
        item: ProphetRecordBean.ProphetChallengeData
    ) {
        holder.dataBinding?.run {
            tvRegister.paint.setFakeBoldText(true)
            tvProphet.paint.setFakeBoldText(true)
            // The id is widened to Long before comparing. A null challengerId makes the left side
            // null, so the row shows challengerName.
            if (item.challengerId?.toLong() == AccountManager.getUserInfo().id) {
                tvRegister.text = "我"
                tvRegister.setTextColor(
                    ResourceUtils.getColorResource(R.color.color_highlight)
                )
            } else {
                tvRegister.text = item.challengerName
                tvRegister.setTextColor(
                    Color.parseColor("#333333")
                )
            }
            // The vs marker and prophet name show only for a non-zero prophetId that differs from
            // challengerId. A null prophetId also passes the non-zero test.
            if (item.prophetId != 0 && item.challengerId != item.prophetId) {
                vs.visibility = View.VISIBLE
                tvProphet.visibility = View.VISIBLE
            } else {
                vs.visibility = View.GONE
                tvProphet.visibility = View.GONE
            }
            // Same match against AccountManager.getUserInfo().id as the challenger, done
            // separately so both names can read "我".
            if (item.prophetId?.toLong() == AccountManager.getUserInfo().id) {
                tvProphet.text = "我"
                tvProphet.setTextColor(
                    ResourceUtils.getColorResource(R.color.color_highlight)
                )
            } else {
                tvProphet.text = item.prophetName
                tvProphet.setTextColor(
                    Color.parseColor("#333333")
                )
            }

            // Both strings are shown exactly as stored, with no formatting.
            tvDivide.text = item.endString
            tvTime.text = item.createdAt
        }
    }
}
