/*
 * Binds a list of warehouse orders, picking one of four item layouts by the order's item type and
 * keeping a per-position checkbox selection for batch actions. convert first fills the tag and
 * price views that every layout shares, then binds the data for that layout and sets its click
 * handlers. Checkbox state for waiting items lives in checkedItems, keyed by adapter position. A
 * checkbox tap reports whether all rows are checked; both a tap and setAllChecked recompute the
 * recover, exchange and permute button states from getCheckedItems. setList clears the selection
 * and resets all three buttons to enabled.
 */
package com.zalrotia.mysterytiantianbox.ui.order.orderAdapter

import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import coil.load

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.mysterytiantianbox.bean.MaterialType
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.ItemWareHouseExchangeBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemWareHouseRecycleBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemWareHouseWaitRealBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemWareHouseWaitVirtualBinding
import com.zalrotia.mysterytiantianbox.ui.order.orderdetail.VirtureOrderDetailActivity
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

import app.api.AppConfig
import app.api.RouterManager
import app.api.SwitchConfig
import app.analytics.EventReporter
import app.ui.image.loadWebpDelayed
import app.util.PriceFormatter

class WareHouseAdapter(private var childFragmentManager: FragmentManager) : BaseMultiItemQuickAdapter<OrderBean.Order, BaseViewHolder>() {
    var cbChangeListener: CheckChangeListener? = null
        private set
    private var btnStateListener: StateChangeListener? = null
    private var zhStateListener: StateChangeListener? = null
    private var exchangeStateListener: ((Boolean) -> Unit)? = null
    var selectAllFlag: Boolean = false
    var expandFlag: Boolean = false
    /**
     * Keys are adapter positions, not order identities, so a selection belongs to whatever order
     * sits at that position; a missing key means unchecked.
     */
    private val checkedItems: SparseBooleanArray = SparseBooleanArray()
    private val tagDrawables =
        arrayListOf(R.drawable.tag_blue_b, R.drawable.tag_yellow_b, R.drawable.tag_red_b, R.drawable.tag_violet_b)

    /**
     * The exchange and recycle groups each share one layout for their real and card variants; an
     * itemType not registered here makes findByType throw in convert.
     */
    init {
        addItemType(WareHouseCategory.WAIT_REAL.type, R.layout.item_ware_house_wait_real)
        addItemType(WareHouseCategory.WAIT_CARD.type, R.layout.item_ware_house_wait_virtual)
        addItemType(WareHouseCategory.EXCHANGE_REAL.type, R.layout.item_ware_house_exchange)
        addItemType(WareHouseCategory.EXCHANGE_CARD.type, R.layout.item_ware_house_exchange)
        addItemType(WareHouseCategory.RECYCLE_REAL.type, R.layout.item_ware_house_recycle)
        addItemType(WareHouseCategory.RECYCLE_CARD.type, R.layout.item_ware_house_recycle)
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean.Order) {
        bindTagAndPrice(holder, item)
        // findByType throws NoSuchElementException for an unknown type, so every order must carry
        // one of the six codes.
        val category = WareHouseCategory.findByType(item.itemType)
        when (category) {
            WareHouseCategory.WAIT_REAL -> {
                // bind reuses the binding already attached to a recycled view; if it yields null,
                // convert returns and skips the rest of this row's binding.
                DataBindingUtil.bind<ItemWareHouseWaitRealBinding>(holder.itemView)?.apply {
                    setItem(item)
                    bindHint(holder, item)
                    bindRootClick(holder, item)
                    executePendingBindings()
                } ?: return
            }

            WareHouseCategory.WAIT_CARD -> {
                DataBindingUtil.bind<ItemWareHouseWaitVirtualBinding>(holder.itemView)?.apply {
                    setItem(item)
                    bindHint(holder, item)
                    bindVirtualButtons(this, item, holder)
                    executePendingBindings()
                } ?: return
            }

            // Exchange rows have no checkbox handling; tapping the row only routes to the order's
            // link.
            WareHouseCategory.EXCHANGE_REAL, WareHouseCategory.EXCHANGE_CARD -> {
                (DataBindingUtil.bind<ItemWareHouseExchangeBinding>(holder.itemView)?.apply {
                    setItem(item)
                    executePendingBindings()
                } ?: return).root.setSingleClick {
                    jumpLink(item)
                }
            }

            WareHouseCategory.RECYCLE_REAL, WareHouseCategory.RECYCLE_CARD -> {
                (DataBindingUtil.bind<ItemWareHouseRecycleBinding>(holder.itemView)?.apply {
                    setItem(item)
                    // INVISIBLE keeps the label's space in the row; the label is hidden when the
                    // order has no usePropId or the recovery switch is off.
                    tvRecycleCard.visibility =
                        if (item.usePropId == 0 || SwitchConfig.getSwitch("recoveryGoodsSwitch") == 0) View.INVISIBLE else View.VISIBLE
                    executePendingBindings()
                } ?: return).root.setSingleClick {
                    jumpLink(item)
                }

            }
        }
    }

