/*
 * Bottom-anchored dialog that lets the user pick cards from the list passed in its arguments, up
 * to a limit, and reports the picks through selectCallback. initView sorts the cards, binds them
 * into a RecyclerView and plays an entry animation. Each row tap flips the shared isUserSelected
 * flag on the card objects, and the tips text shows the running count. Confirm sends the flagged
 * cards, while cancel, close and key code 4 clear every flag and send an empty list. Both paths
 * null the callback after use and close through the animated dismissAllowingStateLoss.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.PropsListBean
import com.zalrotia.mysterytiantianbox.databinding.DialogSelectRecycleCardBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemSelectRecycleCardBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectRecycleCardDialog: MBBaseDialogFragment<DialogSelectRecycleCardBinding>() {

    /**
     * Set by the caller before showing; nulled after its first call so a later tap cannot report
     * twice.
     */
    var selectCallback: ((MutableList<PropsListBean>) -> Unit)? = null

    var cards: MutableList<PropsListBean>? = null

    /**
     * Cancel path shared by the cancel and close buttons and the key listener; flags are reset on
     * the card objects themselves, so the caller's list ends with no selection.
     */
    private val onBackPressed = {
        cards?.forEach {
            it.isUserSelected = false
        }
        this@SelectRecycleCardDialog.selectCallback?.invoke(arrayListOf())
        dismissAllowingStateLoss()
        selectCallback = null
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_select_recycle_card

    override fun cancelable(): Boolean = true

    /**
     * Also used by the confirm path, so both ways out animate before closing.
     */
    override fun dismissAllowingStateLoss() {
        binding.backgroundView.setBackgroundColor(Color.TRANSPARENT)
        val popOutAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_out_frombottom)
        binding.contentView.startAnimation(popOutAnim)
        // 等退出动画播完再关闭
        lifecycleScope.launch {
            delay(400)
            super.dismissAllowingStateLoss()
        }
    }

    override fun initListener() {
        binding.confirmButton.setSingleClick {
            // When cards is null the callback is not called, but the dialog still closes.
            cards?.let {
                val list = it.filter { it.isUserSelected }.toMutableList()
                selectCallback?.invoke(list)
                selectCallback = null
            }
            dismissAllowingStateLoss()
        }

        binding.cancelButton.setSingleClick {
            onBackPressed()
        }

        binding.closeButton.setSingleClick {
            onBackPressed()
        }
    }

    override fun initView() {
        // With the default 0 no card can be newly selected, since the count is never below 0; only
        // preselected cards can be cleared.
        val limitSize = arguments?.getInt("limitSize") ?: 0
        cards = (arguments?.getSerializable("cards") as java.util.ArrayList<PropsListBean>)
        if (arguments?.getBoolean("clearDim") == true) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Higher recovery rate comes first; a missing or non-numeric rate counts as 70. Example:
        // rates "80" and null give 70 - 80 = -10, so the "80" card sorts ahead.
        cards?.sortWith { a, b ->
            val aRecoverRate = a?.recoveryRate?.toIntOrNull() ?: 70
            val bRecoverRate = b?.recoveryRate?.toIntOrNull() ?: 70
            if (aRecoverRate == bRecoverRate) {
                // Ties compare endTime as an integer with dots removed, ascending, so "1.2.3"
                // becomes 123; an unparsable value becomes Int.MIN_VALUE and sorts first.
                val aEndTime = a?.endTime?.replace(".", "")?.toIntOrNull() ?: Int.MIN_VALUE
                val bEndTime = b?.endTime?.replace(".", "")?.toIntOrNull() ?: Int.MIN_VALUE
                aEndTime.compareTo(bEndTime)
            } else {
                bRecoverRate - aRecoverRate // 按回收率从高到低
            }
        }

        updateTips(cards?.count { it.isUserSelected } ?: 0, limitSize)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = object : BaseAdapter<PropsListBean, ItemSelectRecycleCardBinding>(R.layout.item_select_recycle_card) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemSelectRecycleCardBinding>,
                item: PropsListBean
            ) {
                // A blank or null image clears the drawable so a recycled row does not keep the
                // previous card's picture.
                item.img?.takeIf { it.isNotBlank() }?.apply {
                    holder.dataBinding?.propsImage?.run {
                        val imgEngine = Coil.imageLoader(this@run.context)
                        imgEngine.enqueue(ImageRequest.Builder(this.context).data(this@apply).target(this@run).build())
                    }
                } ?: holder.dataBinding?.propsImage?.setImageDrawable(null)
                holder.dataBinding?.selectCheckBox?.isChecked = item.isUserSelected
                holder.dataBinding?.nameText?.text = item.name
                holder.dataBinding?.remarkText?.text = item.remark
                holder.dataBinding?.dateText?.text = "有效期至：" + item.endTime
                holder.dataBinding?.root.setSingleClick(100) {
                    val selectedCards = cards ?: return@setSingleClick
                    val selectedCount = selectedCards.count { it.isUserSelected }
                    when {
                        selectedCount < limitSize -> {
                            item.isUserSelected = !item.isUserSelected
                            holder.dataBinding?.selectCheckBox?.isChecked = item.isUserSelected
                            // Recount after the change so the tips show the new total.
                            updateTips(selectedCards.count { it.isUserSelected }, limitSize)
                        }
                        item.isUserSelected -> {
                            item.isUserSelected = false
                            holder.dataBinding?.selectCheckBox?.isChecked = item.isUserSelected
                            updateTips(selectedCards.count { it.isUserSelected }, limitSize)
                        }
                    }
                }
            }
        }
        adapter.setList(cards)
        binding.recyclerView.adapter = adapter

        val popOutAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_in_frombottom)
        binding.contentView.startAnimation(popOutAnim)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Key code 4 runs the cancel path and consumes the event; other keys fall through to the
        // default handling.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == 4) {
                onBackPressed()
                true
            } else {
                false
            }
        }
        return dialog
    }

    private fun updateTips(count: Int, limit: Int) {
        // The resource string is formatted with count and limit, then rendered as HTML.
        binding.tipsText.text = Html.fromHtml(ResourceUtils.getStringResource(R.string.selected_recycle_tips, count, limit))
    }
}
