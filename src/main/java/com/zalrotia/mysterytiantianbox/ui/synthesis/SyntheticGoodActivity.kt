/*
 * Runs the screen where the user fills material slots to synthesize a target goods item chosen
 * from a pager. The blind box extras from the intent start two view model loads. Their results
 * arrive through the observers in initViewObservable and feed the banner of targets and the
 * horizontal slot list. refreshMaterialSlots is the hub. Page changes, slot taps, the material
 * dialog and fresh material data all call it. It recomputes the slots, button text, bubble tip,
 * stepCode and the comma-joined id strings that the compose call and event reports read.
 * currentPosition, requiredCount and materialList are shared mutable state across these callbacks,
 * so any of them can change what the others see.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis

import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.core.GuideLayout
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.ComposePromptBeen
import com.zalrotia.mysterytiantianbox.bean.ComposeTargetGoods
import com.zalrotia.mysterytiantianbox.bean.MaterialBean
import com.zalrotia.mysterytiantianbox.databinding.ActivitySyntheticGoodBinding
import com.zalrotia.mysterytiantianbox.databinding.ListSyntheticItemBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.synthesis.dialog.MaterialDialog
import com.zalrotia.mysterytiantianbox.ui.synthesis.dialog.SynthesisConfirmDialog
import com.zalrotia.mysterytiantianbox.ui.synthesis.dialog.SynthesisSuccessfulDialog
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.statusBar.StatusBarUtil
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.dp
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.api.AppPrefs
import app.api.AppConfig
import app.api.RouterManager
import app.api.buildUrl
import app.analytics.AnimUtils
import app.analytics.AppLogger
import app.analytics.EventReporter

@Route(path = "/app/SyntheticGoodActivity")
class SyntheticGoodActivity : MBBaseActivity<ActivitySyntheticGoodBinding, SyntheticGoodViewModel>() {
    /**
     * Full material list from the last viewModel.materialList emission. The material dialog shows
     * this list, and addMaterials rewrites its isUserSelected flags from the current slots before
     * each opening.
     */
    private var selectedMaterials: List<MaterialBean>? = null

    // 适配器
    private var materialAdapter: BaseAdapter<MaterialBean, ListSyntheticItemBinding>? = null
    /**
     * Index of the shown target in viewModel.targetGoodsList. The banner, the prev/next wraparound
     * and the confirm dialog arguments all read it.
     */
    private var currentPosition = 0
    /**
     * Posted by showBubble 3000 ms after the fade-in ends, and removed at the start of every
     * showBubble, so an older timer cannot hide a newer tip early.
     */
    private val hideBubble = Runnable { binding.tvBubble.alpha = 0f }

    // 所需材料的数量
    private var requiredCount = 0

    /**
     * Filled from intent extras in initView and passed to every load, compose call and event
     * report.
     */
    private var blindBoxId: String? = ""
    /**
     * When nonzero, the target whose goodsId equals this value is shown first. The first
     * onPageSelected call then resets it to 0 instead of taking the callback position.
     */
    private var blindIndex = 0
    private var blindPrice: String? = ""
    private var blindType: String? = ""

    // 当前步骤编号
    private var stepCode: String? = ""

    // 当前气泡文案
    private var bubbleTip: String? = ""
    /**
     * Goods id of the current target, set in onPageSelected and sent with event reports. The local
     * goodsId inside refreshMaterialSlots's loop shadows it.
     */
    private var goodsId: String? = "" //当前合成商品id

    // 合成法阵中材料的商品id
    private var orderIdsBuilder = StringBuilder()
    /**
     * Comma-joined orderNo values of the filled slots, in slot order. Its text is passed to
     * viewModel.compose as the materials to consume.
     */
    private var mOrderNos = StringBuilder()
    /**
     * List backing the slot adapter: chosen materials followed by emptyView placeholders.
     * refreshMaterialSlots replaces it rather than editing it.
     */
    private var materialList: MutableList<MaterialBean> = ArrayList()

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBannerViewPager: BannerViewPager<ComposeTargetGoods>
    lateinit var mMaterialView: RecyclerView

    /**
     * Reads the extras, requests targets and materials, scales the bottom area, builds the banner
     * and slot adapters, then wires the click handlers. The loads are only requested here; their
     * results are handled by the observers.
     */
    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarDarkTheme(this, false)
        blindBoxId = intent.getStringExtra("blindBoxId") ?: ""
        // The extra arrives as a string: "12" gives 12, while a missing or non-numeric value gives
        // 0, which means no preselected target.
        blindIndex = intent.getStringExtra("blindIndex")?.toIntOrNull() ?: 0
        blindPrice = intent.getStringExtra("blindPrice") ?: ""
        blindType = intent.getStringExtra("blindType") ?: ""
        //合成商品
        viewModel.loadTargetGoods(blindBoxId.toString())
        //合成材料
        viewModel.loadMaterials(blindBoxId.toString())
        adjustBottomViews()
        mBannerViewPager = findViewById(R.id.synthetic_view_pager)
        // Each bind loads the image, plays the 1000 ms animation and calls
        // setCurrentItem(currentPosition), so rebinding keeps the banner on the selected target.
        mBannerViewPager.setAdapter(object : BaseBannerAdapter<ComposeTargetGoods>() {
            override fun bindData(
                holder: BaseViewHolder<ComposeTargetGoods>,
                data: ComposeTargetGoods?,
                position: Int,
                pageSize: Int
            ) {
                val itemView = holder.findViewById<View>(R.id.iv_goods) as ImageView
                val url = data?.mainImage
                itemView.load(url)
                AnimUtils.playAnim(itemView, 1000L)
                mBannerViewPager.setCurrentItem(currentPosition)
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_synthetic_goods
            }
        })
        mBannerViewPager.setAutoPlay(false)
        // 8 is the value of View.GONE.
        mBannerViewPager.setIndicatorVisibility(8)
        mBannerViewPager.setLifecycleRegistry(lifecycle)
        mBannerViewPager.create()
        mMaterialView = findViewById(R.id.synthetic_rc)
        // Placeholders render transparent and non-clickable. A real material shows its image and
        // title. Tapping it clears isUserSelected on the entry with the same orderId in
        // materialList and refreshes, so the item drops out of the selected filter and a
        // placeholder takes its slot.
        materialAdapter =
            object : BaseAdapter<MaterialBean, ListSyntheticItemBinding>(R.layout.list_synthetic_item) {
                override fun convert(
                    holder: BaseDataBindingHolder<ListSyntheticItemBinding>,
                    item: MaterialBean
                ) {
                    val binding = holder.dataBinding ?: return
                    if (item.emptyView) {
                        binding.imgMaterial.visibility = View.GONE
                        binding.tvMaterialTitle.visibility = View.GONE
                        binding.ivCb.visibility = View.GONE
                        binding.materialBg.setBackgroundColor(Color.TRANSPARENT)
                        binding.root.isClickable = false
                    } else {
                        binding.imgMaterial.visibility = View.VISIBLE
                        binding.tvMaterialTitle.visibility = View.VISIBLE
                        binding.ivCb.visibility = View.VISIBLE
                        val itemView = binding.imgMaterial
                        itemView.load(item.mainImage)
                        binding.tvMaterialTitle.text = item.goodsName
                        binding.materialBg.setBackgroundResource(R.drawable.shape_syntheic_goods_bg)
                        binding.root.isClickable = true
                        binding.root.setSingleClick {
                            //取消关联关系
                            materialList.find { it.orderId == item.orderId }?.isUserSelected =
                                false
                            refreshMaterialSlots(materialList)
                        }
                    }
                }
            }
        mMaterialView.adapter = materialAdapter

        mMaterialView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // When scrolling stops, hides the more-materials arrow once the last slot is fully
        // visible. Example: 5 slots with last completely visible index 4 equals itemCount - 1, so
        // the arrow is hidden; with index 3 it is shown.
        mMaterialView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // The cast and lookup sit in a try, so any exception here is only logged.
                        val gridLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val lastPosition =
                            gridLayoutManager.findLastCompletelyVisibleItemPosition()
                        val itemCount = gridLayoutManager.itemCount
                        if (lastPosition == itemCount - 1) {
                            binding.ivMoreMaterial.visibility = View.GONE
                        } else {
                            binding.ivMoreMaterial.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        AppLogger.logger.debug(e.toString())
                    }
                }
            }
        })
        initViewOnClick()
    }

    private fun initViewOnClick() {
        binding.ivBack.setSingleClick {
            finish()
        }
        // Re-shows the current tip only when the bubble is fully hidden, so tapping while it is
        // showing does not restart the fade.
        binding.ivBubble.setSingleClick(){
            val tip = bubbleTip
            if(tip!=null){
                if(binding.tvBubble.alpha==0f){
                    showBubble(tip)
                }
            }
        }
        binding.tvExplain.setSingleClick {
            RouterManager.route(
                buildUrl(
                    "/app/WebActivity",
                    mutableMapOf(
                        "url" to AppConfig.getConfig("synthesis_explain")
                            .orEmpty(), "title" to "合成法阵服务说明"
                    )
                )
            )
        }
        binding.tvRecord.setSingleClick() {
            RouterManager.route(buildUrl("/app/SyntheticRecordListActivity"))
        }
        // Both arrows wrap around the ends of the target list.
        binding.ivPrevious.setOnClickListener(this::onPrevClick)
        binding.ivNext.setOnClickListener(this::onNextClick)
        // First clears every flag in the full list. It then re-marks the entries whose orderId
        // matches a real slot, so the dialog opens showing the current slots as selected. The
        // dialog's returned list then drives refreshMaterialSlots.
        val addMaterials = {
            selectedMaterials?.forEach { it.isUserSelected = false }
            for (item in materialList.filter { it.emptyView.equals(false) }) {
                selectedMaterials?.find { it.orderId == item.orderId }?.isUserSelected = true
            }
            val dialog = MaterialDialog()
                .setToastCallback {
                    EventReporter
                        .reportBubble(pageName, simpleName, blindBoxId, blindPrice, blindType, it, "0", stepCode)
                }
            dialog.show2(this@SyntheticGoodActivity, selectedMaterials, requiredCount) {
                refreshMaterialSlots(it)
                EventReporter
                    .reportComposeMaterials(blindBoxId, blindPrice, blindType,
                        goodsId, stepCode, orderIdsBuilder.toString())
            }
        }
        // This handler and the circle handler below open the same dialog and differ only in the
        // event code passed to the report, "253" here and "254" there.
        binding.addMaterialLayout.setSingleClick {
            addMaterials.invoke()
            EventReporter
                .reportAddComposeMaterials("253", blindBoxId, blindPrice, blindType,
                    goodsId, bubbleTip, stepCode, orderIdsBuilder.toString())
        }
        binding.synthesisCircleLayout.setSingleClick {
            addMaterials.invoke()
            EventReporter
                .reportAddComposeMaterials("254", blindBoxId, blindPrice, blindType,
                    goodsId, bubbleTip, stepCode, orderIdsBuilder.toString())
        }
        // Chooses the action from the text refreshMaterialSlots wrote. With BUTTON_CONTENT[0] (no
        // materials) it closes the screen. With [2] (exact count) it opens the confirm dialog.
        // With not enough or too many it reopens the material dialog. contains is used because the
        // text carries a "(n/m)" suffix. The report below fires on every click, whichever branch
        // runs.
        binding.tvSynthesis.setSingleClick {
            if (it is TextView) {
                if (it.text.contains(BUTTON_CONTENT[0]))
                    finish()
                else if (it.text.contains(BUTTON_CONTENT[2])) {
                    val dialog = SynthesisConfirmDialog()
                    val args = Bundle().apply {
                        // The confirm dialog shows the image, name and price of the target at
                        // currentPosition.
                        putString("imgUrl", viewModel.targetGoodsList.value?.get(currentPosition)?.mainImage)
                        putString("name", viewModel.targetGoodsList.value?.get(currentPosition)?.goodsName)
                        putString("price", viewModel.targetGoodsList.value?.get(currentPosition)?.salePrice)
                    }
                    dialog.arguments = args
                    dialog.setConfirmCallback {
                        val list = viewModel.targetGoodsList.value
                        // Composes the current target from the materials whose order numbers were
                        // joined into mOrderNos by the last refreshMaterialSlots.
                        viewModel.compose(
                            blindBoxId.toString(), list?.get(currentPosition)
                                ?.id.toString(), mOrderNos.toString())
                        EventReporter
                            .reportGoodsComposeInfo(blindBoxId, blindPrice, blindType,
                                goodsId, orderIdsBuilder.toString())
                    }
                    dialog.showInActivity(this@SyntheticGoodActivity)
                } else
                    addMaterials.invoke()
            }
            EventReporter
                .reportGoodsCompose(blindBoxId, blindPrice, blindType,
                    goodsId, bubbleTip, stepCode, orderIdsBuilder.toString())
        }
        // The first call after launching with a nonzero blindIndex keeps the currentPosition set
        // by the goods observer and zeroes blindIndex; later calls adopt the swiped position. Each
        // call then updates the current target, takes requiredCount from its num (null gives 0)
        // and rebuilds the slots for the new count.
        mBannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (blindIndex != 0) {
                    blindIndex = 0
                } else
                    currentPosition = position
                viewModel.currentTargetGoods.set(mBannerViewPager.data[currentPosition])
                requiredCount = mBannerViewPager.data[currentPosition].num ?: 0
                goodsId = viewModel.currentTargetGoods.get()?.goodsId.toString()
                refreshMaterialSlots(materialList)
            }
        })
    }

    /**
     * Finishes on release of the back key but still passes the event on to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.dispatchKeyEvent(event)
    }

    companion object {
        /**
         * Tips as refreshMaterialSlots uses them by index: 0 the user owns no materials, 1 none
         * placed yet, 2 two or more still missing, 3 exactly one missing, 4 count met, 5 too many
         * placed.
         */
        private var BUBBLE_TIP = arrayListOf(
            "您还没有材料哦,赶紧去抽盒吧,抽到不喜欢的可以合成上方商品",
            "添加商品,即可为合成材料提供材料哦,赶紧去试试吧",
            "材料还需要再加点哦~眼光很好,这个商品喜欢的人很多!",
            "就差最后一个啦,再加一个再加一个~",
            "wow!材料都凑齐了,赶紧合成吧!",
            "这样合成会浪费材料哦,快去移除些~"
        )
        /**
         * Button texts by index: 0 no materials, 1 more needed, 2 exact count, 3 too many. The
         * tvSynthesis click handler matches against entries 0 and 2, so changing them changes its
         * routing.
         */
        var BUTTON_CONTENT = arrayListOf(
            "材料不足,去购买",
            "合成材料不足,继续添加",
            "合成材料够了,去合成",
            "合成材料多了,请移除"
        )

        /**
         * Maps a guide page index to a lead event code: 1 gives "137", 2 gives "138", and any
         * other index, including 0, gives "136".
         */
        private fun trackSynthesisEvent(index: Int) {
            val obdNo = when (index) {
                1 -> "137"
                2 -> "138"
                else -> "136"
            }
            EventReporter.reportNewLead(obdNo)
        }
    }

    override fun getPageName(): String = "合成主页"

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.activity_synthetic_good

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Registers four observers: target goods, materials, compose result and guide prompt.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        //合成商品池
        viewModel.targetGoodsList.observe(this) { list ->
            if (blindIndex != 0) {
                currentPosition =
                    list.indexOf(list.firstOrNull { it.goodsId == blindIndex } ?: list[0])
            } else {
                currentPosition = blindIndex
                requiredCount = list[0].num ?: 0
            }
            mBannerViewPager.addData(list)
            mBannerViewPager.setCurrentItem(currentPosition)
        }
        //合成材料
        viewModel.materialList.observe(this) { w ->
            // 新手指导未显示时请求引导文案
            if (!AppPrefs.instanceLazy.mSyntheticGoodActivityNoviceGuidance) {
                // The prompt is requested only until the guide has been dismissed once, and every
                // material emission repeats the request until then.
                viewModel.loadComposePrompt(blindBoxId.toString())
            }
            if (w.isEmpty()) {
                showBubble(BUBBLE_TIP[0])
                binding.tvSynthesis.text = BUTTON_CONTENT[0]
                bubbleTip = BUBBLE_TIP[0]
                stepCode = "1"
            }
            // Refreshes against the full list, so the isUserSelected flags on the fresh data
            // decide which materials start in the slots. The list is stored as selectedMaterials
            // afterwards.
            refreshMaterialSlots(w)
            selectedMaterials = w
            EventReporter
                .reportBubble(pageName, simpleName, blindBoxId, blindPrice, blindType, bubbleTip, "0", stepCode)
        }
        //合成
        viewModel.composeResult.observe(this) {
            // A null or empty result shows a failure toast. Otherwise the first returned item
            // fills the success dialog and the success report.
            if (it.isNullOrEmpty()) ToastUtils.show("合成失败") else {
                val dialog = SynthesisSuccessfulDialog()
                val args = Bundle().apply {
                    putString("imgUrl", it[0].mainImage)
                    putString("name", it[0].goodsName)
                }
                dialog.arguments = args
                dialog.setContinueCallback {
                    // Continuing reloads materials, which re-runs the material observer and
                    // rebuilds the slots from the new data.
                    viewModel.loadMaterials(blindBoxId.toString())
                    AppLogger.logger.debug("@@继续合成")
                }
                dialog.setStoreCallback {
                    RouterManager.route(buildUrl("/app/MainActivity", mutableMapOf("tabName" to "storeHome")))
                }
                dialog.showInActivity(this)
                EventReporter.reportGoodsComposeSuccess(blindBoxId, blindPrice, blindType,
                    it[0].goodsId.toString(), it[0].orderNo.toString(), orderIdsBuilder.toString())
            }
        }
        //新手指导
        viewModel.composePrompt.observe(this) {
            // showGuide checks the guide flag again, so a late prompt after dismissal shows
            // nothing.
            showGuide(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the banner data with an empty list as the screen is destroyed.
        mBannerViewPager.refreshData(ArrayList())
    }

    /**
     * Stepping back from 0 jumps to the last index. Example: with 4 targets, 0 becomes 3. A
     * missing list counts as size 1, giving 0. setCurrentItem then triggers onPageSelected, which
     * updates requiredCount and the slots.
     */
    private fun onPrevClick(view: View) {
        if (currentPosition - 1 < 0) {
            currentPosition = (viewModel.targetGoodsList.value?.size ?: 1) - 1
        } else currentPosition--
        mBannerViewPager.setCurrentItem(currentPosition)
    }

    /**
     * Stepping forward from the last index wraps to 0. Example: with 4 targets, 3 becomes 0.
     */
    private fun onNextClick(view: View) {
        if (currentPosition + 1 >= (viewModel.targetGoodsList.value?.size ?: 1)) {
            currentPosition = 0
        } else currentPosition++
        mBannerViewPager.setCurrentItem(currentPosition)
    }

    private fun dismissGuideView(view: View?) {
        // Only a click on the guide layout itself removes it; clicks on other views are ignored.
        if (view is GuideLayout) {
            view.remove()
        }
    }

    /**
     * Shrinks and lowers the goods and material areas on shorter screens, judged by ScreenUtil's
     * reported height. At 720 or less: scale 0.7 and 49 dp down. From 721 to 1920: 0.75 and 40 dp.
     * Above that: 1.0 and no shift. Example: a height of 1600 gives 0.75 and 40 dp.
     */
    private fun adjustBottomViews() {
        val screenHeight = ScreenUtil.getScreenHeight(this)
        ScreenUtil.getScreenWidth(this)

        // 缩放比例
        val scaleSmall = 0.7f
        val scaleMedium = 0.75f
        val scaleLarge = 1.0f

        // 下移距离（以dp为单位）
        val translateSmall = 49f
        val translateMedium = 40f
        val translateLarge = 0f

        // 根据屏幕高度调整底部视图的大小和位置

        val scale: Float
        val transitionY: Int
        if (screenHeight <= 720) {
            scale = scaleSmall
            transitionY = ScreenUtil.dip2px(this, translateSmall)
        } else if (screenHeight in 721..1920) {
            scale = scaleMedium
            transitionY = ScreenUtil.dip2px(this, translateMedium)
        } else {
            scale = scaleLarge
            transitionY = ScreenUtil.dip2px(this, translateLarge)
        }

        // A 1 ms duration makes the change effectively immediate. The arrows below only move and
        // are not scaled.
        binding.goodsLayout.animate().scaleX(scale).scaleY(scale).setDuration(1).translationY(transitionY.toFloat()).start()
        binding.materialLayout.animate().scaleX(scale).scaleY(scale).setDuration(1).translationY(transitionY.toFloat()).start()
        binding.ivNext.animate().translationY(transitionY.toFloat()).start()
        binding.ivPrevious.animate().translationY(transitionY.toFloat()).start()
    }

    /**
     * Rebuilds the slots, bubble, button text and stepCode from a candidate list. The
     * more-materials arrow is shown when 4 or more slots are needed. The first branch runs when no
     * slots are needed, the list is empty or the user owns no materials. It only shows
     * requiredCount placeholders and leaves the joined id strings unchanged.
     */
    private fun refreshMaterialSlots(list: List<MaterialBean>) {
        val builder = StringBuilder()
        if (requiredCount >= 4) binding.ivMoreMaterial.visibility = View.VISIBLE
        else binding.ivMoreMaterial.visibility = View.GONE
        if (requiredCount == 0 || list.isEmpty() || viewModel.materialList.value.isNullOrEmpty()) {
            val emptyList: MutableList<MaterialBean> = ArrayList()
            //按所需数量填充空位
            for (i in 0 until requiredCount) {
                MaterialBean().let {
                    it.emptyView = true
                    emptyList.add(it)
                }
            }
            materialList = emptyList
            materialAdapter?.setList(emptyList)
            // Owning no materials gives step "1" and the buy text. Owning some but passing none
            // gives step "2" and "(0/n)".
            if (viewModel.materialList.value.isNullOrEmpty()) {
                showBubble(BUBBLE_TIP[0])
                binding.tvSynthesis.text = BUTTON_CONTENT[0]
                bubbleTip = BUBBLE_TIP[0]
                stepCode = "1"
            } else {
                showBubble(BUBBLE_TIP[1])
                builder.append(BUTTON_CONTENT[1]).append("(0/" + requiredCount + ")")
                binding.tvSynthesis.text = builder.toString()
                bubbleTip = BUBBLE_TIP[1]
                stepCode = "2"
            }
        } else {
            // Selected entries are filled in list order. Example with requiredCount 3: three
            // selected gives "(3/3)", tip 4, step "3"; four selected gives "(4/3)", tip 5, step
            // "4", and all four are shown with no placeholders.
            val list1 = list.filter { it.isUserSelected }.toMutableList()
            val valueStr = "(" + list1.size + "/" + requiredCount + ")"
            if (list1.size >= requiredCount) {
                if (list1.size == requiredCount) {
                    builder.append(BUTTON_CONTENT[2]).append(valueStr)
                    showBubble(BUBBLE_TIP[4])
                    binding.tvSynthesis.text = builder.toString()
                    bubbleTip = BUBBLE_TIP[4]
                    stepCode = "3"
                } else {
                    builder.append(BUTTON_CONTENT[3]).append(valueStr)
                    showBubble(BUBBLE_TIP[5])
                    binding.tvSynthesis.text = builder.toString()
                    bubbleTip = BUBBLE_TIP[5]
                    stepCode = "4"
                }
                materialAdapter?.setList(list1)
            } else {
                // Missing count. Example with requiredCount 3: one selected leaves 2 missing and
                // gives tip 2; two selected leaves 1 and gives tip 3; none selected leaves 3,
                // equal to requiredCount, and gives tip 1.
                val i = requiredCount - list1.size
                if (i == 1) {
                    showBubble(BUBBLE_TIP[3])
                    bubbleTip = BUBBLE_TIP[3]
                } else if (i == requiredCount) {
                    showBubble(BUBBLE_TIP[1])
                    bubbleTip = BUBBLE_TIP[1]
                } else {
                    showBubble(BUBBLE_TIP[2])
                    bubbleTip = BUBBLE_TIP[2]
                }
                // With requiredCount 1 and nothing selected, the bubble shows tip 1 while
                // bubbleTip keeps tip 3 from the branch above.
                if (requiredCount == 1) {
                    showBubble(BUBBLE_TIP[1])
                }
                stepCode = "2"
                builder.append(BUTTON_CONTENT[1]).append(valueStr)
                binding.tvSynthesis.text = builder.toString()
                // Pads with i placeholders so the adapter always shows requiredCount slots while
                // materials are missing.
                for (aa in 0 until i) {
                    MaterialBean().let {
                        it.emptyView = true
                        list1.add(it)
                    }
                }
                materialAdapter?.setList(list1)
            }
            materialList = list1
            // Both strings are cleared and rebuilt from the new slot list, skipping entries
            // without a goodsId. Example: slots with goodsIds 12 and 30 and orderNos A and B give
            // "12,30" and "A,B".
            mOrderNos.setLength(0)
            orderIdsBuilder.setLength(0)
            materialList.forEach {
                val goodsId = it.goodsId ?: return@forEach
                // Checking whether the builder is still empty puts commas only between items.
                if (orderIdsBuilder.isEmpty()) {
                    mOrderNos.append(it.orderNo)
                    orderIdsBuilder.append(goodsId.toInt())
                } else {
                    mOrderNos.append(",").append(it.orderNo)
                    orderIdsBuilder.append(",").append(goodsId.toInt())
                }
            }
        }
    }

    /**
     * Cancels any pending hide, sets the alpha and text, then fades to full opacity over 500 ms
     * with an accelerating curve. When the callback reports true, hideBubble is queued 3000 ms
     * later and drops the alpha to 0 at once. With the default startAlpha of 1 the fade changes
     * nothing visible, so the tip shows for about 3.5 s.
     */
    private fun showBubble(
        str: String,
        startAlpha: Float = 1f
    ) {
        binding.tvBubble.apply {
            removeCallbacks(hideBubble)
            alpha = startAlpha
            text = str
            AnimUtils.animateWithCallback(
                animate().setInterpolator(AccelerateInterpolator(3f))
                    .alpha(1f)
                    .setDuration(500)
            ) { handleEnd: Boolean ->
                if (handleEnd) {
                    postDelayed(hideBubble, 3000L)
                }
            }
                .start()
        }

    }

    // 首次进入时显示新手引导
    private fun showGuide(been: ComposePromptBeen) {
        if (!AppPrefs.instanceLazy.mSyntheticGoodActivityNoviceGuidance) {
            // Padding of 5 dp in whole pixels; double this is the corner radius of every
            // highlight.
            val borad = dp(5).toInt()
            //阴影颜色
            val color = Color.parseColor("#AF000000")
            // 设置矩形区域为专注合成商品
            val rect = Rect()
            val rectF = RectF()
            binding.goodsLayout.getGlobalVisibleRect(rect)
            rectF.top = rect.top.toFloat()
            rectF.left = rect.left.toFloat()
            rectF.right = rect.right.toFloat()
            rectF.bottom = rect.bottom.toFloat()


            // 设置矩形区域为展开合成法阵
            val rectFButton = RectF()
            // The circle highlight extends borad past each edge, while the target highlight above
            // is unpadded.
            binding.synthesisCircleLayout.getGlobalVisibleRect(rect)
            rectFButton.top = rect.top.toFloat() - borad
            rectFButton.left = rect.left.toFloat() - borad
            rectFButton.right = rect.right.toFloat() + borad
            rectFButton.bottom = rect.bottom.toFloat() + borad
            // 设置矩形区域为气泡提示
            val rectFSynthesis = RectF()
            val rectSynthesis = Rect()
            // The same Rect is reused. The bubble highlight takes its left edge from tvBubble and
            // its top, right and bottom from ivBubble. The right edge is pulled in by borad, and
            // the bottom grows by borad/2 in integer division, so 15 px gives 7.
            binding.ivBubble.getGlobalVisibleRect(rect)
            binding.tvBubble.getGlobalVisibleRect(rectSynthesis)
            rectFSynthesis.top = rect.top.toFloat() - borad
            rectFSynthesis.left = rectSynthesis.left.toFloat() - borad
            rectFSynthesis.right = rect.right.toFloat() - borad
            rectFSynthesis.bottom = rect.bottom.toFloat() + borad/2


            // Shared by all three pages, so clicking any guide text removes the guide layout.
            val listener = View.OnClickListener { view: View? -> dismissGuideView(view) }
            val options = HighlightOptions.Builder()
                .setRelativeGuide(object :
                    RelativeGuide(R.layout.synthetic_activity_guide1, Gravity.BOTTOM, 0) {
                    override fun offsetMargin(
                        marginInfo: RelativeGuide.MarginInfo?,
                        parent: ViewGroup?,
                        guideLayout: View?
                    ) {
                        marginInfo?.apply {
                            leftMargin = 0
                        }
                    }

                    override fun onLayoutInflated(view: View?, controller: Controller?) {
                        been.composeGoodsPrompt?.run {
                            view?.findViewById<TextView>(R.id.tv1)?.apply {
                                text = Html.fromHtml(this@run)
                            }
                        }
                    }
                })
                .setOnClickListener(listener)
                .build()

            val optionsButton = HighlightOptions.Builder()
                .setRelativeGuide(object : RelativeGuide(
                    R.layout.synthetic_activity_guide2,
                    Gravity.TOP,
                    0
                ) {
                    override fun offsetMargin(
                        marginInfo: RelativeGuide.MarginInfo?,
                        parent: ViewGroup?,
                        guideLayout: View?
                    ) {
                        marginInfo?.apply {
                            leftMargin = 0
                            // Keeps the library's bottomMargin and falls back to -2 * borad only
                            // when it is null.
                            bottomMargin =
                                bottomMargin ?: (0 - (borad * 2))
                        }
                    }

                    override fun onLayoutInflated(view: View?, controller: Controller?) {
                        been.composeMaterialPrompt?.run {
                            view?.findViewById<TextView>(R.id.tv1)?.apply {
                                text = Html.fromHtml(this@run)
                            }
                        }
                    }
                })
                .setOnClickListener(listener)
                .build()


            val optionsDialog = HighlightOptions.Builder()
                .setRelativeGuide(object : RelativeGuide(
                    R.layout.synthetic_activity_guide3,
                    Gravity.BOTTOM,
                    0
                ) {
                    override fun offsetMargin(
                        marginInfo: RelativeGuide.MarginInfo?,
                        parent: ViewGroup?,
                        guideLayout: View?
                    ) {
                        marginInfo?.apply {
                            leftMargin = 0
                        }
                    }

                    override fun onLayoutInflated(view: View?, controller: Controller?) {
                        been.composeDrawPrompt?.run {
                            view?.findViewById<TextView>(R.id.tv1)?.apply {
                                text = Html.fromHtml(this@run)
                            }
                        }
                    }
                })
                .setOnClickListener(listener)
                .build()

            NewbieGuide.with(this@SyntheticGoodActivity)
                .setLabel("synthetic_good_guide")
                .alwaysShow(true)
                .addGuidePage(
                    GuidePage.newInstance()
                        .setEverywhereCancelable(true) //点击任意区域消失
                        .setBackgroundColor(color)
                        .addHighLightWithOptions(
                            rectF,
                            HighLight.Shape.ROUND_RECTANGLE,  //指定要高亮的形状
                            borad * 2,  //圆角
                            options
                        )
                )
                .addGuidePage(
                    GuidePage.newInstance()
                        .setEverywhereCancelable(true) //点击任意区域消失
                        .setBackgroundColor(color)
                        .addHighLightWithOptions(
                            rectFButton,
                            HighLight.Shape.ROUND_RECTANGLE,  //指定要高亮的形状
                            borad * 2,  //圆角
                            optionsButton
                        )
                )
                .addGuidePage(
                    GuidePage.newInstance()
                        .setEverywhereCancelable(true) //点击任意区域消失
                        .setBackgroundColor(color)
                        .addHighLightWithOptions(
                            rectFSynthesis,
                            HighLight.Shape.ROUND_RECTANGLE,  //指定要高亮的形状
                            borad * 2,  //圆角
                            optionsDialog
                        )
                )
                .setOnGuideChangedListener(object : OnGuideChangedListener {
                    // Marks the guide as seen, which stops later material loads from requesting
                    // the prompt and makes showGuide do nothing.
                    override fun onRemoved(controller: Controller?) {
                        //新手指导已过
                        AppPrefs.instanceLazy.mSyntheticGoodActivityNoviceGuidance = true
                    }

                    override fun onShowed(controller: Controller?) {

                    }
                })
                .setOnPageChangedListener { index ->
                    trackSynthesisEvent(index)
                }
                .show()
        }
    }
}