    /**
     * Runs for every item type, so tv_type and ivGoodsTag must exist in all four layouts, while
     * tv_money, iv_stone and tv_cost_money are looked up with getViewOrNull and may be absent.
     */
    private fun bindTagAndPrice(holder: BaseViewHolder, item: OrderBean.Order) {
        val ivTag = holder.getView<ImageView>(R.id.tv_type)
        val resId = MaterialType.getTypeByStatus(item.blindBoxGroupType).tagRes
        ivTag.load(resId)

        val ivGoodsTag = holder.getView<ImageView>(R.id.ivGoodsTag)
        if (item.imgAngleMarkImg.isNullOrEmpty()) {
            ivGoodsTag.visibility = View.GONE
        } else {
            ivGoodsTag.visibility = View.VISIBLE
            ivGoodsTag.loadWebpDelayed(item.imgAngleMarkImg, -1)
        }

        holder.getViewOrNull<TextView>(R.id.tv_money)?.text = item.showEnergyPrice

        // A nonzero energy price is shown next to the money price, so a trailing "+" joins them,
        // e.g. "9.90 +"; the stone icon shows only beside it.
        var rmbPrice = item.rmbPrice?.let { PriceFormatter.format(it) }
        val hasEnergyPrice = item.showEnergyPrice.isNotEmpty() && item.showEnergyPrice != "0"
        holder.getViewOrNull<View>(R.id.iv_stone)?.visibility = if (hasEnergyPrice) View.VISIBLE else View.GONE
        if (hasEnergyPrice && rmbPrice != null) {
            rmbPrice="${rmbPrice} +"
        }
        // When rmbPrice is null, the text is set to null, which clears any price left from a
        // recycled row.
        holder.getViewOrNull<TextView>(R.id.tv_cost_money)?.text = rmbPrice
    }

    /**
     * Only the two waiting layouts call this. The cost label and time line follow a precedence:
     * mExchange == 1 wins, then permute == 1, and otherwise the order time is used.
     */
    private fun bindHint(holder: BaseViewHolder, item: OrderBean.Order) {
        val cb: AppCompatCheckBox = holder.getView(R.id.cb)
        val tvCost = holder.getView<TextView>(R.id.tv_cost)
        val tvTimeHint = holder.getView<TextView>(R.id.tv_time_hint)
        if (item.mExchange == 1) {
            tvCost.text = "价值"
            tvTimeHint.text = "兑换时间：" + item.exchangeTime
        } else {
            if (item.permute == 1) {
                tvTimeHint.text = "置换时间：" + item.permuteTime
                tvCost.text = "花费"
            } else {
                tvTimeHint.text = "开盒时间：" + item.orderTime
                tvCost.text = "花费"
            }
        }
        // A recycled view still shows its previous row's checkbox, so the state must be restored
        // from checkedItems on every bind.
        cb.isChecked = checkedItems[holder.adapterPosition, false]
        // A click listener is used rather than a checked-change listener, so setting isChecked
        // above does not fire it during binding.
        cb.setOnClickListener { view ->
            onCheckClick(holder, view)

        }
        holder.getView<TextView>(R.id.tv_exchange_recycle_hint).text = item.hint


        holder.setGone(R.id.tv_exchange_recycle_hint, item.hint.isNullOrBlank())

        if ("morebox" == "sesamebox") {
            holder.setVisible(R.id.tv_exchange_recycle_hint, !item.hint.isNullOrEmpty())
        }
        // The compact layout also hides the split line and keeps the time hint's space visible
        // only when there is no hint.
        if (AppConfig.isCompactLayout()) {
            holder.setGone(R.id.tv_exchange_recycle_hint, item.hint.isNullOrBlank())
            holder.setGone(R.id.line_split, true)
            holder.setVisible(R.id.tv_time_hint, item.hint.isNullOrBlank())
        }
    }

    private fun onCheckClick(holder: BaseViewHolder, view: View) {
        val check = !checkedItems.get(holder.adapterPosition, false)
        checkedItems.put(holder.adapterPosition, check)
        cbChangeListener?.onCheckChanged(this.isAllChecked())
        updateButtonStates()
    }

    /**
     * Walks the sparse entries in key order and skips false values and keys beyond the current
     * data. For example, {0:true, 2:false, 5:true} with 3 orders returns only data[0].
     */
    fun getCheckedItems(): List<OrderBean.Order> {
        val checkedOrders = arrayListOf<OrderBean.Order>()
        if (data.size > 0) {
            val sparse = checkedItems
            val size = sparse.size()
            for (i in 0 until size) {
                val key = sparse.keyAt(i)// 获取键
                val value = sparse.valueAt(i)// 获取值
                if (value && key < data.size && key >= 0) {
                    checkedOrders.add(data[key])
                }
            }
        }
        return checkedOrders
    }

