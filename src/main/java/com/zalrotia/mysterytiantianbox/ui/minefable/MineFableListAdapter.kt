/*
 * Binds each prophecy record row: the data-binding variable gets the record, then the code
 * switches badge, icon, button style, action text and result fields by the record's flags. isHold
 * of 1 selects the hold-honour look, and any other value selects the challenge look. isSuccess of
 * 1 shows the success and challenge-count views with the challenge total, and any other value
 * hides them and shows a not-succeeded text. Button colours also depend on
 * AppConfig.isMoreBoxMode().
 */
package com.zalrotia.mysterytiantianbox.ui.minefable

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.MyProphetBean
import com.zalrotia.mysterytiantianbox.databinding.ItemMineFableBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ResourceUtils
import app.api.AppConfig
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * @Description: 我的预言列表适配器
 */
class MineFableListAdapter :
    BaseQuickAdapter<MyProphetBean.Record, BaseDataBindingHolder<ItemMineFableBinding>>(R.layout.item_mine_fable), LoadMoreModule {

    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseDataBindingHolder<ItemMineFableBinding>, item: MyProphetBean.Record) {
        holder.dataBinding?.item = item

        holder.dataBinding?.let { binding ->
            // 1. 守护荣耀处理
            if (item.isHold == 1) {
                // 显示徽标
                binding.holdBadge.visibility = View.VISIBLE
                binding.iconImage.setImageResource(R.drawable.ic_shry)
                // 深色主题和浅色主题按钮背景区分
                if (AppConfig.isMoreBoxMode()) {
                    binding.actionText.setTextColor(ResourceUtils.getColorResource(R.color.color_333333)) // 黑色字体
                    binding.actionButton.setBackgroundResource(R.drawable.shape_mine_fable_btn_14)
                } else {
                    binding.actionText.setTextColor(ResourceUtils.getColorResource(R.color.color_theme2)) // 主题色字体
                    binding.actionButton.setBackgroundResource(R.drawable.shape_tab_border_14)
                }
                binding.actionText.text = "守护荣耀"
                binding.challengeTag.visibility = View.GONE // 不显示挑战标识
            } else {
                // 隐藏徽标
                binding.holdBadge.visibility = View.GONE
                // The challenge button background is the same in both modes; only the text colour
                // changes below.
                binding.actionButton.setBackgroundResource(R.drawable.shape_btn_mine_fable)
                binding.iconImage.setImageResource(R.drawable.ic_qtz) // 挑战图标
                // 深色主题和浅色主题文字颜色区分
                if (AppConfig.isMoreBoxMode()) {
                    binding.actionText.setTextColor(ResourceUtils.getColorResource(R.color.color_333333)) // 黑色字体
                } else {
                    binding.actionText.setTextColor(ResourceUtils.getColorResource(R.color.white)) // 白色字体
                }
                binding.actionText.text = "去挑战"
                binding.challengeTag.visibility = View.VISIBLE // 显示挑战标识
            }

            // 2. 成功/失败状态处理
            if (item.isSuccess == 1) {
                binding.successIcon.visibility = View.VISIBLE
                binding.successText.visibility = View.VISIBLE
                binding.timesIcon.visibility = View.VISIBLE
                binding.timesText.visibility = View.VISIBLE
                binding.resultText.text = "共收到${item.challengeTimes}次挑战"
            } else {
                binding.successIcon.visibility = View.GONE
                binding.successText.visibility = View.GONE
                binding.timesIcon.visibility = View.GONE
                binding.timesText.visibility = View.GONE
                binding.resultText.text = "未预言成功"
            }
        }
    }
}
