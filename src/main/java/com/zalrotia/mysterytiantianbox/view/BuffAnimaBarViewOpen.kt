/*
 * Drives a 0–100 progress bar with a WebP character image and a floating value bubble, animates
 * between values in stages, and stores the last value for each user and goods id in AppPrefs.
 * Values set before the first onLayout are only stored in currentValue and targetValue; onLayout
 * sets ready and applies them. showBuffProgress is the main entry point and picks a rise, drop,
 * break or plain jump. Each of these moves currentValue with a ValueAnimator while a queue of
 * single-play clips plays one after another on ivBuff. Every step renders through
 * setCurrentBuffer, which hides the bubble while animating and, once settled, shows a fixed frame,
 * places the bubble and saves the value.
 */
package com.zalrotia.mysterytiantianbox.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.api.AppPrefs
import app.media.callback.WebpDrawableCallback
import app.prophet.ProphetPopupState
import app.ui.image.loadWebpAsset
import app.box.base.widget.BuffBarHost
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.zalrotia.mysterytiantianbox.bean.BuffProgressBean
import com.mivifen.morebox.R
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Subclasses supply the view bindings through bindViews and the value label through setValueLabel;
 * the constructor inflates getLayoutId into this frame before any subclass property initializer
 * runs.
 */
abstract class BuffAnimaBarViewOpen : FrameLayout, BuffBarHost {

    lateinit var buffBarBottom: View
    lateinit var tvBuffText: TextView
    /**
     * Becomes true on the first onLayout and never goes back to false. Until then, rendering and
     * progress animation only record values.
     */
    var ready: Boolean = false

    lateinit var ivBuff: ImageView
    lateinit var ivBuffLight: ImageView

    /**
     * A value of -1 means nothing has been set yet; onLayout renders only when this is 0 or more.
     * Animators write fractional values here on every frame.
     */
    private var currentValue = -1f
    /**
     * Threshold for the warning sequence in runProgressAnimation and for the full frame (index 10)
     * in valueToIndex; setupAlert replaces it and falls back to 96.
     */
    private var alertValue = 96
    /**
     * Destination of runProgressAnimation; -1 means no pending animation. setCurrentBuffer(Int)
     * sets it equal to currentValue, so a later run sees no gap and only fires endCallback.
     */
    private var targetValue = -1f
    val logOut = true
    /**
     * Completion hook stored by setupAlert. It is invoked when the rise ends, or at once when
     * there is nothing to rise.
     */
    private var endCallback: (() -> Unit)? = null
    /**
     * Bubble handler installed by setBuffTipTextView. A first argument below zero hides the
     * bubble; otherwise it is the value to show. The second argument is stored but not read by the
     * handler.
     */
    private var bollMoveCallback: ((Int, Int) -> Unit)? = null
    private var lastBubbleView: TextView? = null
    /**
     * Starts true, so the first show after construction, or after any hide, sets visiValue back to
     * VISIBLE.
     */
    private var pendingReset: Boolean = true // 需要延迟的标识
    /**
     * Last [value, position] pair passed to the bubble handler, replayed by onBubbleLayoutChange
     * when the bubble's width changes.
     */
    var lastValue = mutableListOf(0, 0)
    /**
     * True while the bar animates or the bubble is meant to be hidden; it blocks layout-change
     * replays so the bubble is not re-shown mid-animation.
     */
    var isBollOnAnima = true
    /**
     * Bubble width captured when the bubble was last placed; a layout pass with a different width
     * triggers a replay.
     */
    var lastWidth = 0//最后的尺寸，测量避免陆续位移

    /**
     * One shared listener instance, so it can be removed from the old bubble when
     * setBuffTipTextView switches to a new TextView.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onBubbleLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    val delayShowValue = 500L
    /**
     * Visibility the bubble should take, flipped to INVISIBLE on hide and to VISIBLE on the first
     * show after a hide.
     */
    var visiValue = View.INVISIBLE // 动画后显示
    /**
     * File names still to be played once each by showBuffUpAnima, consumed from the front.
     */
    private val buffUpAnimaQueue = ArrayList<String>()
    private val brokenAnimaQueue = ArrayList<String>()

