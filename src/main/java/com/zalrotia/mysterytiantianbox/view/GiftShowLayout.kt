/*
 * Shows a list of gift rows one at a time and then clears them with fades. setData stores the
 * list, counts header items and posts each row 500 ms after the previous one. showGift inflates a
 * row, styles it by type, places headers at the top and content rows below, and fades it in. When
 * the child count reaches the list size, startRemoval runs 3 s later and fades content rows out
 * one at a time, 1.5 s apart, under the headers. The last step fades the whole layout, removes
 * every row and calls onFinish.
 */
package com.zalrotia.mysterytiantianbox.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.AppConfig
import coil.load
import com.mivifen.morebox.R
import com.xy.common.config.GlobalConfig
import com.xy.xframetiantianwork.extensions.idp

class GiftShowLayout(context: Context?, attrs: AttributeSet?, defStyle: Int) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Called after the rows are cleared, or right away by setData when it gets an empty list.
     */
    var onFinish: (() -> Unit)? = null
    /**
     * Number of header rows. Headers always sit at children 0 until headerCount, so the first
     * content row is child headerCount.
     */
    var headerCount = 0
    val TYPE_HEADER = 1
    val TYPE_CONTENT = 2
    /**
     * The list last passed to setData. Its size is the child count that triggers removal.
     */
    var mGiftList: List<GiftItem> = mutableListOf()

    /**
     * Rows whose getType equals TYPE_HEADER are styled as headers; every other value is styled as
     * content.
     */
    interface GiftItem {
        fun getType(): Int
        fun getImg(): String
        fun getTxt(): String
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initOrientation()
    }

    fun initOrientation() {
        this.orientation = VERTICAL
    }

    /**
     * 创建透明度动画
     */
    fun createFadeAnimator(view: View, start: Float, end: Float): Animator {
        // Animates the view's alpha over 1000 ms. It is used for each row's fade-in and for both
        // kinds of fade-out.
        return ObjectAnimator.ofFloat(view, "alpha", start, end).apply {
            duration = 1000
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * The delay grows by 500 ms per index, so index 3 shows at 1500 ms and rows appear in list
     * order.
     */
    fun addGiftDelayed(gift: GiftItem, index: Int) {
        postDelayed({
            showGift(gift)
        }, index * 500L)
    }

    private fun showGift(gift: GiftItem) {
        // 检查上下文是否仍然有效
        if (context is Activity && (context as Activity).isFinishing) {
            // When this returns, the row is never added, so the child count stays below the list
            // size and removal is not scheduled from here.
            return
        }
        // Inflated without a parent; the layout params below are supplied to addView instead.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_props_gain, null)
        val iv = itemView.findViewById<ImageView>(R.id.iv)
        val tv = itemView.findViewById<TextView>(R.id.tv)
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = 3.idp()

        val img = gift.getImg()
        iv.load(img)
        tv.setText(gift.getTxt())
        // 入场从透明到不透明
        val showAnimation = createFadeAnimator(itemView, 0f, 1f)
        // Headers get the first-style background and an accent text color chosen by mode. They are
        // inserted at index 0, so they stay above every content row, and with several headers the
        // latest one is on top.
        if (gift.getType() == TYPE_HEADER) {
            itemView.setBackgroundResource(R.drawable.bg_gift_gain_firtst)
            if(AppConfig.isMoreBoxMode()) tv.setTextColor(ContextCompat.getColor(context, R.color.color_FE5100))
            else tv.setTextColor(ContextCompat.getColor(context, R.color.color_theme))
            addView(itemView, 0, layoutParams)
        } else {
            // Content rows get a grey background and white text for new users or in more-box mode,
            // and the header look otherwise.
            if (GlobalConfig.isNewUser || AppConfig.isMoreBoxMode()) {
                itemView.setBackgroundResource(R.drawable.bg_gift_gain_grey)
                tv.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                itemView.setBackgroundResource(R.drawable.bg_gift_gain_firtst)
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_theme))
            }
            addView(itemView, layoutParams)
        }
        // Only the row that makes the child count equal the list size schedules removal, 3 s after
        // that row appears.
        if (childCount == mGiftList.size) {
            postDelayed({
                startRemoval()
            }, 3000)
        }
        showAnimation.start()
    }

    /**
     * Fades the whole layout to transparent, then removes all rows and calls onFinish. This path
     * is used when only headers remain.
     */
    private fun fadeOutAll() {
        val animator = createFadeAnimator(this, 1f, 0f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    removeAllViews()
                    onFinish?.invoke()

                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }
        animator.start()
    }


    /**
     * This always fades the child at headerCount, the oldest remaining content row, because each
     * earlier removal shifts the next row into that slot. i only marks the last step (i == total -
     * 1), which fades the whole layout instead and ends with onFinish.
     */
    private fun removeOneView(i: Int, total :Int) {
        // 检查上下文是否有效
        println("===========remove $i============")
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        // 获取第一个内容View
        val firstView = getChildAt(headerCount)
        firstView?.let { view ->
            // 对第一个内容View执行渐隐动画
            if(i < total - 1) {
                val fadeOutAnim = createFadeAnimator(view, 1f, 0f).apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                            // 移除View
                            removeView(view)
                        }
                        override fun onAnimationStart(p0: Animator) {}
                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                }

                fadeOutAnim.start()
            }else{
                val fadeOutAnim = createFadeAnimator(this, 1f, 0f).apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                            // 移除View
                            removeAllViews()
                            onFinish?.invoke()
                        }
                        override fun onAnimationStart(p0: Animator) {}
                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                }

                fadeOutAnim.start()
            }
        }
    }

    /**
     * Each header increments headerCount before its row is posted.
     */
    fun setData(giftList: List<GiftItem>) {
        if (giftList.isEmpty()) {
            onFinish?.invoke()
            return
        }
        this.mGiftList = giftList
        giftList.forEachIndexed { index, gift ->
            if (gift.getType() == TYPE_HEADER) headerCount++
            addGiftDelayed(gift, index)
        }
    }

    fun startRemoval(){
        println("===========start remove=============")
        val childCount = childCount
        // With only header rows shown, the whole layout fades out after 2 s.
        if (childCount == headerCount) {
            postDelayed({
                fadeOutAll()
            },2000)
        }else{
            // Example: 2 headers and 3 content rows give childCount 5. Steps i = 2, 3 and 4 are
            // posted at 0, 1500 and 3000 ms, and i = 4 fades the whole layout.
            for (i in headerCount until childCount) {
                // 计算每个View的清理延迟
                val removalDelay = (i - headerCount) * 1500L

                postDelayed({
                    removeOneView(i, childCount)
                }, removalDelay)
            }
        }
    }
}
