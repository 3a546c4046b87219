/*
 * Shows the result of opening lucky boxes. One order gets a single large card; several orders each
 * get an inflated card, split across two rows. create puts the orders and order numbers into the
 * arguments bundle, and initView reads them back. Each card is filled by the hosting
 * LuckyActivity's animation model through bindResult. viewList keeps the cards in order, and the
 * upgrade, recycled-icon and entrance-animation steps all walk it, so it must be rebuilt before
 * they run. On the "morebox" flavor the cards start invisible and are revealed one by one before
 * processResultOrders is called; other flavors call it at once.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.LuckyBean
import com.zalrotia.mysterytiantianbox.databinding.FragmentLuckyResultBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.mivifen.morebox.BuildConfig
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.XBaseApplication

import app.api.AppConfig
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.analytics.LoadingDialog
import app.ui.image.loadWebpResource
import app.ui.image.setAliSansBlackTypeface

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

class LuckyResultFragment : MBBaseFragment<FragmentLuckyResultBinding, MBBaseViewModel>() {

    /**
     * Set only on the multi-card path, so that path rebinds cards at most once. The single-card
     * path has no such guard and rebinds on every call.
     */
    private var upgradeStarted = false
    private var orderNos: String = ""
    private val viewList = arrayListOf<View>()
    var orders: MutableList<LuckyBean.LuckyOrder> = mutableListOf()
        private set

    /**
     * Nothing happens when upgrade is false. With one order, the large card is rebound from
     * luckDraw, which must be non-null or the !! throws. With more orders, orders pair with
     * viewList cards by index, and orders past the list's end are skipped. Only orders with
     * hasLuckDraw "1" and a non-empty goodsId are rebound.
     */
    fun applyUpgrade(upgrade: Boolean) {
        if (upgrade) {
            if (orders.size == 1) {
                LoadingDialog.show(requireActivity())
                getBindingAnimationView()?.bindResult(
                    true,
                    orders[0].luckDraw!!,
                    binding.m,
                    isMore = false
                )
            } else {
                if (viewList.size > 0 && !upgradeStarted) {
                    upgradeStarted = true
                    LoadingDialog.show(requireActivity())
                    orders.forEachIndexed { index, luckyOrder ->
                        if (index < viewList.size) {
                            viewList[index].let { view ->
                                luckyOrder.luckDraw?.let { luckBean ->
                                    if (luckyOrder.hasLuckDraw == "1" && luckBean.goodsId.isNotEmpty()) {
                                        getBindingAnimationView()?.bindResult(
                                            upgrade,
                                            luckBean,
                                            view.findViewById<RelativeLayout>(R.id.root)!!,
                                            isMore = true
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The card is made visible first because on this flavor it was laid out invisible. It then
     * rises through translationY 0, -200, -300, -100 and back to 0 while scaling from 0 to full
     * size. Both run over animDelay with ease-in/ease-out.
     */
    private fun animateCardIn(card: View) {
        if (BuildConfig.FLAVOR != "morebox") return
        card.isVisible = true
        val translateY = ObjectAnimator.ofFloat(
            card, "translationY",
            0f, -200f, -300f, -100f, 0f
        )
        val scaleX = ObjectAnimator.ofFloat(card, "scaleX", 0.0f, 0.5f, 0.6f, 0.8f, 1.0f)

        val scaleY = ObjectAnimator.ofFloat(card, "scaleY", 0.0f, 0.5f, 0.6f, 0.8f, 1.0f)
        val scaleDown = AnimatorSet()
        scaleDown.duration = animDelay
        scaleDown.interpolator = AccelerateDecelerateInterpolator()
        scaleDown.playTogether(translateY, scaleX, scaleY)
        scaleDown.start()
    }

    override fun getPageName(): String = "开箱结果页"

    override fun getLayoutId(): Int = R.layout.fragment_lucky_result

    override fun initView() {
        // Missing arguments give an empty string and an empty list. An empty list has size 0, not
        // 1, so it goes to showMultipleResults and produces no cards.
        orderNos = arguments?.getString("orderNos") ?: ""
        orders = arguments?.getParcelableArrayList<LuckyBean.LuckyOrder>("LuckyList")
            ?: arrayListOf<LuckyBean.LuckyOrder>()
        orders.toString()
        "size=${orders.size}"
        "orderNos=$orderNos"
        if (orders.size == 1) {
            showSingleResult(orders[0])
        } else {
            showMultipleResults()
        }

        // An event value of 0 picks the recycled icon; null or any other value picks the other
        // drawable. The icon is set on the large image and on every card's ivAction, so it only
        // reaches the cards already in viewList.
        LiveEventBus.get("lucky_result_recycled", Int::class.java).observe(this) {
            val resId =
                if (it != null && it == 0) {
                    R.drawable.open_icon_recycled
                } else {
                    R.drawable.open_iocn_yi_dui_huan
                }
            binding.c.setImageResource(resId)
            binding.c.isVisible = true
            viewList.forEach {
                val ivAction = it.findViewById<ImageView>(R.id.ivAction)
                ivAction.setImageResource(resId)
                ivAction.isVisible = true
            }
        }
    }

    /**
     * Returns null under any other activity, which turns every bindResult call in this class into
     * a no-op.
     */
    fun getBindingAnimationView(): LuckAnimationModel? {
        return if (requireActivity() is LuckyActivity) {
            (requireActivity() as LuckyActivity).animationModel
        } else null
    }

    fun showSingleResult(item: LuckyBean.LuckyOrder) {
        binding.l.isVisible = false
        binding.m.isVisible = true
        // g is shown only when no order numbers were passed.
        if (orderNos.isEmpty()) {
            binding.g.isVisible = true
        } else {
            binding.g.isVisible = false
        }
        getBindingAnimationView()?.bindResult(false, item, binding.m, isMore = false)

        val activity: LuckyActivity? = if (this.activity is LuckyActivity) {
            this.activity as LuckyActivity
        } else null
        // viewList is reset to hold just the large card, so the upgrade, recycled and animation
        // loops treat it as the only card.
        viewList.clear()
        if (BuildConfig.FLAVOR == "morebox") {
            binding.m.isInvisible = true
        }
        viewList.add(binding.m)
        playUpgradeAnimation(activity)
    }

    fun showMultipleResults() {
        val activity: LuckyActivity? = if (this.activity is LuckyActivity) {
            this.activity as LuckyActivity
        } else null
        binding.l.isVisible = true
        binding.m.isVisible = false
        binding.i.removeAllViews()
        binding.j.removeAllViews()
        // With fewer than 3 orders every card fits in the first row, so the second row is hidden.
        if (orders.size < 3) {
            binding.j.isVisible = false
        } else {
            binding.j.isVisible = true
        }
        val inflater = LayoutInflater.from(requireContext())
        viewList.clear()
        orders.forEachIndexed { index, luckyOrder ->
            val view = inflater.inflate(R.layout.item_open_five, null, false)
            if (AppConfig.isAliSansEnabled()) {
                val tvName = view.findViewById<TextView>(R.id.tv_type_five)
                tvName?.setAliSansBlackTypeface(true)
            }
            val root = view.findViewById<RelativeLayout>(R.id.root)
            // Earlier cards get higher z and draw above later ones. For example, the first card
            // gets 10 and the fourth gets 7.
            view.z = (10 - index).toFloat()
            val textView = view.findViewById<TextView>(R.id.tv_price)
            // The font is loaded for each card. It is applied only when no custom font is
            // configured.
            val tf = Typeface.createFromAsset(
                XBaseApplication.application.assets,
                "fonts/DIN_Alternate_Bold.ttf"
            )
            if (!AppConfig.hasCustomFont()) {
                textView.typeface = tf
            }
            getBindingAnimationView()?.bindResult(false, luckyOrder, root, isMore = true)
            // Split example: 3 orders go 2 on top and 1 below, and 5 orders go 3 and 2. Otherwise
            // indices 0–2 fill the first row.
            if (orders.size == 3) {
                if (index <= 1) {
                    binding.i.addView(view)
                } else {
                    binding.j.addView(view)
                }
            } else {
                if (index <= 2) {
                    binding.i.addView(view)
                } else {
                    binding.j.addView(view)
                }
            }

            if (BuildConfig.FLAVOR == "morebox") {
                view.isInvisible = true
            }
            viewList.add(view)
        }
        playUpgradeAnimation(activity)

        // On click, a's height is compared with the flavor's full two-row height of h*2+12 dp. For
        // example, the default h of 194 gives 400 dp; a view 300 dp high gives a proportion of
        // 0.75 and a scale of 0.6375. A proportion of 1 or more leaves the scale unchanged.
        binding.a.setSingleClick { view ->
            val h = when {
                BuildConfig.FLAVOR == "cheerbox" -> 155
                BuildConfig.FLAVOR == "twistfun" -> 164
                BuildConfig.FLAVOR == "genkibox" -> 142
                BuildConfig.FLAVOR == "sesamebox" -> 143
                BuildConfig.FLAVOR == "coloreggbox" -> 178
                BuildConfig.FLAVOR == "morebox" -> 175
                BuildConfig.FLAVOR == "koifishbox" -> 150
                BuildConfig.FLAVOR == "coolplayerbox" -> 196
                else -> 194
            }
            val maxHeight = AutoSizeUtils.dp2px(
                context,
                (h * 2 + 12).toFloat()
            )
            val proportion = view.height.toFloat() / maxHeight.toFloat()
            "proportion=$proportion"
            // 按比例缩放
            if (proportion < 1f) {
                val s = proportion * 0.85f
                "scale=$s"
                binding.l.scaleX = s
                binding.l.scaleY = s
            }
        }
    }

    /**
     * Used both as each card's entrance duration and as the gap between cards, so each entrance
     * ends before the next begins.
     */
    val animDelay = 500L

    /**
     * On the "morebox" flavor the coroutine runs on lifecycleScope and stops if the fragment's
     * lifecycle is destroyed. Total time before processResultOrders is roughly cards × 500 ms plus
     * 500 ms; for example, 5 cards take about 3 s.
     */
    fun playUpgradeAnimation(activity: LuckyActivity?) {
        if (BuildConfig.FLAVOR != "morebox") {
            activity?.processResultOrders()
            return
        }
        lifecycleScope.launch {
            viewList.forEach {
                animateCardIn(it)
                delay(animDelay)
            }
            // A light overlay is played on every card together, then hidden after 500 ms.
            viewList.forEach { view ->
                view.findViewById<ImageView>(R.id.iv_upgrade_cover)?.let { iv ->
                    iv.isVisible = true
                    iv.loadWebpResource(R.drawable.webp_open_light)
                }
            }
            delay(500L)

            viewList.forEach { view ->
                view.findViewById<ImageView?>(R.id.iv_upgrade_cover)?.isVisible = false
            }
            activity?.processResultOrders()
        }

    }

    companion object Factory {

        /**
         * A null list is stored as an empty list. The items are copied into an ArrayList because
         * putParcelableArrayList takes that type. A null orderNos is stored as-is, and initView
         * later reads it back as an empty string.
         */
        fun create(
            LuckyList: List<LuckyBean.LuckyOrder>?,
            orderNos: String?
        ): LuckyResultFragment {
            val fragment = LuckyResultFragment()
            val mArrayList = arrayListOf<LuckyBean.LuckyOrder>()
            if (LuckyList != null) {
                mArrayList.addAll(LuckyList)
            }
            val args = Bundle()
            args.putParcelableArrayList(
                "LuckyList",
                mArrayList
            )
            args.putString(
                "orderNos",
                orderNos
            )
            fragment.arguments = args
            return fragment
        }
    }
}
