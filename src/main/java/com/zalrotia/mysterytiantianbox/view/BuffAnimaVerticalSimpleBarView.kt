/*
 * Draws a vertical buff bar whose marker view is raised by a bottom margin in proportion to a
 * percentage, and can animate that percentage up to a target. The layout is inflated and the views
 * are bound in the constructor, but nothing is positioned until the first onLayout. That first
 * layout applies any pending value and starts any pending animation. During the animation the
 * bubble is reported as hidden. At the end the value is shown, published and saved per user and
 * goods.
 */
package com.zalrotia.mysterytiantianbox.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.AppPrefs
import app.prophet.ProphetPopupState
import app.ui.image.setDinTextViewTypeface
import app.core.common.widget.BuffProgressView
import com.zalrotia.mysterytiantianbox.bean.BuffProgressBean
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.dp

/**
 * getLayoutRes is called from the constructor through inflateView, before a subclass's own
 * properties are initialized, so an override should return a constant.
 */
open class BuffAnimaVerticalSimpleBarView @JvmOverloads constructor(
		context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BuffProgressView {

	val logOut = false

	/**
	 * 传2个参数给外界，一个值或者none 还一个视图x坐标
	 */
	private var bollMoveCallback: ((Int, Int) -> Unit)? = null

	init {
		inflateView()
	}

	lateinit var buffBarBottom: View
	lateinit var tvBuff: View
	lateinit var tvBuffText: TextView


	private var onFinish: (() -> Unit)? = null


	private var lastTextWidth = 0

	var lastValue: MutableList<Int> = mutableListOf(0, 0)

	// Re-reports the last value when the text view's width changes while the bubble is shown
	private val layoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
		if (v is TextView && v.width != lastTextWidth && !bubbleHidden) {
			bollMoveCallback?.invoke(lastValue[0], lastValue[1])
		}
	}

	val delayShowValue = 500L

	var visiValue = 4

	/**
	 * Starts at -100 so the first value saveRecord sees is written; it is set before the write, so
	 * a failed write is not retried for the same value.
	 */
	private var lastReportedValue = -100

	private fun setBollMoveCallback(block: (Int, Int) -> Unit) {
		bollMoveCallback = block
	}

	@SuppressLint("SetTextI18n")
	override fun setBuffProgress(value: Float) {
		// Margin is the usable bar height (bar height minus 10dp) times the fraction: a 200px bar,
		// with 10dp equal to 30px, at value 50 gives 85px; the label shows the truncated percent,
		// so 37.8 reads 37%.
		val mayHeight = (buffBarBottom.height - 10f.dp()) * (value / 100f)
		val layoutParams = tvBuff.layoutParams
		if (layoutParams is ConstraintLayout.LayoutParams) {
			logDebug("buff bottomMargin:$mayHeight")
			layoutParams.bottomMargin = mayHeight.toInt()
			tvBuff.layoutParams = layoutParams
			tvBuffText.text = "${value.toInt()}%"
		}
	}

	@SuppressLint("CutPasteId")
	override fun bindViews() {
		buffBarBottom = findViewById(R.id.buff_bar_bottom)
		tvBuffText = findViewById(R.id.iv_buff)
		tvBuff = findViewById(R.id.iv_buff)
		setDinTextViewTypeface(tvBuffText, true)
		clipChildren = false
	}

	fun inflateView() {
		LayoutInflater.from(context).inflate(getLayoutRes(), this)
		bindViews()
	}

	var mBuffProgressBean: BuffProgressBean? = null

	fun logDebug(msg: String) {
		if (logOut) { "buff: $msg" }
	}

	private var bubbleHidden = false

	fun resetScale() {
		if (tvBuff.scaleX != 1f) {
			tvBuff.scaleX = 1f
			tvBuff.scaleY = 1f
		}
	}

	private var laidOut = false

	/**
	 * Does nothing before the first layout, while heights are still zero. onAnima or hideBubble
	 * reports -1 with the view's x to hide the bubble; otherwise the current value is shown,
	 * published and saved.
	 */
	fun setCurrentBuffer(onAnima: Boolean = false, hideBubble: Boolean = false) {
		if (!laidOut) {
			return
		}
		setBuffProgress(mValue)
		if (onAnima) {
			bubbleHidden = true
			bollMoveCallback?.invoke(-1, this.x.toInt())
		} else {
			if (!hideBubble) {
				resetScale()
				logDebug("show bubble")
				bubbleHidden = false
				bollMoveCallback?.invoke(mValue.toInt(), this.x.toInt())
				ProphetPopupState.buttonText = "$mValue"
				saveRecord(mValue.toInt())
			} else {
				bubbleHidden = true
				bollMoveCallback?.invoke(-1, this.x.toInt())
			}
		}
	}

	var mUserId:String? = null
	var mGoodsId:String? = null
	/**
	 * -1 marks mValue and mTarget as unset, and onLayout checks this before restoring or
	 * animating.
	 */
	private var mValue = -1f
	private var mBarMaxDp = 96
	private var mTarget = -1f

	fun saveRecord(v: Int) {
		val goodsId = mGoodsId
		val userId = mUserId
		if (!userId.isNullOrBlank() && !goodsId.isNullOrBlank()) {
			if (lastReportedValue == v) {
				return
			}
			lastReportedValue = v
			try {
				val mUserCachedBuffvalue = AppPrefs.getInstance().mUserCachedBuffvalue
				// The prefs map is keyed by user, then by goods, and the whole map is written back
				// after each change.
				val usrData = mUserCachedBuffvalue[userId] ?: hashMapOf<String, Int>()
				usrData[goodsId] = v
				mUserCachedBuffvalue[userId] = usrData
				AppPrefs.getInstance().mUserCachedBuffvalue = mUserCachedBuffvalue
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}


	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		// Only the first layout pass gets past this check, so later layouts never restart the
		// animation.
		if (laidOut) {
			return
		}
		laidOut = true
		if (mValue >= 0f) {
			setCurrentBuffer()
		}
		if (mTarget >= 0f) {
			startAnimation()
		}
	}

	fun startAnimation() {
		if (!laidOut) {
			return
		}
		if (mValue >= mTarget) {
			return
		}
		if (mValue < 0) {
			mValue = 0f
		}

		// Duration depends on the integer gap: animating from 20 to 85 gives a gap of 65 and 1000
		// ms.
		val gap = (mTarget - mValue).toInt()
		val delay = calcDelay(gap)
		val xAnimator = ValueAnimator.ofFloat(mValue, mTarget)
						.setDuration(delay)
		xAnimator.addUpdateListener { animation ->
			mValue = animation.animatedValue as Float
			// Frames below the target keep the bubble hidden; the final state at the target is
			// left to onAnimationEnd.
			if (mValue < mTarget) {
				setCurrentBuffer(true, true)
			}
		}
		xAnimator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationRepeat(animation: Animator) {
			}

			override fun onAnimationEnd(animation: Animator) {
				setCurrentBuffer()
				onFinish?.invoke()
			}

			override fun onAnimationCancel(animation: Animator) {
			}

			override fun onAnimationStart(animation: Animator) {
			}
		})
		prepareAnimation()
		xAnimator.start()
	}

	/**
	 * A gap of up to 50 takes 800 ms, 51 to 70 takes 1000 ms, and larger gaps take 1500 ms;
	 * subclasses can override this.
	 */
	open fun calcDelay(gap: Int): Long {
		val value = if (gap <= 50) {
			800L
		} else if (gap <= 70) {
			1000L
		} else {
			1500L
		}
		return value
	}

	fun prepareAnimation() {
	}

	open fun getLayoutRes(): Int {
		return R.layout.item_vertical_buff_anima_view
	}
}
