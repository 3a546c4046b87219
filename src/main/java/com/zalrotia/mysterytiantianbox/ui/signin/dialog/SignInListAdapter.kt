/*
 * Binds each ConfigVo day entry to one item row. It shows a "第N天" label built from signDay, loads
 * boxImgUrl into the image with Coil, and colours the label by signState. SingInDialog fills it
 * through setList and reads its data back when the user signs in.
 */
package com.zalrotia.mysterytiantianbox.ui.signin.dialog

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.ConfigVo
import com.zalrotia.mysterytiantianbox.databinding.ItemDialogSignInBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ResourceUtils
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 每日签到列表适配器
 */
class SignInListAdapter :
    BaseQuickAdapter<ConfigVo, BaseDataBindingHolder<ItemDialogSignInBinding>>(R.layout.item_dialog_sign_in),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogSignInBinding>,
        item: ConfigVo
    ) {
        val binding = holder.dataBinding
        binding?.also {
            // A null signDay is written by the string template as "第null天".
            it.tvSignDesc.text = "第${item.signDay}天"
            val imgUrl = item.boxImgUrl
            it.imageView13.load(imgUrl)

            // States 1 and 3 both get the light grey and state 2 gets the darker grey. Any other
            // value sets nothing, so the label keeps the colour the view already had.
            when (item.signState) {
                1 -> {
                    it.tvSignDesc.setTextColor(ResourceUtils.getColorResource(R.color.color_999999))
                }

                2 -> {
                    it.tvSignDesc.setTextColor(ResourceUtils.getColorResource(R.color.color_333333))
                }

                3 -> {
                    it.tvSignDesc.setTextColor(ResourceUtils.getColorResource(R.color.color_999999))
                }

                else -> {}
            }
        }
    }
}