    /**
     * Ten rising clips, index i covering i*10% to (i+1)*10%; index 9 is only used for the final
     * step to 100.
     */
    private val buffAnimaNames = mutableListOf(
        "buff/buff0%_10%.webp", "buff/buff10%_20%.webp",
        "buff/buff20%_30%.webp", "buff/buff30%_40%.webp",
        "buff/buff40%_50%.webp", "buff/buff50%_60%.webp",
        "buff/buff60%_70%.webp", "buff/buff70%_80%.webp",
        "buff/buff80%_90%.webp", "buff/buff90%_100%.webp"
    )

    /**
     * Ten breaking clips, indexed the same way as buffAnimaNames; playBrokenAnimation always plays
     * through to index 9.
     */
    val brokenAnimaNameList = mutableListOf(
        "buff/sbuff0%_10%.webp", "buff/sbuff10%_20%.webp",
        "buff/sbuff20%_30%.webp", "buff/sbuff30%_40%.webp",
        "buff/sbuff40%_50%.webp", "buff/sbuff50%_60%.webp",
        "buff/sbuff60%_70%.webp", "buff/sbuff70%_80%.webp",
        "buff/sbuff80%_90%.webp", "buff/sbuff90%_100%.webp"
    )

    /**
     * Eleven looping still frames, index 0..10 as returned by valueToIndex; index 10 is used at or
     * above alertValue.
     */
    val fixNameList = mutableListOf(
        "buff/buff0.webp", "buff/buff10.webp",
        "buff/buff20.webp", "buff/buff30.webp",
        "buff/buff40.webp", "buff/buff50.webp",
        "buff/buff60.webp", "buff/buff70.webp",
        "buff/buff80.webp", "buff/buff90.webp",
        "buff/buff100.webp"
    )

    /**
     * Together with mGoodsId, this is the key pair for the stored value; both stay null until
     * loadCachedValue receives a positive id and a non-blank goods id.
     */
    var mUserid: String? = null
    var mGoodsId: String? = null
    /**
     * Last value written to or read from AppPrefs. The initial -100 can never equal a saved 0..100
     * value, so the first save always writes.
     */
    var cachedValue = -100
    /**
     * Last bean handled by showBuffProgress; an equal bean is skipped.
     */
    var mBuffProgressBean: BuffProgressBean? = null


