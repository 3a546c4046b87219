/*
 * Data-binding adapters that tie layout attributes to the activity hosting the view. Each adapter
 * checks the view's context against one activity type and does nothing for any other context. Most
 * reach into that activity's binding or title bar and attach listeners, so later text changes,
 * page selections or clicks keep updating other views. Text watchers rewrite currency and
 * countdown labels, click handlers open customer service, simulate a back press or start payment,
 * and the status-bar adapters make the bar transparent and move the view below it.
 */
@file:JvmName("LocalBindingAdapterKt")

package com.mivifen.morebox.databinding

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import app.support.CustomerServiceHelper
import app.analytics.AppLogger
import app.ui.image.setMarginTop
import com.zalrotia.mysterytiantianbox.databinding.ActivityCashpayOrderDetailBinding
import com.zalrotia.mysterytiantianbox.databinding.ActivityOrderDetailBinding
import com.zalrotia.mysterytiantianbox.databinding.MainBinding
import com.zalrotia.mysterytiantianbox.ui.cashpay.CashPayOrderDetailActivity
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.order.orderdetail.OrderDetailActivity
import com.xy.xframetiantianwork.statusBar.StatusBarUtil
import com.xy.xframetiantianwork.base.XBaseActivity
import com.xy.xframetiantianwork.extensions.setSingleClick

/**
 * Shows the countdown tips container only when the host's fromWhere equals "2"; any other value
 * sets it to GONE, which also removes its space from the layout.
 */
@BindingAdapter("checkViewVisibilityInCashPayOrderDetailActivity")
fun setCountDownTipsVisible(view: View, pops: Boolean) {
    val viewContext = view.context
    if (viewContext is CashPayOrderDetailActivity) {
        val binding = viewContext.binding as ActivityCashpayOrderDetailBinding
        binding.clCountDownTimerTips.visibility =
            if (viewContext.fromWhere == "2") View.VISIBLE else View.GONE
    }
}

/**
 * Removes every "¥" and trims surrounding whitespace, first on the current text and again after
 * each later change; for example "¥ 12.50" becomes " 12.50" after the replace and "12.50" after
 * the trim.
 */
@BindingAdapter("removeDollarSign")
fun removeYenSign(view: TextView, pops: Boolean) {
    val viewContext = view.context
    if (viewContext is XBaseActivity<*, *>) {
        if (view.text.contains("¥")) {
            view.text = view.text.toString().replace("¥","").trim()
        }
        // Strip the currency sign again whenever the text is updated later
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Assigning view.text here fires this watcher again; the second pass finds no "¥" and
            // leaves the text alone, so the contains check is what ends the recursion.
            override fun afterTextChanged(s: Editable?) {
                if (view.text.contains("¥")) {
                    view.text =
                        (view.text.toString().replace("¥", "")).trim()
                }
            }
        })
    }
}

/**
 * Hides the activity's own title bar and lets this view stand in for it, copying the current title
 * now and mirroring every later title change.
 */
@BindingAdapter("replaceXBaseActivityTitle")
fun bindBaseActivityTitle(view: TextView, pops: Boolean) {
    val viewContext = view.context
    if (viewContext is XBaseActivity<*, *>) {
        viewContext.titleBarView?.visibility = View.GONE
        // If titleBarView or its tvTitle is null, this view's text is set to null, which shows as
        // empty, and no watcher is attached.
        view.text = viewContext.titleBarView?.tvTitle?.text

        viewContext.titleBarView?.tvTitle?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies in onTextChanged because s already holds the full updated title at this
                // point.
                view.text = s
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}

/**
 * Opens customer service through CustomerServiceHelper on click, but only for views hosted by an
 * XBaseActivity.
 */
@BindingAdapter("setOnClickEntryChat")
fun bindEntryChatClick(
    view: View,
    pops: Boolean
) {
    view.apply {
        val viewContext = this.context
        if (viewContext is XBaseActivity<*, *>) {
            setSingleClick {
                CustomerServiceHelper.open()
            }
        }
    }
}

@BindingAdapter("setOnClickFinishActivity")
fun bindFinishActivityClick(
    view: View,
    pops: Boolean
) {
    view.apply {
        val viewContext = this.context
        if (viewContext is XBaseActivity<*, *>) {
            setSingleClick {
                // Simulate a back key press
                viewContext.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                // Both events are needed: Activity starts tracking the back key on key down and
                // runs its back handling only when that tracked key comes up.
                viewContext.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
        }
    }
}

/**
 * Makes the status bar transparent with content drawn beneath it, then pushes this view down by a
 * top margin equal to the status bar height so the bar does not cover it.
 */
@BindingAdapter("setStatueBarMarginTop")
fun bindStatusBarMarginTop(
    view: View,
    pops: Boolean
) {
    view.apply {
        val viewContext = this.context
        if (viewContext is XBaseActivity<*, *>) {
            val activity = viewContext as Activity
            StatusBarUtil.setStatusBarColor(activity, Color.TRANSPARENT)
            StatusBarUtil.setFitsSystemWindows(activity, false)
            StatusBarUtil.setStatusBarDarkTheme(activity, true)
            view.setMarginTop(StatusBarUtil.getStatusBarHeight(viewContext))
        }
    }
}

/**
 * Same status-bar setup as the margin variant, but uses top padding, so the view's background
 * still reaches under the bar while its content starts below it; left, right and bottom padding
 * are overwritten with 0.
 */
@BindingAdapter("setStatueBarPaddingTop")
fun bindStatusBarPaddingTop(
    view: View,
    pops: Boolean
) {
    view.apply {
        val viewContext = this.context
        if (viewContext is XBaseActivity<*, *>) {
            val activity = viewContext as Activity
            StatusBarUtil.setStatusBarColor(activity, Color.TRANSPARENT)
            StatusBarUtil.setFitsSystemWindows(activity, false)
            StatusBarUtil.setStatusBarDarkTheme(activity, true)
            view.setPadding(0, StatusBarUtil.getStatusBarHeight(viewContext), 0, 0)
        }
    }
}

/**
 * Registers a page callback on binding.e that switches the status bar theme on every page
 * selection: positions 0 and 1 pass false, and any other position, such as 2, passes true.
 */
@BindingAdapter("setStatusBarDarkThemeInMainActivity")
fun bindMainStatusBarDarkTheme(
    view:View,
    pops: Boolean
) {
    view.apply {
        val viewContext = this.context
        if (viewContext is MainActivity) {
            val binding = viewContext.binding as MainBinding
            binding.e.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    AppLogger.logger.debug("@@onPageSelected ->${position}")
                    when (position) {
                        0, 1 -> {
                            StatusBarUtil.setStatusBarDarkTheme(viewContext as Activity, false)
                        }
                        else -> {
                            StatusBarUtil.setStatusBarDarkTheme(viewContext as Activity, true)
                        }
                    }
                }
            })
        }
    }
}

