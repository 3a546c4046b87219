/*
 * Shows a tappable floating image pinned to the bottom of a host ConstraintLayout, with an
 * optional close button, corner badge and countdown. bind() fills the views from a FloatBean,
 * attaches this view to the root and starts the countdown, and it decides whether sliding is
 * allowed. While sliding is allowed, touch events from a scrolling view hide it downward, and it
 * slides back once scrolling has settled. The countdown Job is kept in the countdown text's tag so
 * that a new countdown or clear() can cancel it.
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
import com.zalrotia.mysterytiantianbox.databinding.ViewFloatBottomBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.dp
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.analytics.EventReporter
import app.analytics.TimeUtils
import com.xy.common.ext.dateFormat
import app.api.AppPrefs
import app.api.RouterManager
import app.ui.image.loadWebpDelayed
import app.ui.image.playShakeAnimation
import app.widget.FloatController
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FloatBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), FloatController {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    var binding: ViewFloatBottomBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_float_bottom,
        this,
        true
    )

    /**
     * When null, waitForScrollStop and show launch nothing, so a hidden view stays hidden.
     */
    var lifecycleOwner: LifecycleOwner? = null
    private var isShown = true
    /**
     * Stays false until bind() sees floatType 2, and both hide and show do nothing while it is
     * false.
     */
    var canSlide = false
    /**
     * Starts at 0 and holds the scrollY seen at the last one-second check, so it can tell whether
     * scrolling has stopped.
     */
    private var lastScrollY: Int = 0
    var position: String = ""

    override fun getViewPosition(): String = position

    init {
        // Uses the context as lifecycle owner only when it is a Fragment or FragmentActivity.
        lifecycleOwner = when (context) {
            is Fragment -> context
            is FragmentActivity -> context
            else -> null
        }
    }

    /**
     * Every touch event hides the view, and only lifting or cancelling the gesture starts polling
     * for the scroll to stop.
     */
    override fun onTouch(v: View, event: MotionEvent) {
        hide()
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            waitForScrollStop(v)
        }
    }

    override fun hide() {
        if (isShown) {
            if (canSlide) {
                isShown = false
                // Slides the view down by 50dp over 500 ms and leaves it translated until show()
                // runs.
                val evaluator = ObjectAnimator.ofFloat(this, "translationY", dp(50).toFloat())
                    .setDuration(500)
                evaluator.start()
            }
        }
    }


    /**
     * 等待滚动停止并显示
     */
    private fun waitForScrollStop(v: View) {
        // Each check launches a new coroutine. For example, scrollY 300 then 300 a second later
        // calls show, while 300 then 420 waits another second.
        lifecycleOwner?.lifecycleScope?.launch {
            delay(1000)
            if (lastScrollY != v.scrollY) {
                lastScrollY = v.scrollY
                // 仍在滚动，再次延迟等待程序
                waitForScrollStop(v)
            } else {
                // 停止滚动并显示
                show()
            }
        }
    }

    override fun show() {
        if (canSlide) {
            lifecycleOwner?.lifecycleScope?.launch {
                // With the one-second poll before it, the view reappears no sooner than 2.5 s
                // after the finger lifts, and only if nothing hid it again meanwhile.
                delay(1500)
                if (!isShown) {
                    isShown = true
                    val evaluator = ObjectAnimator.ofFloat(this@FloatBottomView, "translationY", 0f)
                        .setDuration(500)
                    evaluator.start()
                }
            }
        }
    }


    override fun bind(pageCode: String, root: ConstraintLayout, data: FloatBean) {
        position = data.position ?: ""
        binding.ivFloat.setSingleClick {
            EventReporter.instance.reportSuspend(data)
            // The "https" test is also covered by "http". Any other protocol, including null
            // mapped to an empty string, goes to the router.
            if (data.protocol?.startsWith("http") == true || data.protocol?.startsWith("https") == true) {
                // Dialog links are opened by the hosting base screen. If the view's context is
                // neither base type, the click does nothing beyond the report.
                if (data.protocol?.contains("api/dialogNew/getDialog") == true) {
                    when (binding.ivFloat.context) {
                        is MBBaseFragment<*, *> -> {
                            (binding.ivFloat.context as MBBaseFragment<*, *>).openUrl(data.protocol?:"")
                        }
                        is MBBaseActivity<*, *> -> {
                            (binding.ivFloat.context as MBBaseActivity<*, *>).openUrl(data.protocol?:"")
                        }
                    }
                } else {
                    // Other web links are handed to whoever listens on this bus key.
                    LiveEventBus.get<String>("operation_protocol_event")
                        .post(data.protocol ?: "")
                }
            } else {
                RouterManager.instance.route(data.protocol ?: "")
            }
        }
        binding.ivFloat.loadWebpDelayed(data.image, -1)
        // The close button shows only when closeSwitch is exactly 1.
        binding.ivClose.isVisible = data.closeSwitch == 1
        // Closing hides the view without removing it from the root, then records the exposure.
        binding.ivClose.setSingleClick {
            this@FloatBottomView.isVisible = false
            EventReporter.instance.reportSuspendClose(data)
            recordExposure(pageCode, data)
        }
        // The badge is hidden for null, blank and "0" values.
        binding.tvCornerNum.isVisible = data.cornerNum.isNullOrBlank().not() && data.cornerNum != "0"
        binding.tvCornerNum.text = data.cornerNum
        // Adds this view to the root on every call, so bind should run once per instance.
        addToRoot(pageCode, root)
        startCountDown(pageCode, data)
        canSlide = data.floatType == 2
    }

    private fun addToRoot(pageCode: String, bind: ConstraintLayout) {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // On the cash pay page the view sits 64dp above the root's bottom edge, and on every other
        // page it sits flush.
        val bottom: Int = if (pageCode == PageCode.CASH_PAY_PAGE.code) {
            idp(64)
        } else {
            0
        }
        lp.bottomToBottom = bind.id
        lp.bottomMargin = bottom
        bind.addView(this, lp)
    }

    /**
     * Stores a close timestamp keyed by uniquenessCode. When frequency is 4, it also keeps a list
     * of closed codes for each page. Items without a code are not recorded.
     */
    private fun recordExposure(pageCode: String, item: FloatBean?) {
        val uniquenessCode = item?.uniquenessCode
        if (uniquenessCode == null) {
            return
        }
        AppPrefs.instance.apply {
            // The time map is written back through floatViewShowTimeList. The show list and
            // page list are only changed in place.
            val temp = floatViewShowTimeList
            // The show list and page list are mutated in place and never reassigned, so their
            // persistence depends on AppPrefs.
            floatViewShowList.add(uniquenessCode)
            temp[uniquenessCode] = System.currentTimeMillis()
            floatViewShowTimeList = temp
            if (item?.frequency == 4) {
                val tempPageList = floatViewShowPageList
                if (tempPageList[pageCode] == null) {
                    tempPageList[pageCode] = mutableListOf<String>().apply {
                        add(uniquenessCode)
                    }
                } else {
                    (tempPageList[pageCode] as MutableList<String>?)?.add(uniquenessCode)
                }
            }
        }
    }

    /**
     * A null end time leaves the countdown view as it is.
     */
    private fun startCountDown(pageCode: String, bean: FloatBean) {
        bean.countDownEndTime?.let { time ->
            val endTimeStamp = time.dateFormat()
            // The remaining time is cut to whole seconds. For example, 90,500 ms left gives a
            // 90-second countdown, and each tick is converted back to milliseconds for formatting.
            if (endTimeStamp > System.currentTimeMillis()) {
                binding.tvCountDown.isVisible = true
                (binding.tvCountDown.tag as? Job?)?.cancel()
                binding.tvCountDown.tag = TimeUtils.countDown(
                    countDownSec = (endTimeStamp - System.currentTimeMillis()) / 1000,
                    onTick = { tick ->
                        binding.tvCountDown.text = TimeUtils.formatCountDown(tick * 1000)
                    },
                    onFinish = {
                        binding.tvCountDown.isVisible = false
                        binding.ivFloat.playShakeAnimation {
                            // After the shake finishes, asks listeners to reload the float for
                            // this page.
                            LiveEventBus.get<String>("refresh_float").post(pageCode)
                        }
                    },
                    scope = lifecycleOwner?.lifecycleScope ?: GlobalScope
                )
            } else {
                // An end time that is now or already past hides the countdown.
                binding.tvCountDown.isVisible = false
            }
        }
    }

    fun setSpaceVisible(show: Boolean) {
        binding.space.isVisible = show
    }

    /**
     * Stops the countdown Job held in the tag; clear() does not detach the view.
     */
    override fun clear() {
        (binding.tvCountDown.tag as? Job?)?.cancel()
        clearAnimation()
    }
}