    override fun getLayoutId() = R.layout.item_buff_anima_view

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation happens in the base constructor, so views are bound before subclass property
        // initializers run.
        inflateLayout()
    }

    /**
     * 首次现有值
     */
    fun loadCachedValue(userid: Long?, goodsId: String?) {
        // Zero, negative or null ids leave mUserid unset, which makes saveCachedValue do nothing
        // later.
        if (userid == null || userid <= 0) return
        if (goodsId == null || goodsId.isBlank()) return
        mUserid = userid.toString()
        mGoodsId = goodsId
        // The stored value is a map of user id to a map of goods id to value.
        val caches = AppPrefs.getInstance().mUserCachedBuffvalue[mUserid!!]
        if (caches.isNullOrEmpty()) return
        val value = caches[mGoodsId]
        // A missing goods entry keeps the current value, so cachedValue becomes -1 when nothing
        // had been set.
        currentValue = value?.toFloat() ?: currentValue
        cachedValue = currentValue.toInt()
    }

    /**
     * buff替换
     * 更新缓存值
     */
    fun saveCachedValue(value: Int) {
        // Nothing is written until loadCachedValue has set both keys.
        val goodsId = mGoodsId
        val userid = mUserid
        if (userid.isNullOrBlank()) return
        if (goodsId == null || goodsId.isBlank()) return
        // Skipping unchanged values avoids rewriting preferences on every settle; for example,
        // settling twice at 45 writes once.
        if (cachedValue == value) return
        cachedValue = value
        try {
            AppPrefs.getInstance().apply {
                val caches = mUserCachedBuffvalue
                // Creates the inner map the first time this user stores a value.
                val cache = caches[userid] ?: linkedMapOf()
                cache[goodsId] = value
                caches[userid] = cache
                // The outer map is assigned back to the property rather than only changed in
                // place.
                mUserCachedBuffvalue = caches
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置气泡文字
     */
    fun setBuffTipTextView(tvBuffText: TextView, @Suppress("UNUSED_PARAMETER") bubbleContainer: ViewGroup? = null) {
        // The previous handler is kept only to tell whether this is the first installation.
        val lastCallback = bollMoveCallback
        // Each call replaces the handler, and the new one captures this tvBuffText.
        bollMoveCallback = { toValue, endValue ->
            if (toValue < 0) {
                // A hide request sets pendingReset, so the next show restores visibility; a bubble
                // that is hidden and not waiting to be revealed is left alone.
                if (tvBuffText.visibility == View.VISIBLE || visiValue == View.VISIBLE) {
                    visiValue = View.INVISIBLE
                    tvBuffText.visibility = visiValue
                    pendingReset = true
                }
            } else {
                // The layout listener is attached to one bubble at a time; switching bubbles moves
                // it from the old view to the new one.
                if (lastBubbleView == null) {
                    lastBubbleView = tvBuffText
                    tvBuffText.addOnLayoutChangeListener(layoutChangeListener)
                } else if (tvBuffText != lastBubbleView) {
                    lastBubbleView?.removeOnLayoutChangeListener(layoutChangeListener)
                    tvBuffText.addOnLayoutChangeListener(layoutChangeListener)
                    lastBubbleView = tvBuffText
                }
                // Records the width at placement time; onBubbleLayoutChange compares later layout
                // passes against it.
                lastWidth = tvBuffText.width
                lastValue[0] = toValue
                lastValue[1] = endValue
                if (pendingReset) {
                    pendingReset = false
                    visiValue = View.VISIBLE
                }
                // The label is set 100 ms later, after the current layout pass.
                postDelayed({
                    logDebug("onBubbleLayout:$visiValue($toValue)")
                    setValueLabel(tvBuffText, toValue.toFloat())
                }, 100L)
            }
        }
        // Only the first installation places the bubble at once, with value 0.
        if (lastCallback == null) {
            bollMoveCallback?.invoke(0, 0)
        }
    }

    fun setCurrentBuffer(value: Int?, delayHideBubble: Boolean = false) {
        // Out-of-range or null input is ignored entirely, leaving both currentValue and
        // targetValue unchanged.
        if (value == null || value < 0 || value > 100) return
        currentValue = value.toFloat()
        // Clears any pending rise: with target equal to current, runProgressAnimation only fires
        // endCallback.
        targetValue = currentValue
        // Before layout, the value waits for onLayout to render it.
        if (ready) {
            setCurrentBuffer(false, delayHideBubble)
        }
    }

    /**
     * 显示狗头状态
     */
    fun setCurrentBuffer(onAnima: Boolean = false, delayHideBubble: Boolean = false) {
        // Render step shared by every animation frame and every settle.
        if (!ready) return
        setBuffProgress(currentValue)
        if (!onAnima) {
            // Chooses the still frame. For example, 45 becomes index 5 and 40 becomes index 4,
            // while any value at or above alertValue becomes index 10.
            val fixIndex = valueToIndex(currentValue.toInt())
            logDebug("end->" + fixNameList[fixIndex])
            ivBuff.loadWebpAsset(fixNameList[fixIndex], WebpDrawable.LOOP_FOREVER)
            if (!delayHideBubble) {
                logDebug("show bubble")
                isBollOnAnima = false
                // The second argument is this view's x position, which the handler stores in
                // lastValue[1].
                bollMoveCallback?.invoke(currentValue.toInt(), x.toInt()) // 立即显示
                // The popup gets the Float's text form, for example "45.0" for a value of 45.
                currentValue.toString().let { value ->
                    ProphetPopupState.INSTANCE.setButtonText(value)
                }
                // 保存最新数值
                saveCachedValue(currentValue.toInt())
            } else {
                // Settled but quiet: the still frame is shown, the bubble stays hidden, and
                // nothing is saved, so a later animation can reveal the bubble.
                isBollOnAnima = true
                bollMoveCallback?.invoke(-1, x.toInt()) // 不显示
            }
        } else {
            // During animation frames, no still frame is loaded and the bubble is hidden; the clip
            // queue drives ivBuff instead.
            isBollOnAnima = true
            bollMoveCallback?.invoke(-1, x.toInt())
        }
    }

    /**
     * 显示水晶状态
     * @param anim 属性
     * @param showAnim 显示动画
     */
    fun showBuffProgress(
        anim: BuffProgressBean,
        showAnim: Boolean?,
        animaEndBlock: () -> Unit
    ) {
        // An equal bean replays nothing but still completes the caller's callback at once, without
        // the usual delay.
        if (anim == mBuffProgressBean) {
            animaEndBlock()
            return
        }
        mBuffProgressBean = anim
        // Nulls are replaced in the bean itself, so the !! uses in playGoDown and
        // playBrokenAnimation rely on this having run first.
        anim.sourceProgress = (anim.sourceProgress ?: 0)
        anim.targetProgress = (anim.targetProgress ?: 0)
        anim.warningValue = (anim.warningValue ?: 96)
        anim.progressAction = (anim.progressAction ?: 1)
        if (showAnim == true) {
            // Any progressAction other than 2, 3 or 4, including the default of 1, jumps straight
            // to the target.
            when (anim.progressAction) {
                2 -> { //进步：二段拉升
                    setCurrentBuffer(anim.sourceProgress, true)
                    // Shows the source value without the bubble, then rises to the target. If the
                    // target reaches warningValue, the rise ends at 100 after the warning
                    // sequence.
                    setupAlert(anim.targetProgress!!, anim.warningValue) {
                            delayInvoke(animaEndBlock)
                    }
                }
                // Drops to the target, or plays the hide-and-reveal path when the target is 0.
                3 -> { //耗损：狗头下去
                    playGoDown(anim) {
                        delayInvoke(animaEndBlock)
                    }
                }

                // Runs the break sequence; the caller is notified 500 ms after the breaking clips
                // finish.
                4 -> { //破碎：碎裂破碎动画
                    playBrokenAnimation(anim) {
                        delayInvoke(animaEndBlock, 500)
                    }
                }

                else -> { //默认动画：拉升动画
                    // Jump with no rising animation; the bubble shows and the value is saved
                    // immediately.
                    setCurrentBuffer(anim.targetProgress)
                    delayInvoke(animaEndBlock)
                }
            }
        } else {
            // With showAnim null or false, every action becomes a plain jump to the target.
            setCurrentBuffer(anim.targetProgress)
            delayInvoke(animaEndBlock)
        }
    }

    fun setupAlert(
        progress: Int?,
        alert: Int?,
        animaEndBlock: () -> Unit
    ) {
        // An invalid progress returns before the callback is stored, so animaEndBlock is not
        // invoked.
        if (progress == null || progress < 0 || progress > 100) return
        alertValue = alert ?: 96
        // Replaces any earlier callback that has not run yet; only the latest one fires.
        endCallback = animaEndBlock
        targetValue = progress.toFloat()
        // Before layout, onLayout starts the rise because targetValue is now 0 or more.
        if (ready) {
            runProgressAnimation()
        }
    }

    /**
     * Plays the queue in order: each clip is loaded with loop count 1, and its end callback loads
     * the next clip until the queue is empty.
     */
    fun showBrokenAnimaList() {
        if (brokenAnimaQueue.isNotEmpty()) {
            val anim = brokenAnimaQueue.removeAt(0)
            ivBuff.loadWebpAsset(
                anim, 1, callback = object : WebpDrawableCallback {
                    override fun onDrawableReady(drawable: WebpDrawable) {
                        // The end callback is registered when the drawable is ready, so it chains
                        // to the next clip only after that drawable finishes.
                        drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                showBrokenAnimaList()
                            }
                        })
                    }
                })
        }
    }

    fun showBuffUpAnima() {
        if (buffUpAnimaQueue.isNotEmpty()) {
            val anim = buffUpAnimaQueue.removeAt(0)
            ivBuff.loadWebpAsset(
                anim, 1, callback = object : WebpDrawableCallback {
                    override fun onDrawableReady(drawable: WebpDrawable) {
                        drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                showBuffUpAnima()
                            }
                        })
                    }
                })
        }
    }

    /**
     * Rises from currentValue to targetValue. It takes a warning route when the target reaches
     * alertValue, and a plain route otherwise.
     */
    fun runProgressAnimation() {
        if (!ready) return
        if (currentValue < targetValue) {
            // An unset value of -1 starts the rise from 0.
            if (currentValue < 0f) {
                currentValue = 0f
            }
            // Each queued clip gets 500 ms of numeric sweep, so value and clips advance at roughly
            // the same pace.
            val speed = 500L
            val lastAlertValue = alertValue
            // An alertValue of 0 or below disables the warning route entirely.
            if (lastAlertValue > 0 && targetValue >= lastAlertValue) {
                val alert = lastAlertValue.toFloat()
                // Capped at 8 so the warning route's first stage ends at clip 8. For example,
                // current 45 gives index 5 and queues clips 5 to 8.
                val fixIndex = valueToFixIndex(currentValue.toInt())
                // Clearing the queue first means a rise started during another one drops the
                // remaining clips of the old one.
                buffUpAnimaQueue.clear()
                if (fixIndex <= 8) {
                    for (i in fixIndex..8) {
                        buffUpAnimaQueue.add(buffAnimaNames[i])
                    }
                }
                if (logOut) {
                    logDebug("ani->" + buffAnimaNames[fixIndex] + " => " + buffAnimaNames[8])
                }
                // In the example above, four clips give 2000 ms for the sweep from 45 up to
                // alertValue.
                val duration = buffUpAnimaQueue.size * speed
                // This stage stops at alertValue, not at the target; the warning sequence then
                // finishes at 100 whatever the target was.
                val progressAnimator = ValueAnimator.ofFloat(currentValue, alert)
                    .setDuration(duration)
                progressAnimator.addUpdateListener {
                    onAlertUpdate(it)
                }
                progressAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Holds the 90% still frame while the image scales up to 1.3 over 600 ms.
                        ivBuff.loadWebpAsset(
                            "buff/buff90.webp", WebpDrawable.LOOP_FOREVER
                        )
                        // Once the scale-up ends, the warning light plays and ivBuff scales back
                        // down. The light is hidden again when its own clip ends.
                        ivBuff.animate().apply {
                            scaleX(1.3f)
                            scaleY(1.3f)
                            this.duration = 600L
                            setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: android.animation.Animator) {}

                                override fun onAnimationEnd(animation: android.animation.Animator) {
                                    // The light view is made visible just before its clip loads,
                                    // and is set to GONE again when that clip finishes.
                                    ivBuffLight.visibility = View.VISIBLE
                                    ivBuffLight.loadWebpAsset(
                                        "buff/warning_light.webp",
                                        callback = object :
                                            WebpDrawableCallback {
                                            override fun onDrawableReady(drawable: WebpDrawable) {
                                                drawable.registerAnimationCallback(
                                                    object :
                                                        Animatable2Compat.AnimationCallback() {
                                                        override fun onAnimationEnd(
                                                            drawable: Drawable?
                                                        ) {
                                                            ivBuffLight.visibility = View.GONE
                                                        }
                                                    })
                                            }
                                        }
                                    )
                                    // The 1900 ms start delay keeps the enlarged image on screen
                                    // while the light plays.
                                    ivBuff.animate().apply {
                                        scaleX(1f)
                                        scaleY(1f)
                                        this.duration = 600L
                                        startDelay = 1900L
                                        setListener(object :
                                            Animator.AnimatorListener {
                                            override fun onAnimationStart(animation: android.animation.Animator) {}

                                            override fun onAnimationEnd(animation: android.animation.Animator) {
                                                // The last stage queues only clip 9, covering 90% to
                                                // 100%.
                                                buffUpAnimaQueue.clear()
                                                buffUpAnimaQueue.add(buffAnimaNames[9])
                                                if (logOut) {
                                                    logDebug("ani->" + buffAnimaNames[9])
                                                }
                                                // Sweeps to 100 over 400 ms; frames below 100 render
                                                // as animation, and the final settle happens in
                                                // onAnimationEnd.
                                                ValueAnimator.ofFloat(
                                                    currentValue,
                                                    100f
                                                ).apply {
                                                    this.duration = 400L
                                                    addUpdateListener(object :
                                                        ValueAnimator.AnimatorUpdateListener {
                                                        override fun onAnimationUpdate(
                                                            animation: ValueAnimator
                                                        ) {
                                                            currentValue =
                                                                animation.animatedValue as Float
                                                            if (currentValue < 100f) {
                                                                setCurrentBuffer(true)
                                                            }
                                                        }
                                                    })
                                                    addListener(object :
                                                        Animator.AnimatorListener {
                                                        override fun onAnimationStart(
                                                            animation: Animator
                                                        ) {
                                                        }

                                                        override fun onAnimationEnd(
                                                            animation: Animator
                                                        ) {
                                                            // Settles at 100: full frame, bubble shown and value
                                                            // saved, then the stored callback fires.
                                                            setCurrentBuffer()
                                                            endCallback?.invoke()
                                                        }

                                                        override fun onAnimationCancel(
                                                            animation: Animator
                                                        ) {
                                                        }

                                                        override fun onAnimationRepeat(
                                                            animation: Animator
                                                        ) {
                                                        }
                                                    })
                                                    // The clip chain and the animator start together, so
                                                    // frames and value move side by side.
                                                    showBuffUpAnima()
                                                    start()
                                                }
                                            }

                                            override fun onAnimationCancel(animation: android.animation.Animator) {}

                                            override fun onAnimationRepeat(animation: android.animation.Animator) {}
                                        })
                                    }.start()
                                }

                                override fun onAnimationCancel(animation: android.animation.Animator) {}

                                override fun onAnimationRepeat(animation: android.animation.Animator) {}
                            })
                        }.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                // Starts the first stage's clips in step with the animator that follows.
                showBuffUpAnima()
                progressAnimator.start()
            } else {
                // Floor, unlike valueToFixIndex; for example, current 20 gives 2.
                val fixIndex = (currentValue / 10).toInt()
                // For example, target 55 gives 5, so clips 2 to 5 are queued for 2000 ms. Target
                // 40 gives 3, because exact tens step back one clip.
                val end = valueToEndIndex(targetValue.toInt())
                buffUpAnimaQueue.clear()
                if (fixIndex <= end) {
                    for (i in fixIndex..end) {
                        buffUpAnimaQueue.add(buffAnimaNames[i])
                    }
                }
                if (logOut) {
                    logDebug("ani->" + buffAnimaNames[fixIndex] + " => " + buffAnimaNames[end])
                }
                // The queue can be empty. For example, current 90 and target 95 give start 9 and
                // end 8, because valueToEndIndex caps at 8 below 100.
                val duration = buffUpAnimaQueue.size * speed
                // With no clips to play, the view jumps straight to the target and completes
                // without an animator.
                if (duration == 0L) {
                    currentValue = targetValue
                    setCurrentBuffer()
                    endCallback?.invoke()
                } else {
                    // Frames before the target render without the bubble; the settle in
                    // onAnimationEnd shows it and saves.
                    ValueAnimator.ofFloat(currentValue, targetValue).apply {
                        this.duration = duration
                        addUpdateListener {
                            onTargetApproachUpdate(it)
                        }
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                setCurrentBuffer()
                                endCallback?.invoke()
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        showBuffUpAnima()
                        start()
                    }
                }
            }
        } else {
            // When already at or above the target, the callback is notified at once and no drop
            // animation runs here.
            endCallback?.invoke()
        }
    }

    /**
     * The first layout is when sizes and ivBuff are usable, so the first value and any pending
     * rise are applied here, in that order.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!ready) {
            ready = true
            if (currentValue >= 0f) {
                setCurrentBuffer()
            }
            // A rise requested before layout starts now, from the value rendered just above.
            if (targetValue >= 0f) {
                runProgressAnimation()
            }
        }
    }

    /**
     * 布局改变
     */
    private fun onBubbleLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Repeats the last bubble placement when the text width changes, for example after the
        // label's digit count changes; the replay updates lastWidth, so equal widths stop it.
        if (v is TextView && v.width != lastWidth && !isBollOnAnima) {
            bollMoveCallback?.invoke(lastValue[0], lastValue[1])
        }
    }

    /**
     * 延迟执行
     */
    fun delayInvoke(target: () -> Unit, delayValue: Long = 300L) {
        // Runs on the main thread after the delay through this view's handler; it only runs if the
        // view is still attached.
        postDelayed({ target() }, delayValue)
    }

    fun inflateLayout() {
        // Attaches the layout to this FrameLayout, then lets the subclass look up its views.
        LayoutInflater.from(context).inflate(getLayoutId(), this)
        bindViews()
    }

    /**
     * 播放狗头消失
     */
    fun playGoDown(anim: BuffProgressBean, c: () -> Unit) {
        // A target of 0 skips the animation: the source value is held silently, then revealBuff
        // runs 400 ms later.
        if (anim.targetProgress == 0) { //显示隐藏
            setCurrentBuffer(anim.sourceProgress, true)
            postDelayed({ revealBuff(c) }, 400L)
            return
        }
        // The target's still frame is loaded before the sweep, so the image already shows the end
        // state while the number falls.
        val endIndex = valueToIndex(anim.targetProgress!!)
        logDebug("goDown->" + fixNameList[endIndex])
        ivBuff.loadWebpAsset(fixNameList[endIndex], WebpDrawable.LOOP_FOREVER)
        val targetProgress = anim.targetProgress!!
        // The sweep writes currentValue in animation mode, so the frame just loaded stays in
        // place.
        ValueAnimator.ofFloat(
            (anim.sourceProgress!!).toFloat(),
            targetProgress.toFloat()
        ).apply {
            duration = 500L
            addUpdateListener { animation ->
                updateCurrentValue(animation)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                //显示最终值，回调
                override fun onAnimationEnd(animation: Animator) {
                    // Settles at the target through the range-checked setter, which also syncs
                    // targetValue.
                    setCurrentBuffer(targetProgress)
                    c()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }

    /**
     * 展示按钮
     */
    private fun revealBuff(animaEndBlock: () -> Unit) {
        // Sets the value to 0 silently before fading the image in.
        setCurrentBuffer(0, true)
        // Fades ivBuff to full opacity over 300 ms and clears any listener left on the shared
        // animator.
        ivBuff.animate().apply {
            alpha(1f)
            duration = 300L
            setListener(null)
        }.start()
        // The caller is notified at once, without waiting for the fade.
        animaEndBlock()
        // After 500 ms, 0 is shown with its bubble and saved.
        postDelayed({ resetBuff() }, 500L)
    }

    /**
     * 重置为0
     */
    private fun resetBuff() {
        // Unlike the call in revealBuff, this shows the bubble and saves 0.
        setCurrentBuffer(0)
    }

    /**
     * 动画中更新当前值，隐藏气泡
     */
    private fun updateCurrentValue(animation: ValueAnimator) {
        // Drop frames only: the bubble stays hidden and the still frame is not reloaded.
        currentValue = animation.animatedValue as Float
        setCurrentBuffer(true, true)
    }

    private fun onAlertUpdate(animation: ValueAnimator) {
        currentValue = animation.animatedValue as Float
        // Rise frames toward alertValue; with onAnima true, the bubble stays hidden.
        setCurrentBuffer(true)
    }

    private fun onTargetApproachUpdate(animation: ValueAnimator) {
        currentValue = animation.animatedValue as Float
        // The frame that reaches the target is skipped, so onAnimationEnd performs the only
        // settle.
        if (currentValue < targetValue) {
            setCurrentBuffer(true, true)
        }
    }

    /**
     * 转换百分数
     * @param index 百分数值
     */
    fun valueToEndIndex(index: Int): Int {
        // Maps a target value to the last rising clip to play: 100 or more gives 9, other values
        // give floor(value / 10) capped at 8, and exact tens step back one.
        if (index >= 100) {
            return 9
        }
        //向下取整
        var fixIndex = index / 10
        // Values 90 to 99 share clip 8, so clip 9 is only reached by a target of 100.
        if (fixIndex >= 9) {
            fixIndex = 8
        }
        // For example, 50 gives 4 and 55 gives 5; 90 gives 9, then is capped to 8, then steps back
        // to 7; 0 stays 0.
        return if (index % 10 == 0 && fixIndex >= 1) fixIndex - 1 else fixIndex
    }

    /**
     * 转换百分数
     * @param index 百分数值
     */
    fun valueToIndex(index: Int): Int {
        val fixIndex: Int
        // Uses the current alertValue, so with the default of 96, both 96 and 100 map to frame 10.
        if (index >= alertValue) {
            fixIndex = 10
        } else {
            val value = index / 10f
            //边际取整
            fixIndex = if (index % 10 == 0) {
                value.toInt()
            } else value.roundToInt()
        }
        return fixIndex
    }

    /**
     * 转换百分数
     * @param index 百分数值
     */
    fun valueToFixIndex(index: Int): Int {
        // Limits the still-frame index to a rising clip index that still leaves room for the final
        // stages; for example, 95 gives 10 from valueToIndex, which becomes 8 here.
        return min(8, valueToIndex(index))
    }

    fun resetScale() {
        // Restores the normal size after the break sequence scales ivBuff to 1.3.
        if (ivBuff.scaleX != 1f) {
            ivBuff.scaleX = 1f
            ivBuff.scaleY = 1f
        }
    }

    /**
     * 播放碎裂动画
     */
    fun playBrokenAnimation(anim: BuffProgressBean, animaEndBlock: () -> Unit) {
        //加载碎裂图片
        val fixIndex = valueToFixIndex(anim.sourceProgress!!)
        // The start index is at most 8, so at least clips 8 and 9 are always queued. For example,
        // source 30 queues clips 3 to 9.
        brokenAnimaQueue.clear()
        if (fixIndex <= 9) {
            for (i in fixIndex..9) {
                brokenAnimaQueue.add(brokenAnimaNameList[i])
            }
        }
        // Holds the source value silently; an invalid source leaves currentValue unchanged, and
        // the sweep below starts from it.
        setCurrentBuffer(anim.sourceProgress, true)
        logDebug("ani_broken->" + brokenAnimaNameList[fixIndex] + " => " + brokenAnimaNameList[9])
        val speed = 320L
        // For example, seven clips at 320 ms each give a 2240 ms sweep.
        val duration = brokenAnimaQueue.size * speed
        // The break sweep always runs to 100, whatever the target.
        ValueAnimator.ofFloat(currentValue, 100f).apply {
            this.duration = duration
            addUpdateListener { animation ->
                onBrokenUpdate(animation)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The caller is notified as soon as the sweep ends; the burst and recovery
                    // continue afterwards.
                    animaEndBlock()
                    // Plays the burst clip once, while ivBuff scales to 1.3 after a 500 ms delay.
                    ivBuff.loadWebpAsset(
                        "buff/buff_broken.webp",
                        1,
                        callback = object : WebpDrawableCallback {
                            override fun onDrawableReady(drawable: WebpDrawable) {
                                drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                    override fun onAnimationEnd(drawable: Drawable?) {
                                        resetScale()
                                        // A target of 0 fades the image in at 0 and then shows 0
                                        // with its bubble.
                                        if (anim.targetProgress == 0) {
                                            setCurrentBuffer(0, true)
                                            ivBuff.animate().apply {
                                                alpha(1f)
                                                this.duration = 300L
                                                setListener(object : Animator.AnimatorListener {
                                                    override fun onAnimationStart(animation: Animator) {}

                                                    override fun onAnimationEnd(animation: Animator) {
                                                        setCurrentBuffer(0)
                                                    }

                                                    override fun onAnimationCancel(animation: Animator) {}

                                                    override fun onAnimationRepeat(animation: Animator) {}
                                                })
                                            }.start()
                                        } else {
                                            // Any other target restarts from the empty frame and
                                            // rises again after 300 ms. That rise gets an empty
                                            // callback, which replaces endCallback.
                                            currentValue = 0f
                                            ivBuff.loadWebpAsset(fixNameList[0], WebpDrawable.LOOP_FOREVER)
                                            ivBuff.alpha = 1f
                                            setCurrentBuffer(0, true)
                                            postDelayed({
                                                setupAlert(
                                                    anim.targetProgress,
                                                    anim.warningValue
                                                ) {}
                                            }, 300L)
                                        }
                                    }
                                })
                            }
                        })
                    // The scale-up starts after the burst clip begins; resetScale undoes it when
                    // the burst ends.
                    ivBuff.animate().apply {
                        scaleX(1.3f)
                        scaleY(1.3f)
                        this.duration = 500L
                        startDelay = 500L
                        setListener(null)
                    }.start()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            showBrokenAnimaList()
            start()
        }
    }

    /**
     * Break frames keep the bubble hidden while the value climbs to 100.
     */
    private fun onBrokenUpdate(animation: ValueAnimator) {
        currentValue = animation.animatedValue as Float
        setCurrentBuffer(true, true)
    }

    fun logDebug(msg: String) {
        if (logOut) {
            "buff: $msg"
        }
    }
}