/**
 * Copies countDownText into this view in a new format each time countDownText changes; text
 * without ":" leaves this view unchanged.
 */
@BindingAdapter("transferCountdownTimeTextInCashPayOrderDetailActivity")
fun bindCashPayCountdownText(
    view: TextView,
    pops: Boolean
) {
    view.apply {
        val viewContext = this.context
        if (viewContext is CashPayOrderDetailActivity) {
            val binding = viewContext.binding as ActivityCashpayOrderDetailBinding
            binding.countDownText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        // Turn "(mm:ss)" into the minutes/seconds countdown text
                        if (this.contains(":")) {
                            // Requires "(" before ":" and ")" after it, and uses only the first of
                            // each. For "(05:30)": startIndex1 = 1, endIndex1 = 3, startIndex2 =
                            // 4, endIndex2 = 6, so the minutes are "05" and the seconds are "30",
                            // giving "剩余05分30秒 自动关闭".
                            val startIndex1 = this.indexOf("(") + 1
                            val endIndex1 = this.indexOf(":")
                            val startIndex2 = endIndex1 + 1
                            val endIndex2 = this.indexOf(")")

                            view.text = "剩余" + this.subSequence(
                                startIndex1,
                                endIndex1
                            ) + "分" + this.subSequence(
                                startIndex2,
                                endIndex2
                            ) + "秒 自动关闭"
                        }
                    }
                }
            })
        }
    }
}

/**
 * Same conversion as the cash-pay variant, but it watches boldTextView1 of OrderDetailActivity
 * instead of countDownText.
 */
@BindingAdapter("transferCountdownTimeTextInOrderDetailActivity")
fun bindOrderCountdownText(
    view: TextView,
    pops: Boolean
) {
    view.apply {
        val viewContext = this.context
        if (viewContext is OrderDetailActivity) {
            val binding = viewContext.binding as ActivityOrderDetailBinding
            binding.boldTextView1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        // Turn "(mm:ss)" into the minutes/seconds countdown text
                        if (this.contains(":")) {
                            // Because indexOf finds the first occurrence, text with several colons
                            // is split at the first one.
                            val startIndex1 = this.indexOf("(") + 1
                            val endIndex1 = this.indexOf(":")
                            val startIndex2 = endIndex1 + 1
                            val endIndex2 = this.indexOf(")")

                            view.text = "剩余" + this.subSequence(
                                startIndex1,
                                endIndex1
                            ) + "分" + this.subSequence(
                                startIndex2,
                                endIndex2
                            ) + "秒 自动关闭"
                        }
                    }
                }
            })
        }
    }
}

/**
 * Sets the click on the activity's payButton to call processModel.payBlindBox with the fixed
 * argument "256"; the TextView passed in is used only to reach the activity context.
 */
@BindingAdapter("transferPayButtonClickInCashPayOrderDetailActivity")
fun bindCashPayButtonClick(view: TextView, pops: Boolean) {
    view.apply {
        val viewContext = this.context
        if (viewContext is CashPayOrderDetailActivity) {
            val binding = viewContext.binding as ActivityCashpayOrderDetailBinding
            binding.payButton.setSingleClick {
                viewContext.processModel.payBlindBox(
                    "256"
                )
            }
        }
    }
}

/**
 * Makes boldTextView2 a second trigger for boldTextView1: clicking it calls performClick, which
 * runs whatever click listener boldTextView1 has, if any.
 */
@BindingAdapter("transferPayButtonClickInOrderDetailActivity")
fun bindOrderPayButtonClick(view: TextView, pops: Boolean) {
    view.apply {
        val viewContext = this.context
        if (viewContext is OrderDetailActivity) {
            val binding = viewContext.binding as ActivityOrderDetailBinding
            binding.boldTextView2.setSingleClick {
                binding.boldTextView1.performClick()
            }
        }
    }
}