    /**
     * An empty list counts as all checked.
     */
    fun isAllChecked(): Boolean {
        if (data.size > 0) {
            for (i in 0 until data.size) {
                if (!checkedItems.get(i, false)) {
                    return false
                }
            }
        }
        return true
    }

    fun setAllChecked(isChecked: Boolean) {
        val size = this.data.size
        if (size > 0) {
            for (i in 0 until data.size) {
                checkedItems.put(i, isChecked)
            }
        }
        this.updateButtonStates()
        this.notifyDataSetChanged()
    }

    // Each listener gets false only when something is checked and none of the checked orders supports the action
    fun updateButtonStates() {
        // Example: checked orders with canUseRecover 1 and 0 enable recover, both 0 disable it,
        // and with nothing checked every button is enabled.
        val isEnable = getCheckedItems()
        isEnable.filter { it.canUseRecover == 1 }.let {
            btnStateListener?.onStateChanged(isEnable.isEmpty() || it.isNotEmpty())
        }
        isEnable.filter { it.canUseExchange == 1 }.let {
            exchangeStateListener?.invoke(isEnable.isEmpty() || it.isNotEmpty())
        }
        isEnable.filter { it.canUsePermute == 1 }.let {
            zhStateListener?.onStateChanged(isEnable.isEmpty() || it.isNotEmpty())
        }
    }

    interface CheckChangeListener {
        fun onCheckChanged(value: Boolean)
    }

    interface StateChangeListener {
        fun onStateChanged(value: Boolean)
    }

    /**
     * The selection is cleared before the new list arrives so old positions don't mark new orders.
     * The buttons get true, the same result updateButtonStates gives for an empty selection.
     */
    override fun setList(list: Collection<OrderBean.Order>?) {
        checkedItems.clear()
        super.setList(list)
        btnStateListener?.onStateChanged(true)
        zhStateListener?.onStateChanged(true)
        exchangeStateListener?.invoke(true)
    }

    fun setOnBtnStateChangeListener(listener: StateChangeListener?) {
        btnStateListener = listener
    }

    fun setOnCbChangeListener(listener: CheckChangeListener?) {
        cbChangeListener = listener
    }

    fun setOnZhStateChangeListener(listener: StateChangeListener?) {
        zhStateListener = listener
    }

    fun setOnExchangeStateChangeListener(listener: ((Boolean) -> Unit)?) {
        exchangeStateListener = listener
    }

    private fun bindRootClick(
        holder: BaseViewHolder,
        item: OrderBean.Order
    ) {
        holder.itemView.setOnClickListener {
            jumpLink(item)
        }
    }

    /**
     * A null linkUrl makes the click do nothing.
     */
    private fun jumpLink(item: OrderBean.Order) {
        item.linkUrl?.let { RouterManager.route(it) }
    }

    /**
     *  虚拟订单按钮点击事件绑定
     */
    private fun bindVirtualButtons(binding: ItemWareHouseWaitVirtualBinding, item: OrderBean.Order, holder: BaseViewHolder) {
        // The detail screen always opens; the deliver event is reported only when orderNo is
        // non-null.
        binding.btnVirtual.setOnClickListener {
            VirtureOrderDetailActivity.start(context, item)
            item.orderNo?.let { no ->
                EventReporter.instance.reportStoreBoxDeliver(
                    "仓库", "BoxOrderDetailFragment",
                    "${item.goodsId}", no, "3"
                )
            }
        }

        holder.setGone(R.id.tv_exchange_recycle_hint, shouldHideHint(item))
        // The checkbox is hidden only when both the recovery and exchange switches are off.
        if (SwitchConfig.getSwitch("recoveryGoodsSwitch") == 0
            && SwitchConfig.getSwitch("exchangeIntegralSwitch") == 0
            && SwitchConfig.getSwitch("exchangeIntegralSwitch") == 0
        ) {
            holder.setGone(R.id.cb, true)
        } else {
            holder.setGone(R.id.cb, false)
        }
        val cb: AppCompatCheckBox = holder.getView(R.id.cb)
        // Tapping the row routes to the link, while btnVirtual keeps its own listener for the
        // detail screen.
        holder.itemView.setOnClickListener {
            jumpLink(item)
        }
    }

    /**
     * The hint is shown (false) whenever recovery is on and the order can't be recovered.
     * Otherwise, with exchange on, the hint is hidden when canUseExchange is nonzero; with
     * exchange off it is always hidden. For example, recovery 0, exchange 1 and canUseExchange 0
     * show the hint.
     */
    private fun shouldHideHint(item: OrderBean.Order): Boolean {
        val flag = if (SwitchConfig.getSwitch("exchangeIntegralSwitch") == 1) {
            item.canUseExchange != 0
        } else {
            true
        }
        return if (SwitchConfig.getSwitch("recoveryGoodsSwitch") == 1 && item.canUseRecover == 0) false else flag
    }
}
