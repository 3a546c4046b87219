/*
 * Draws a horizontal progress bar. A ball image slides to a 0..100 value, the dots it has passed
 * are hidden, looping webp frames change by level, and a text bubble stays above the ball. Values
 * arrive through setProgressValue, bindBuffProgress or restoreCachedValue. Nothing is positioned
 * until the first onLayout sets ready, which then replays any stored progress or target. Rises run
 * through animateProgressChange, drops through playDownAnima and resets through playBrokenAnima.
 * Each drives the shared progress field with a ValueAnimator while a queue plays level clips one
 * after another. A settled refresh that is not hidden passes the value to the bubble callback, to
 * ProphetPopupState.buttonText and to a per-user, per-goods cache in AppPrefs.
 */
package com.zalrotia.mysterytiantianbox.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.api.AppPrefs
import app.prophet.ProphetPopupState
import app.ui.image.loadWebpAsset
import com.google.android.flexbox.FlexboxLayout
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.BuffProgressBean
import com.xy.xframetiantianwork.extensions.dp

class BuffAnimaBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The inflated layout must provide iv_buff, iv_buff_light, buff_bar_left and flDot,
        // because later lookups of them are used without null checks.
        LayoutInflater.from(context).inflate(com.mivifen.morebox.R.layout.item_buff_anima_view, this)
    }
    /**
     * Last bean given to bindBuffProgress. Binding an equal bean again skips all animation, and
     * placeBubble only reveals the bubble once some bean is bound.
     */
    var mBuffProgressBean:  BuffProgressBean ?= null

    /**
     * Installed by setBubbleText and called by refreshBuffView with the integer progress (or -1 to
     * hide) and the ball's left margin in pixels. While it is null, refreshes move no bubble.
     */
    private var bollMoveCallback:  ((Int,Int)-> Unit)  ?= null

    /**
     * Completion callback stored by setWarningRange and invoked when animateProgressChange
     * finishes. Each call replaces it rather than queueing.
     */
    private var animaEndBlock:  (() -> Unit)  ?= null
    private var bubbleTextView:  TextView  ?= null
    /**
     * Bubble width at the last placement. The layout listener compares against it to detect width
     * changes caused by new text.
     */
    var lastWidth = 0
    /**
     * Arguments of the last non-negative callback: index 0 is the progress value, index 1 the
     * ball's left margin.
     */
    var lastValue:MutableList<Int>  = mutableListOf(0,0)
    /**
     * True while the ball is moving or refreshBuffView has hidden the bubble. While it is true,
     * bubble width changes are not re-placed.
     */
    var bollOnAnima = true
    fun isBollOnAnima() = bollOnAnima

    /**
     * Replays the last placement when the bubble's width changes, so the margin math uses the new
     * width. The callback rewrites lastWidth, so the replays stop once the width settles.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if(v is TextView) {
            if ((v.width != lastWidth) && !isBollOnAnima()) {
                //重绘气泡
                bollMoveCallback?.invoke(lastValue[0], lastValue[1])
            }
        }
    }

    /**
     * Builds the bubble callback for tvBuffText. A negative first argument hides and locks the
     * bubble. A non-negative one unlocks it, records the arguments and calls placeBubble 100 ms
     * later with the progress value as the position key.
     */
    @SuppressLint("UseKtx")
    fun setBubbleText(tvBuffText: TextView, tvBufferParent: ViewGroup?=null) {
        this.bollMoveCallback = { boolX, boolY ->

            //气泡隐藏
            fun hideBubble(){
                // Only the stored visibility matters for later reveals. bubbleLocked makes the
                // next non-negative call restore VISIBLE.
                bubbleVisibility = View.INVISIBLE
                tvBuffText.visibility = bubbleVisibility
                bubbleLocked = true
            }

            //boolX=-1隐藏气泡
            if(boolX<0){
                // Hides only when something is showing, so repeated -1 calls during animation do
                // nothing more.
                if(tvBuffText.visibility == View.VISIBLE || bubbleVisibility == View.VISIBLE) {
                    hideBubble()
                }
            }else {

                // The first call attaches the width listener. A later call with another TextView
                // detaches the listener from the old one first, so one bubble at a time carries
                // it.
                if (bubbleTextView == null) {
                    bubbleTextView = tvBuffText
                    tvBuffText.addOnLayoutChangeListener(layoutChangeListener)
                } else if (tvBuffText != bubbleTextView) {
                    bubbleTextView?.removeOnLayoutChangeListener(layoutChangeListener)
                    tvBuffText.addOnLayoutChangeListener(layoutChangeListener)
                    bubbleTextView = tvBuffText
                }
                // Snapshot for layoutChangeListener: the current width and the arguments to
                // replay.
                lastWidth = tvBuffText.width
                lastValue[0] = boolX
                lastValue[1] = boolY

                //boolX>=0气泡有值时恢复show
                if (bubbleLocked) {
                    // Unlocking changes only the stored visibility. The view itself is revealed in
                    // placeBubble after its margin is applied.
                    bubbleLocked = false
                    bubbleVisibility = View.VISIBLE
                }

                // bubbleVisibility is read when the delay ends, so a hide issued in the meantime
                // still keeps the bubble hidden.
                postDelayed({
                    logDebug("onBubbleLayout:${bubbleVisibility}(${boolX})")
                    placeBubble(tvBuffText, boolX.toFloat())
                },100)
            }
        }
    }

    // 按进度位置摆放气泡，并选择左/中/右背景
    fun placeBubble(tvBuffText: TextView, v: Float) {
        // Uses the ball's on-screen centre and the progress v. Below 25, the left background is
        // used and the ball centre sits 19dp in from the bubble's left edge. From 25 to below 75,
        // the bubble is centred on the ball. From 75 up, the right background is used and the ball
        // centre sits 20.5dp in from the bubble's right edge. Example: centre 300 px, width 120 px
        // and v = 50 give leftMargin 240.
        val rect = Rect()
        findViewById<ImageView>(R.id.iv_buff).getGlobalVisibleRect(rect)
        val centerX = (rect.right + rect.left) / 2
        if (v < 25f) {
            tvBuffText.setBackgroundResource(com.mivifen.morebox.R.drawable.bg_kx_views_left)
            val params = tvBuffText.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.leftMargin = (centerX - dp(19f)).toInt()
                // New params are applied on the next frame. If the bubble is still hidden and a
                // bean is bound, it is revealed animaDelay later, but only when it has text and no
                // hide happened in between.
                post {
                    tvBuffText.layoutParams = params
                    if (tvBuffText.visibility != View.VISIBLE && mBuffProgressBean != null) {
                        postDelayed({
                            if (tvBuffText.text != "" && bubbleVisibility == View.VISIBLE) {
                                tvBuffText.visibility = bubbleVisibility
                            }
                        }, animaDelay)
                    }
                }
            }
        } else if (v < 75f) {
            tvBuffText.setBackgroundResource(com.mivifen.morebox.R.drawable.bg_kx_views)
            val params = tvBuffText.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                // Centred case: a 120 px bubble gets a margin 60 px left of the ball centre.
                val halfWidth = tvBuffText.width / 2f
                params.leftMargin = (centerX - halfWidth).toInt()
                // Same deferred apply and reveal as the left case.
                post {
                    tvBuffText.layoutParams = params
                    if (tvBuffText.visibility != View.VISIBLE && mBuffProgressBean != null) {
                        postDelayed({
                            if (tvBuffText.text != "" && bubbleVisibility == View.VISIBLE) {
                                tvBuffText.visibility = bubbleVisibility
                            }
                        }, animaDelay)
                    }
                }
            }
        } else {
            tvBuffText.setBackgroundResource(com.mivifen.morebox.R.drawable.bg_kx_views_right)
            val params = tvBuffText.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                val width = tvBuffText.width
                // Right case: the margin is the centre minus the width plus 20.5dp, so the bubble
                // extends mostly to the ball's left.
                params.leftMargin = (centerX - (width - dp(20.5f))).toInt()
                // Same deferred apply and reveal as the left case.
                post {
                    tvBuffText.layoutParams = params
                    if (tvBuffText.visibility != View.VISIBLE && mBuffProgressBean != null) {
                        postDelayed({
                            if (tvBuffText.text != "" && bubbleVisibility == View.VISIBLE) {
                                tvBuffText.visibility = bubbleVisibility
                            }
                        }, animaDelay)
                    }
                }
            }
        }
    }

    /**
     * Set by the first onLayout. Before that, values are only recorded in progress and
     * targetValue, since the bar and ball have no width before layout.
     */
    var ready = false
    /**
     * Set only by restoreCachedValue. saveCachedValue writes nothing while either id is null or
     * blank.
     */
    var mUserid: String?=null
    var mGoodsId: String?=null

    /**
     * Ignores a non-positive user id or a blank goods id. When the user's map is non-empty,
     * progress takes the stored value for gid (or keeps its own), and cachedValue follows so an
     * immediate save of the same value is skipped. Nothing is redrawn and targetValue is
     * untouched. If the view is not yet laid out, the first onLayout draws it because progress is
     * then at least 0.
     */
    fun restoreCachedValue(uid:Long?, gid:String?){
        if(uid != null && uid >0L && gid != null && gid.isNotBlank()) {
            val userId = uid.toString()
            this.mUserid = userId
            this.mGoodsId = gid
            (AppPrefs.instance.mUserCachedBuffvalue[userId] as HashMap<String, Int>?)
                ?.let {
                    if (it.isNotEmpty()) {
                        progress = it[gid]?.toFloat() ?: progress
                        this.cachedValue = progress.toInt()
                    }
                }

        }
    }

    /**
     * Last value written to the cache. Starting at -100 means the first save of any 0..100
     * progress differs from it and is written.
     */
    var cachedValue: Int=-100

    /**
     * Skips the write when ids are missing or the value equals cachedValue. cachedValue changes
     * before the write, so a write that throws is not retried for the same value. The user's map
     * is read (a new linked map if absent), gid is set, and the whole map is assigned back. A cast
     * failure is caught and printed.
     */
    fun saveCachedValue(value: Int) {
        val gid=mGoodsId
        val uid=mUserid
        if(uid != null && uid.isNotBlank() && gid != null && gid.isNotBlank()) {
            if(cachedValue == value) {
                return
            }else{
                this.cachedValue = value
            }
            try {
                val map = AppPrefs.instance.mUserCachedBuffvalue
                val userMap = (map[uid] as HashMap<String, Int>?) ?: linkedMapOf()
                userMap[gid] = value
                map[uid] = userMap
                AppPrefs.instance.mUserCachedBuffvalue = map
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Ball position 0..100, animated as a float. -1 means no value yet, and onLayout skips its
     * first refresh in that case.
     */
    private var progress = -1f
    /**
     * Threshold at or above which levelForValue returns 10 and animateProgressChange takes the
     * warning path. It is 96 until setWarningRange sets another.
     */
    private var warningValue = 96
    /**
     * Value animateProgressChange moves toward. setProgressValue makes it equal to progress, so
     * only setWarningRange leaves an animation pending.
     */
    private var targetValue = -1f

    /**
     * Jumps straight to value. Null or out-of-range values are ignored. Because targetValue is set
     * to the same value, any target stored earlier but not yet animated is dropped.
     */
    fun setProgressValue(value: Int?, hideBubble:Boolean=false) {
        if (value != null && value >= 0 && value <= 100) {
            progress = value.toFloat()
            targetValue = progress
            if (ready) refreshBuffView(hideBubble=hideBubble)
        }
    }

    /**
     * The bubble starts locked and invisible. The first non-negative callback unlocks it, and each
     * -1 callback locks it again.
     */
    private var bubbleLocked= true
    private var bubbleVisibility = View.INVISIBLE
    /**
     * Delay before placeBubble reveals a hidden bubble.
     */
    private val animaDelay  = 500L
    /**
     * The ball's left margin is progress/100 × (W − 16dp), where W is the bar width, so 0 sits at
     * the left end and 100 at W − 16dp. With onAnima false, the static frame for the level is
     * loaded and the bubble is shown unless hideBubble is set. With onAnima true, the bubble is
     * hidden.
     */
    fun refreshBuffView(onAnima: Boolean = false, hideBubble:Boolean=false) {
        if (ready) {
            // 粒子球移动到对应显示位置
            val leftBoard = findViewById<View>(R.id.buff_bar_left)
            val ivWidth = dp(16f)
            val parentWidth = leftBoard.width - ivWidth
            val leftEnd = (progress / 100f) * (parentWidth)
            findViewById<ImageView>(R.id.iv_buff).run {
                (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.leftMargin = leftEnd.toInt()
                    layoutParams = it
                    // i = progress/20 + 1 dots are hidden from index 0, so progress 0 hides dot 0
                    // and 45 hides dots 0 to 2. flDot needs at least i children, which is 6 at
                    // progress 100.
                    var i = (progress / 20).toInt() + 1
                    for (j in 0..<i) {
                        this@BuffAnimaBarView.findViewById<FlexboxLayout>(R.id.flDot).getChildAt(j).visibility =
                            View.INVISIBLE
                    }
                    val dotPageNum = this@BuffAnimaBarView.findViewById<FlexboxLayout>(R.id.flDot).childCount
                    if (i < dotPageNum) {
                        for (j in i..<dotPageNum) {
                            this@BuffAnimaBarView.findViewById<FlexboxLayout>(R.id.flDot).getChildAt(j).visibility =
                                View.VISIBLE
                        }
                    }
                }
            }

            // Settled state: fixNameList[levelForValue] loops on the ball. Only a refresh without
            // hideBubble shows the bubble, publishes the value and caches it.
            if (!onAnima) {
                //结束时，置位当前层级动效图
                val level = levelForValue(progress.toInt())
                if (logOut) logDebug("end->${fixNameList[level]}")
                loadWebpAsset(
                    findViewById(R.id.iv_buff),
                    fixNameList[level],
                    -1,
                )
                if(!hideBubble) {
                    resetIvBuffScale()
                    if(logOut) logDebug("show bubble")
                    bollOnAnima=false
                    bollMoveCallback?.invoke(progress.toInt(), leftEnd.toInt())
                    // Published as a float string, e.g. progress 50 gives "50.0".
                    ProphetPopupState.buttonText = progress.toString()
                    //缓存结束时进度
                    saveCachedValue(progress.toInt())
                }else{
                    bollOnAnima = true
                    // -1 tells the bubble callback to hide.
                    bollMoveCallback?.invoke(-1, leftEnd.toInt())

                }
            } else {
                //遮罩
                bollOnAnima = true
                // During animation frames the bubble is hidden whatever hideBubble says.
                bollMoveCallback?.invoke(-1, leftEnd.toInt())
            }

        }

    }


    /**
     * Null fields are filled on the bean itself (progress 0, warning 96, action 1). With showAnim
     * true, action 2 jumps to sourceProgress and climbs to targetProgress, 3 drops, 4 plays the
     * reset sequence, and anything else jumps to targetProgress. Without showAnim it always jumps.
     * animaEndBlock is posted 300 ms after a jump or after the chosen path ends. For action 4 it
     * is posted 500 ms after the climb to 100, before the reset clip.
     */
    fun bindBuffProgress(anim: BuffProgressBean, showAnim:Boolean?,  animaEndBlock:()->Unit){
        val buffInfo = anim
        if(mBuffProgressBean == buffInfo){
            animaEndBlock()
            return
        }
        mBuffProgressBean = buffInfo
        buffInfo.sourceProgress = buffInfo.sourceProgress?:0
        buffInfo.targetProgress = buffInfo.targetProgress?:0
        buffInfo.warningValue = buffInfo.warningValue ?: 96
        buffInfo.progressAction = buffInfo.progressAction?:1
        if(showAnim == true) {
            when (buffInfo.progressAction) {
                2 -> {
                    // The start value is shown with the bubble hidden. setWarningRange then stores
                    // the target and the bean's threshold.
                    setProgressValue(buffInfo.sourceProgress, true)
                    setWarningRange(
                        buffInfo.targetProgress!!, buffInfo.warningValue
                    ) {
                        postBlockDelayed(animaEndBlock)
                    }
                }


                3 -> {
                    //置位layout bean进度位置，带遮罩
                    playDownAnima(buffInfo) {
                        postBlockDelayed(animaEndBlock)
                    }
                }

                4 -> {
                    playBrokenAnima(buffInfo) {
                        postBlockDelayed(animaEndBlock,500)
                    }
                }

                else -> {
                    setProgressValue(buffInfo.targetProgress)
                    postBlockDelayed(animaEndBlock)
                }
            }
        }else{
            setProgressValue(anim.targetProgress)
            postBlockDelayed(animaEndBlock)
        }
    }

    /**
     * Gives the last animaNameList clip index for a climb. 100 maps to 9; otherwise value/10 is
     * capped at 8 and stepped back one on exact tens from 10 up. Examples: 35 → 3, 30 → 2, 95 → 8,
     * 90 → 7, 10 → 0.
     */
    fun brokenIndexForProgress(value: Int): Int {
        if (value >= 100) return 9
        var level = value / 10
        if (level >= 9) level = 8
        if (value % 10 == 0 && level >= 1) level--
        return level
    }

    /**
     * Stores the threshold (96 when alertV is null), the callback and the target, then animates if
     * ready. Null or out-of-range values change nothing, including the callback.
     */
    private fun setWarningRange(value: Int?, alertV: Int?, animaEndBlock:()->Unit) {
        if (value != null && value >= 0 && value <= 100) {
            warningValue = alertV ?: 96
            this.animaEndBlock = animaEndBlock
            targetValue = value.toFloat()
            if (ready) {
                animateProgressChange()
            }
        }
    }


    /**
     * Index into fixNameList (0..10). Values at or above warningValue give 10; otherwise value/10
     * is rounded half up. With warning 96: 44 → 4, 45 → 5, 95 → 10.
     */
    fun levelForValue(value: Int): Int {
        if (value >= warningValue) return 10
        return if (value % 10 == 0) value / 10 else Math.round(value / 10f)
    }

    /**
     * Capping at 8 keeps at least one clip before index 9 in any range that starts here.
     */
    private fun clampedLevel(value: Int): Int = levelForValue(value).coerceAtMost(8)

    /**
     * Climbs from sourceProgress (filled by bindBuffProgress) to 100 with the bubble hidden.
     * Meanwhile brokenAnimaNameList clips from the start level through 9 play in turn, at 320 ms
     * per clip. Example: from 35 the level is 4, giving six clips and 1920 ms. At the end, block
     * runs and buff_broken.webp plays once while the ball grows to 1.7, then the value drops to 0.
     */
    private fun playBrokenAnima(
        anim: BuffProgressBean, block: () -> Unit
    ) {
        val from = anim.sourceProgress!!
        val startLevel = clampedLevel(from)

        brokenAnimaQueue.clear()
        for (i in startLevel..9) brokenAnimaQueue.add(brokenAnimaNameList[i])

        setProgressValue(from, true)

        if(logOut) logDebug("ani_broken->${brokenAnimaNameList[startLevel]} => ${brokenAnimaNameList[9]}")

        val duration = 320L * brokenAnimaQueue.size
        // Starts at the value setProgressValue(from) just set. The clip chain begins in also,
        // right before start().
        ValueAnimator.ofFloat(progress, 100f).setDuration(duration).apply {
            addUpdateListener {
                progress = animatedValue as Float
                refreshBuffView(true, true)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    block()
                    loadWebpAsset(
                        findViewById(R.id.iv_buff), "buff/buff_broken.webp", 1

                    ) {
                        it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {

                                resetIvBuffScale()

                                // progress 0 and setProgressValue(0,true) make targetValue 0. The
                                // delayed setWarningRange then climbs again from 0 with the bean's
                                // threshold and an empty callback, since bind's callback already
                                // ran.
                                if (anim.targetProgress != 0) {
                                    progress = 0f
                                    loadWebpAsset(
                                        findViewById(R.id.iv_buff), fixNameList[0], -1
                                    )
                                    findViewById<ImageView>(R.id.iv_buff).alpha = 1f
                                    setProgressValue(0,true)
                                    postDelayed({ setWarningRange(anim.targetProgress, anim.warningValue) {} }, 300)
                                } else {
                                    // A zero target fades the ball to full alpha, then shows the
                                    // bubble at 0, which also caches 0.
                                    setProgressValue(0,true)
                                    findViewById<ImageView>(R.id.iv_buff).animate().alpha(1f)
                                        .setDuration(300).setListener(object :
                                        Animator.AnimatorListener {
                                            override fun onAnimationStart(animation: Animator) {}
                                            override fun onAnimationEnd(animation: Animator) {
                                                setProgressValue(0)
                                            }

                                            override fun onAnimationCancel(animation: Animator) {}
                                            override fun onAnimationRepeat(animation: Animator) {}
                                        }).start()
                                }

                            }
                        })
                    }
                    // Runs alongside the broken clip. resetIvBuffScale returns the ball to normal
                    // size when the clip ends.
                    findViewById<ImageView>(R.id.iv_buff).animate().scaleX(1.7f).scaleY(1.7f)
                        .setDuration(500).setStartDelay(500).setListener(null).start()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }.also { playBrokenAnimaQueue() }.start()

    }

    /**
     * Undoes the 1.7 or 1.3 enlargement. Only scaleX is checked because both axes are scaled
     * together in this code.
     */
    private fun resetIvBuffScale() {
        if (findViewById<ImageView>(R.id.iv_buff).scaleX != 1f) {
            findViewById<ImageView>(R.id.iv_buff).scaleX = 1f
            findViewById<ImageView>(R.id.iv_buff).scaleY = 1f
        }
    }

    /**
     * A non-zero target is loaded as the static frame first, using the stored warningValue rather
     * than the bean's. The value then drops over 500 ms, and at the end the bubble is shown and
     * the value cached before c runs. A zero target shows the source for 400 ms, drops to 0
     * hidden, runs c, and shows the bubble 500 ms later.
     */
    private fun playDownAnima(anim: BuffProgressBean, c:()->Unit) {
        if (anim.targetProgress != 0) {
            loadWebpAsset(
                findViewById(R.id.iv_buff),
                fixNameList[levelForValue(anim.targetProgress!!)],
                -1
            )
            val to = anim.targetProgress!!
            if(logOut) logDebug("goDown->${fixNameList[levelForValue(to)]}")
            ValueAnimator.ofFloat(anim.sourceProgress!!.toFloat(), to.toFloat()).setDuration(500).apply {
                addUpdateListener {
                    this@BuffAnimaBarView.progress = animatedValue as Float
                    this@BuffAnimaBarView.refreshBuffView(true, true)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        setProgressValue(to,false)
                        c()
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }.start()
        } else {
            setProgressValue(anim.sourceProgress, true)
            postDelayed({
                setProgressValue(0,true)
                findViewById<ImageView>(R.id.iv_buff).animate().alpha(1f).setDuration(300).setListener(null).start()
                c()
                postDelayed({
                    setProgressValue(0,false)
                }, 500)
            }, 400)

        }
    }

    /**
     * Pending clip names. The head is removed and played once, and the next starts from its end
     * callback, so clearing a queue stops the chain after the current clip.
     */
    private val buffUpAnimaQueue = ArrayList<String>()
    private val brokenAnimaQueue = ArrayList<String>()

    // 等级映射进度区间，10为webp默认播放图，刷到UI
    private val animaNameList = mutableListOf(
        "buff/buff0%_10%.webp",
        "buff/buff10%_20%.webp",
        "buff/buff20%_30%.webp",
        "buff/buff30%_40%.webp",
        "buff/buff40%_50%.webp",
        "buff/buff50%_60%.webp",
        "buff/buff60%_70%.webp",
        "buff/buff70%_80%.webp",
        "buff/buff80%_90%.webp",
        "buff/buff90%_100%.webp"
    )

    /**
     * Clips for the reset climb, indexed by level 0..9 like animaNameList.
     */
    val brokenAnimaNameList = mutableListOf(
        "buff/sbuff0%_10%.webp",
        "buff/sbuff10%_20%.webp",
        "buff/sbuff20%_30%.webp",
        "buff/sbuff30%_40%.webp",
        "buff/sbuff40%_50%.webp",
        "buff/sbuff50%_60%.webp",
        "buff/sbuff60%_70%.webp",
        "buff/sbuff70%_80%.webp",
        "buff/sbuff80%_90%.webp",
        "buff/sbuff90%_100%.webp"
    )

    /**
     * Static frames indexed by levelForValue 0..10. Index 10 is the frame at or above the warning
     * threshold.
     */
    val fixNameList = mutableListOf(
        "buff/buff0.webp",
        "buff/buff10.webp",
        "buff/buff20.webp",
        "buff/buff30.webp",
        "buff/buff40.webp",
        "buff/buff50.webp",
        "buff/buff60.webp",
        "buff/buff70.webp",
        "buff/buff80.webp",
        "buff/buff90.webp",
        "buff/buff100.webp"
    )

    /**
     * Plays the next broken clip once and chains the rest from its end callback. An empty queue
     * ends the chain.
     */
    private fun playBrokenAnimaQueue() {
        if (brokenAnimaQueue.isNotEmpty()) {
            val name = brokenAnimaQueue.removeAt(0)
            loadWebpAsset(
                findViewById(R.id.iv_buff), name, 1

            ) {
                it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        playBrokenAnimaQueue()
                    }
                })
            }
        }
    }

    /**
     * Same chaining as playBrokenAnimaQueue, for the climb queue.
     */
    private fun playBuffUpQueue() {

        if (buffUpAnimaQueue.isNotEmpty()) {
            val name = buffUpAnimaQueue.removeAt(0)
            loadWebpAsset(
                findViewById(R.id.iv_buff), name, 1
            ){
                it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        playBuffUpQueue()
                    }
                })
            }

        }
    }

    /**
     * Posts block on this view after time ms, 300 by default.
     */
    private fun postBlockDelayed(block:()->Unit, time: Long = 300L){
        postDelayed({
            block()
        },time)
    }

    /**
     * Runs only when ready and while progress is below targetValue. A negative progress starts
     * from 0. If the threshold is positive and the target is at or above it, the ball climbs only
     * to the threshold, plays the warning sequence and finishes at 100 whatever the target. A
     * lower target is climbed to directly. Both paths end with a settled refresh and
     * animaEndBlock.
     */
    private fun animateProgressChange() {

        // 粒子球当前真实进度值
        if (ready && progress < targetValue) {
            if (progress < 0f) progress = 0f

            // 真实进度值到达警告值
            if (warningValue > 0 && targetValue >= warningValue) {
                // Example: progress 40, warning 96 gives start level 4 and clips 4 to 8. That is
                // five clips, so 2500 ms from 40 to 96.
                val from = warningValue.toFloat()
                // 获取当前真实进度所处等级，设置起始层级动画为当前值所在
                val startLevel = clampedLevel(progress.toInt())
                buffUpAnimaQueue.clear()

                // 获取当前真实进度所处等级与红色预警拐点等级之间的图集
                if (startLevel <= 8) for (i in startLevel..8) buffUpAnimaQueue.add(animaNameList[i])

                if(logOut) logDebug("ani->${animaNameList[startLevel]} => ${animaNameList[8]}")

                // 将该图集按照当前真实进度粒子球移动速度进行界面播放
                val duration = 500L * buffUpAnimaQueue.size
                // refreshBuffView(true, false) still hides the bubble because onAnima takes
                // precedence.
                ValueAnimator.ofFloat(progress, from).setDuration(duration).apply {
                    addUpdateListener {
                        progress = animatedValue as Float
                        refreshBuffView(true,false)
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {

                            //播放预览动画
                            loadWebpAsset(
                                findViewById(R.id.iv_buff), "buff/buff90.webp", -1
                            )
                            findViewById<ImageView>(R.id.iv_buff).animate().scaleX(1.3f).scaleY(1.3f)
                                .setDuration(600).apply {
                                    setListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {}
                                        override fun onAnimationEnd(animation: Animator) {
                                            findViewById<View>(R.id.iv_buff_light).visibility = View.VISIBLE
                                            loadWebpAsset(
                                                findViewById(R.id.iv_buff_light), "buff/warning_light.webp"
                                            ) {
                                                it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                                    override fun onAnimationEnd(drawable: Drawable?) {

                                                        findViewById<View>(R.id.iv_buff_light).visibility = View.GONE
                                                    }
                                                })
                                            }
                                            findViewById<ImageView>(R.id.iv_buff).animate().scaleX(1f).scaleY(1f)
                                                .setDuration(600).setStartDelay(1900).setListener(object : Animator.AnimatorListener {
                                                    override fun onAnimationStart(animation: Animator) {}
                                                    override fun onAnimationEnd(animation: Animator) {
                                                        if(logOut) logDebug("ani->${animaNameList[9]}")
                                                        // 将最后一帧进度到达100%的图集，按照当前真实进度粒子球移动速度进行界面播放
                                                        buffUpAnimaQueue.clear()
                                                        buffUpAnimaQueue.add(animaNameList[9])
                                                        ValueAnimator.ofFloat(progress, 100f).setDuration(400).apply {
                                                            addUpdateListener {
                                                                progress = animatedValue as Float
                                                                if (progress < 100f) {
                                                                    // The frame at exactly 100 is skipped, so the
                                                                    // settled refresh in onAnimationEnd draws it.
                                                                    refreshBuffView(true)
                                                                }
                                                            }
                                                            addListener(object : Animator.AnimatorListener {
                                                                override fun onAnimationStart(animation: Animator) {}
                                                                override fun onAnimationEnd(animation: Animator) {
                                                                    // Settled at 100: level 10 frame, bubble, buttonText
                                                                    // and cache.
                                                                    refreshBuffView()
                                                                    animaEndBlock?.invoke()
                                                                }

                                                                override fun onAnimationCancel(animation: Animator) {}
                                                                override fun onAnimationRepeat(animation: Animator) {}
                                                            })
                                                        }.also { playBuffUpQueue() }.start()

                                                    }
                                                    override fun onAnimationCancel(animation: Animator) {}
                                                    override fun onAnimationRepeat(animation: Animator) {}
                                                }).start()
                                        }
                                        override fun onAnimationCancel(animation: Animator) {}
                                        override fun onAnimationRepeat(animation: Animator) {}
                                    })
                                    start()
                                }
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }.also{ playBuffUpQueue() }.start()

            }
            // 真实进度值未到达警告值
            else {
                // 获取起始进度所处等级
                val startLevel = (progress / 10).toInt()
                // 获取目标进度值所处等级
                val endLevel = brokenIndexForProgress(targetValue.toInt())
                // Clips run from floor(progress/10) to brokenIndexForProgress(target). Progress 20
                // to target 55 gives clips 2 to 5, four clips, 2000 ms. Progress 90 to target 95
                // gives start 9 and end 8, so the queue is empty and the value jumps without
                // animation.
                buffUpAnimaQueue.clear()
                if (startLevel <= endLevel) for (i in startLevel..endLevel) buffUpAnimaQueue.add(
                    animaNameList[i]
                )
                if(logOut) logDebug("ani->${animaNameList[startLevel]} => ${animaNameList[endLevel]}")
                // 将该图集按照当前真实进度粒子球移动速度进行界面播放
                val duration = 500L * buffUpAnimaQueue.size
                if(duration==0L){
                    //没有动画
                    progress = targetValue
                    refreshBuffView()
                    animaEndBlock?.invoke()
                }else {
                    ValueAnimator.ofFloat(progress, targetValue).setDuration(duration).apply {
                        addUpdateListener {
                            progress = animatedValue as Float
                            // The final frame is left to the settled refresh in onAnimationEnd.
                            if (progress < targetValue) {
                                refreshBuffView(true, true)
                            }
                        }
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                refreshBuffView()
                                animaEndBlock?.invoke()
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }.also { playBuffUpQueue() }.start()
                }
            }

        }


    }

    /**
     * Gates the logDebug calls on the animation paths.
     */
    var logOut=false
    fun logDebug(msg: String){
        "buff: $msg"
    }

    /**
     * The first layout marks the view ready. It then draws any progress set earlier and starts any
     * pending target from setWarningRange. Later layouts add nothing here.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!ready) {
            ready = true
            if (progress >= 0) refreshBuffView()
            if (targetValue >= 0) animateProgressChange()

        }
    }

}
