/*
 * Bottom dialog that shows a blind box's rank list plus either one action button or price and buy
 * buttons. The choice depends on login state and ProphetPopupState.tipContent. initView reads the
 * bean from arguments and binds it. It asks RankViewModel to load the rank for the bean's id,
 * picks which blocks are visible and sets rankType. When the LiveData delivers, bindRankData fills
 * the list and the user's own row. actionButton branches on rankType. The buy buttons report
 * through the setCallback lambda, false for one and true for five, then close.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.RankBean
import com.zalrotia.mysterytiantianbox.databinding.DialogRankBinding
import com.zalrotia.mysterytiantianbox.dialog.IxdeBexUnLockTipsDialog
import com.zalrotia.mysterytiantianbox.dialog.IxdebexChooseHalfDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.detail.BoxDetailActivity
import com.zalrotia.mysterytiantianbox.ui.detail.adapter.RankAdapter
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.RankViewModel
import com.zalrotia.mysterytiantianbox.ui.prophecyhome.ProphecyRuleDialog
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.AccountManager
import app.api.buildUrl
import app.prophet.ProphetPopupState
import app.ui.image.loadCircleImage

class RankDialog() : MBBaseDialogFragment<DialogRankBinding>() {
    private var blindBoxDetail: BlindBoxDetailBean? = null

    /**
     * Held only in memory, unlike blindBoxDetail, which is restored from arguments.
     */
    private var callback: ((Boolean) -> Unit)? = null
    private val viewModel: RankViewModel by viewModels()
    var adapter: RankAdapter? = null
    var rankBean: RankBean? = null
    /**
     * Starts as "1"; initView sets "1", "2" or "3". tipContent "4" leaves it at "1", but
     * actionButton is then hidden.
     */
    private var rankType: String = "1"

    /**
     * The bean travels as a Parcelable under "blindBoxData", which initView reads back.
     */
    constructor(blindBoxData: BlindBoxDetailBean?) : this() {
        val bundle = Bundle()
        bundle.putParcelable("blindBoxData", blindBoxData) // 直接传递对象
        arguments = bundle
    }

    override fun initListener() {
        binding.ruleButton.setSingleClick {
            ProphecyRuleDialog().showInFragment(this)
        }
        binding.actionButton.setSingleClick {
            // Acts on the rankType that initView chose: "1" goes to login, "2" opens help tips,
            // "3" opens the half-choose dialog.
            when(rankType) {
                "1" -> {
                    RouterManager.route(buildUrl("/app/LoginActivity"))
                    dismissAllowingStateLoss()
                }
                "2" -> {
                    val title = ProphetPopupState.helpTip?.title
                    val contentText = ProphetPopupState.helpTip?.content
                    val heightTip = ProphetPopupState.helpTip?.heightTip
                    // Any helpTip field may be null. This dialog closes only when the tips
                    // callback reports true, after openItem("18").
                    IxdeBexUnLockTipsDialog.newInstance(title, contentText, heightTip)
                        .setCallback {
                            if (it) {
                                (activity as BoxDetailActivity<*, *>).openItem("18")
                                dismissAllowingStateLoss()
                            }
                        }.showWithOwner(requireActivity())
                }
                "3" -> {
                    // With a null bean the string template yields the text "null" as the id.
                    IxdebexChooseHalfDialog.newInstance("${blindBoxDetail?.id}")
                        .showWithOwner(requireActivity())
                    dismissAllowingStateLoss()

                }
            }
        }

        binding.closeButton.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.btnBuyOne.setSingleClick {
            // false means buy one and true means buy five; the callback runs before the dismiss.
            callback?.invoke(false)
            dismissAllowingStateLoss()
        }
        binding.btnBuyFive.setSingleClick {
            callback?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        arguments?.let {
            // 从 Bundle 中获取 BlindBoxDetailBean 对象
            blindBoxDetail = it.getParcelable("blindBoxData")
        }
        // Without a bean nothing is bound and no rank is loaded, so the list shows only its empty
        // view.
        blindBoxDetail?.let {
            binding.bean = it
            viewModel.loadRank("${it.id}")
        }
        adapter = RankAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter?.setEmptyView(R.layout.view_empty_rank)
        val isLogged = AccountManager.isLoggedIn()
        // Logged-out users see only the action button, which routes to login.
        if (!isLogged) {
            binding.llPrice.visibility = View.GONE
            binding.llBuyButton.visibility = View.GONE
            binding.prophetWeekHeader.visibility = View.GONE
            binding.actionButton.visibility = View.VISIBLE
            rankType = "1"
        } else {
            // A tipContent other than "2", "3" or "4" leaves the layout's own visibilities and
            // rankType "1".
            when(ProphetPopupState.tipContent) {
                "2" -> {
                    binding.llPrice.visibility = View.GONE
                    binding.llBuyButton.visibility = View.GONE
                    binding.prophetWeekHeader.visibility = View.GONE
                    binding.actionButton.visibility = View.VISIBLE
                    rankType = "2"
                }
                "3" -> {
                    binding.llPrice.visibility = View.VISIBLE
                    binding.llBuyButton.visibility = View.GONE
                    binding.prophetWeekHeader.visibility = View.GONE
                    binding.actionButton.visibility = View.VISIBLE
                    rankType = "3"
                }
                "4" -> {
                    binding.llPrice.visibility = View.VISIBLE
                    binding.llBuyButton.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.GONE
                    // Overrides the VISIBLE set two lines above: the buy buttons show only when
                    // switch prophetBox15 is 1.
                    binding.llBuyButton.visibility = if (SwitchConfig.getSwitch("prophetBox15") == 1) View.VISIBLE else View.GONE
                }
            }
        }

        // 监听 LiveData
        viewModel.rankLiveData.observe(this) { t ->
                bindRankData(t)
        }
    }

    /**
     * Also refreshes actionButton's label and the header from server data on each LiveData update.
     */
    private fun bindRankData(data: RankBean) {
        rankBean = data
        adapter?.setList(data.profitList)
        // A null or non-positive sort counts as unranked. For example, sort 3 shows "3", while
        // null shows the placeholder; the hidden number text still becomes "null".
        if ((data.sort ?: 0) > 0) {
            binding.rankPlaceholder.visibility = View.GONE
            binding.rankNumber.visibility = View.VISIBLE
        } else {
            binding.rankPlaceholder.visibility = View.VISIBLE
            binding.rankNumber.visibility = View.GONE
        }

        binding.rankNumber.text = "${data.sort}"
        binding.nickname.text = data.nickname
        binding.holdTime.text = "累计占领 ${data.holdTimeStr}分钟"
        binding.profit.text = data.profit
        binding.ivAvatar.loadCircleImage(data.headImg)
        binding.prophetWeekTitle.text = data.prophetWeekTitle
        binding.actionButton.text = data.prophetWeekButton
        binding.prophetWeekHeader.text = data.prophetWeekHeaderText
        // The header shows only if prophetBox14 is 1, tipContent is "4" and the header text is
        // non-empty; this overrides what initView set.
        val enabled = SwitchConfig.getSwitch("prophetBox14") == 1
        if (enabled && ProphetPopupState.tipContent == "4") {
            if (data.prophetWeekHeaderText.isNullOrEmpty()){
                binding.prophetWeekHeader.visibility = View.GONE
            } else {
                binding.prophetWeekHeader.visibility = View.VISIBLE
            }
        } else {
            binding.prophetWeekHeader.visibility = View.GONE
        }
    }
    // 设置回调的方法
    fun setCallback(callback: ((Boolean) -> Unit)): RankDialog {
        // Returns this so the callback can be chained before showing.
        this.callback = callback
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_rank
    }

    /**
     * Docks the dialog at the bottom of the screen, paired with the slide style from getAnimation.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }
}
