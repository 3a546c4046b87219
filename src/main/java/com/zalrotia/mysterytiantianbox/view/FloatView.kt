/*
 * Shows a floating promotional badge described by a FloatBean and attaches itself near a bottom
 * corner of a given ConstraintLayout. bind must run first. It sets up click routing, the close
 * button, the corner label and an optional countdown, and it sets the position, slideOffset and
 * canSlide values that hide and show rely on. A scrolling container forwards its touches to
 * onTouch, which slides the view partly off screen. When the finger lifts, the view polls the
 * container's scrollY until it stops changing, then slides back. The countdown Job is kept in the
 * subtitle's tag, so clear and later binds can cancel it.
 */
package com.zalrotia.mysterytiantianbox.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.FloatBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.databinding.ViewFloatBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.dp
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.analytics.EventReporter
import app.analytics.TimeUtils
import com.xy.common.ext.dateFormat
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.ui.image.loadWebpDelayed
import app.ui.image.playShakeAnimation
import app.widget.FloatController
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements FloatController, so callers can bind, hide, show and clean up the badge through that
 * interface.
 */
class FloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), FloatController {
    var binding: ViewFloatBinding
    var position: String = ""
    private var lastScrollY = 0
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * True while translationX rests at or is heading back to 0. hide animates only when it is true
     * and show only when it is false, so each slide runs once per hide/show cycle.
     */
    private var docked = true                  // 是否处于原位（未收靠）
    var canSlide = false                       // type=2 才会收靠
    /**
     * Set in addToLayout: negative for positions "1" to "3", positive for "4" to "6". For any
     * other position it stays 0, and hide then animates to 0.
     */
    private var slideOffset = 0f               // 收靠时整个控件需要平移的距离

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_float,
            this, true
        )
        // show, the scroll polling and the countdown all use this owner's lifecycleScope. When it
        // is null, show and checkScrollStopped do nothing and the countdown falls back to
        // GlobalScope.
        lifecycleOwner = when (context) {
            is Fragment -> context
            is FragmentActivity -> context
            else -> null
        }
    }

    /**
     * 绑定数据并应用动画/停靠规则
     */
    override fun bind(pageCode: String, root: ConstraintLayout, data: FloatBean) {
        // A null position becomes an empty string, which matches no branch in addToLayout.
        position = data.position ?: ""
        binding.ivFloat.apply {
            setSingleClick {
                EventReporter.instance.reportSuspend(data)
                // A protocol starting with "http" counts as a web link. Dialog-API URLs open
                // through the host's openUrl, other web links go out on the event bus, and
                // everything else goes to the router.
                if (data.protocol?.startsWith("http") == true || data.protocol?.startsWith("https") == true) {
                    if (data.protocol?.contains("api/dialogNew/getDialog") == true) {
                        // If the context is neither base type, the click only reports the event.
                        if (context is MBBaseFragment<*, *>) {
                            (context as MBBaseFragment<*, *>).openUrl(data.protocol ?: "")
                        } else if (context is MBBaseActivity<*, *>) {
                            (context as MBBaseActivity<*, *>).openUrl(data.protocol ?: "")
                        }
                    } else {
                        LiveEventBus.get<String>("operation_protocol_event").post(data.protocol ?: "")
                    }
                } else {
                    RouterManager.instance.route(data.protocol ?: "")
                }
            }
            loadWebpDelayed(data.image)
        }
        // The close icon appears only when closeSwitch equals 1.
        binding.icon.isVisible = data.closeSwitch == 1
        binding.icon.setSingleClick {
            isVisible = false
            EventReporter.instance.reportSuspendClose(data)
            // Only closing records the float as shown; merely displaying it records nothing here.
            recordShown(pageCode, data)
        }
        // The corner label stays hidden for null, blank or "0" values.
        binding.title.isVisible = !data.cornerNum.isNullOrBlank() && (data.cornerNum != "0")
        binding.title.text = data.cornerNum

        // addToLayout sets slideOffset, so it must run before any hide can move the view.
        addToLayout(pageCode, root, data)          // 把自己加到根布局
        startCountDown(pageCode, data)             // 倒计时

        // ---------- 标记是否可收靠 ----------
        canSlide = (data.floatType == 2)           // type=2 才支持
    }

    /**
     * 清理倒计时任务
     */
    override fun clear() {
        // The tag holds the Job from startCountDown; cancelling it stops both the ticks and
        // onFinish.
        binding.subtitle.tag.let { if (it is Job) it.cancel() }
        clearAnimation()
    }

    /**
     * 触摸事件回调
     */
    override fun onTouch(
        v: View, event: MotionEvent
    ) {
        // ---------- 收靠触发点 ----------
        hide()
        // Every touch event first tries to slide the view away. Only on release or cancel does it
        // start waiting for the scroll to settle.
        if (event?.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            checkScrollStopped(v)
        }
    }

    /**
     * 外部获取
     */
    override fun getViewPosition(): String {
        return position
    }

    /**
     * 收靠（受控水平平移）
     */
    override fun hide() {
        // Returns early for float types other than 2 and for views already slid out.
        if (!canSlide || !docked) return
        docked = false
        // Animates from the current translationX to slideOffset over 500 ms.
        ObjectAnimator.ofFloat(this@FloatView, "translationX", slideOffset).apply {
            duration = 500
            start()
        }
    }

    override fun show() {
        if (!canSlide) return
        // This 1.5 s delay adds to the 1 s polling in checkScrollStopped, so the view returns at
        // least 2.5 s after release.
        lifecycleOwner?.lifecycleScope?.launch {
            delay(1500)
            // Checked again after the delay because several show coroutines can be pending; the
            // first one flips docked and the rest skip.
            if (!docked) {
                docked = true
                ObjectAnimator.ofFloat(this@FloatView, "translationX", 0f).apply {
                    duration = 500
                    start()
                }
            }
        }
    }

    /**
     * 检查滚动是否已停止
     */
    private fun checkScrollStopped(v: View) {
        // Each call schedules one check 1 s later and compares it with the shared lastScrollY. For
        // example, with scrollY going 0, 300, 300, the first check sees a change, stores 300 and
        // recurses. The next check matches and calls show.
        lifecycleOwner?.lifecycleScope?.launch {
            delay(1000)
            // 检查滚动位置是否变化
            if (lastScrollY != v.scrollY) {
                lastScrollY = v.scrollY
                // 继续检查，直到滚动完全停止
                checkScrollStopped(v)
                return@launch
            }
            show()
        }
    }

    /**
     * 记录浮动组件显示信息，显示频率(frequency)为4时按页面记录
     */
    private fun recordShown(pageCode: String, item: FloatBean?) {
        // Floats without a uniquenessCode are not recorded.
        item?.uniquenessCode?.let {
            // The time map is read, changed and assigned back, so the AppPrefs setter runs. The
            // show list is changed in place.
            AppPrefs.instance.floatViewShowTimeList.let { map ->
                AppPrefs.instance.floatViewShowList.add(it)
                map[it] = System.currentTimeMillis()
                AppPrefs.instance.floatViewShowTimeList = map
                // Frequency 4 also records the code under this page, creating the page's list on
                // its first close.
                if (item.frequency == 4) {
                    if (AppPrefs.instance.floatViewShowPageList[pageCode] == null) {
                        AppPrefs.instance.floatViewShowPageList[pageCode] =
                            mutableListOf(it)
                    } else {
                        AppPrefs.instance.floatViewShowPageList[pageCode]?.add(it)
                    }
                }
            }
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountDown(pageCode: String, data: FloatBean) {
        // With no end time, the subtitle's visibility is left unchanged.
        data.countDownEndTime?.let { countDownEndTime ->
            val endTime = countDownEndTime.dateFormat()
            // The formatted end time is compared with the current epoch milliseconds. An end time
            // that is not in the future hides the subtitle.
            if (endTime > System.currentTimeMillis()) {
                binding.subtitle.visibility = View.VISIBLE
                (binding.subtitle.tag as? Job)?.cancel()
                // Remaining seconds use integer division: 90 500 ms left gives 90. Ticks pass
                // seconds, which are turned back into milliseconds for formatting. On finish, the
                // subtitle hides and the badge shakes, then the page code is posted on
                // "refresh_float".
                binding.subtitle.tag = TimeUtils.countDown(
                    countDownSec = (endTime - System.currentTimeMillis()) / 1000,
                    onTick = {
                        binding.subtitle.text = TimeUtils.formatCountDown(it * 1000)
                    },
                    onFinish = {
                        binding.subtitle.visibility = View.GONE
                        binding.ivFloat.playShakeAnimation {
                            LiveEventBus.get<String>("refresh_float").post(pageCode)
                        }
                    },
                    scope = lifecycleOwner?.lifecycleScope ?: GlobalScope
                )
            } else {
                binding.subtitle.visibility = View.GONE
            }
        }
    }

    /**
     * 添加浮动组件到布局
     */
    private fun addToLayout(
        pageCode: String, root: ConstraintLayout, data: FloatBean
    ) {
        // The bottom margin depends on the position group and the page code. Positions 1/4 sit
        // highest and 3/6 lowest. Unknown pages use the same values as the compact home layout.
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).let { params ->
            val idp = when (data.position) {
                "1", "4" -> when (pageCode) {
                    PageCode.WAREHOUSE_PAGE.code -> idp(277)   // 仓库 1/4
                    PageCode.CASH_PAY_PAGE.code -> idp(284)    // 支付 1/4
                    // On the home page, the margin depends on whether AppConfig reports a compact
                    // layout.
                    PageCode.HOME_PAGE.code -> if (AppConfig.Instance.isCompactLayout()) {
                        idp(236)
                    } else {
                        idp(394)
                    }     // 首页 1/4
                    else -> idp(236)
                }

                "2", "5" -> when (pageCode) {
                    PageCode.WAREHOUSE_PAGE.code -> idp(190)   // 仓库 2/5
                    PageCode.CASH_PAY_PAGE.code -> idp(197)    // 支付 2/5
                    PageCode.HOME_PAGE.code -> if (AppConfig.Instance.isCompactLayout()) {
                        idp(150)
                    } else {
                        idp(318)
                    }     // 首页 2/5
                    else -> idp(150)
                }

                "3", "6" -> when (pageCode) {
                    PageCode.WAREHOUSE_PAGE.code -> idp(101)   // 仓库
                    PageCode.CASH_PAY_PAGE.code -> idp(108)    // 支付
                    PageCode.HOME_PAGE.code -> if (AppConfig.Instance.isCompactLayout()) {
                        idp(60)
                    } else {
                        idp(241)
                    }     // 首页
                    else -> idp(60)
                }

                else -> 0
            }
            // Positions "1" to "3" pin to the start edge and slide left; "4" to "6" pin to the end
            // edge and slide right. Any other position leaves the params without constraints.
            when (data.position) {
                "1", "2", "3" -> {
                    params.marginStart = idp(12)
                    params.startToStart = root.id
                    params.bottomToBottom = root.id
                    params.bottomMargin = idp
                    // ---------- 计算左收靠距离 ----------
                    slideOffset =
                        -dp(50)  // 向左平移 50dp
                }

                "4", "5", "6" -> {
                    params.marginEnd = idp(12)
                    params.endToEnd = root.id
                    params.bottomToBottom = root.id
                    params.bottomMargin = idp
                    // ---------- 计算右收靠距离 ----------
                    slideOffset = dp(50)   // 向右平移 50dp
                }
            }
            // addView throws if this view already has a parent, so bind works once per instance
            // unless the view is removed first.
            root.addView(this@FloatView, params)
        }
    }
}
