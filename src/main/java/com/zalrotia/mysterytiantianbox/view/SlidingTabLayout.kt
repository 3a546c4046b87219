package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.mivifen.morebox.R

/**
 * A scrollable row of text tabs, one per page title, tied to a ViewPager2 by [q]: tapping a tab
 * turns to its page, and turning a page selects its tab. A short bar under the selected tab
 * follows the pager while it scrolls.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Whether the page gives this row a solid colour of its own as the app bar collapses (the
     * layout's solidBackground attribute).
     */
    @JvmField
    var y: Boolean

    private val density = resources.displayMetrics.density
    private val tabsContainer = LinearLayout(context)
    private val tabs = mutableListOf<TabHolder>()
    private var titles: List<String> = emptyList()
    private var viewPager: ViewPager2? = null

    private val textColor: Int
    private val selectedTextColor: Int
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorRect = RectF()

    /** The page the pager is scrolling from, and how far towards the next one (0 to 1). */
    private var scrollPosition = 0
    private var scrollOffset = 0f

    var currentTab: Int = 0
        set(value) {
            field = value
            scrollPosition = value
            scrollOffset = 0f
            updateTabStyles()
            scrollToTab(value)
            viewPager?.let { pager ->
                val count = pager.adapter?.itemCount ?: 0
                if (value in 0 until count && pager.currentItem != value) {
                    pager.setCurrentItem(value, false)
                }
            }
            invalidate()
        }

    /** The title of the selected tab, or "" while there is none. */
    val currentTabName: String
        get() = titles.getOrNull(currentTab) ?: ""

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            scrollPosition = position
            scrollOffset = positionOffset
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            if (position != currentTab) {
                currentTab = position
            }
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        setWillNotDraw(false)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        tabsContainer.gravity = Gravity.CENTER_VERTICAL
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))

        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout)
        y = a.getBoolean(R.styleable.SlidingTabLayout_solidBackground, false)
        textColor = a.getColor(R.styleable.SlidingTabLayout_tabTextColor, DEFAULT_TEXT_COLOR)
        selectedTextColor = a.getColor(R.styleable.SlidingTabLayout_tabSelectedTextColor, DEFAULT_SELECTED_TEXT_COLOR)
        indicatorPaint.color = a.getColor(R.styleable.SlidingTabLayout_tabIndicatorColor, DEFAULT_INDICATOR_COLOR)
        a.recycle()
    }

    /**
     * Shows one tab per title and ties the row to viewPager. The tab chosen through [currentTab]
     * before this call stays selected, and the pager turns to it.
     */
    fun q(viewPager: ViewPager2, titles: List<String>) {
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        this.viewPager = viewPager
        this.titles = titles.toList()
        tabsContainer.removeAllViews()
        tabs.clear()
        this.titles.forEachIndexed { index, title -> addTab(index, title) }
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        currentTab = if (currentTab in this.titles.indices) currentTab else 0
    }

    /**
     * Shows msg (a count, for example) next to the title of the tab at position; an empty msg
     * hides it.
     */
    fun r(position: Int, msg: String) {
        val tab = tabs.getOrNull(position) ?: return
        tab.msg.text = msg
        tab.msg.visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun addTab(index: Int, title: String) {
        val padding = (TAB_PADDING_DP * density).toInt()
        val tabView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            setPadding(padding, 0, padding, 0)
        }
        val titleView = TextView(context).apply {
            text = title
            isSingleLine = true
        }
        val msgView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, MSG_TEXT_SIZE_SP)
            isSingleLine = true
            visibility = View.GONE
        }
        tabView.addView(titleView)
        tabView.addView(msgView)
        tabView.setOnClickListener {
            val pager = viewPager
            if (pager != null && index < (pager.adapter?.itemCount ?: 0)) {
                pager.currentItem = index
            } else {
                currentTab = index
            }
        }
        tabsContainer.addView(tabView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        tabs.add(TabHolder(tabView, titleView, msgView))
    }

    private fun updateTabStyles() {
        tabs.forEachIndexed { index, tab ->
            val selected = index == currentTab
            val color = if (selected) selectedTextColor else textColor
            tab.title.setTextColor(color)
            tab.msg.setTextColor(color)
            tab.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) SELECTED_TEXT_SIZE_SP else TEXT_SIZE_SP)
            tab.title.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    private fun scrollToTab(position: Int) {
        val tab = tabs.getOrNull(position)?.view ?: return
        post { smoothScrollTo(tab.left - (width - tab.width) / 2, 0) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabs.getOrNull(scrollPosition)?.view ?: return
        var center = tab.left + tab.width / 2f
        val next = tabs.getOrNull(scrollPosition + 1)?.view
        if (next != null && scrollOffset > 0f) {
            center += (next.left + next.width / 2f - center) * scrollOffset
        }
        val halfWidth = INDICATOR_WIDTH_DP * density / 2f
        val indicatorHeight = INDICATOR_HEIGHT_DP * density
        val bottom = height - paddingBottom - INDICATOR_MARGIN_BOTTOM_DP * density
        indicatorRect.set(center - halfWidth, bottom - indicatorHeight, center + halfWidth, bottom)
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint)
    }

    private class TabHolder(val view: View, val title: TextView, val msg: TextView)

    private companion object {
        const val TAB_PADDING_DP = 12
        const val TEXT_SIZE_SP = 14f
        const val SELECTED_TEXT_SIZE_SP = 16f
        const val MSG_TEXT_SIZE_SP = 12f
        const val INDICATOR_WIDTH_DP = 16
        const val INDICATOR_HEIGHT_DP = 3
        const val INDICATOR_MARGIN_BOTTOM_DP = 4
        val DEFAULT_TEXT_COLOR = Color.parseColor("#999999")
        val DEFAULT_SELECTED_TEXT_COLOR = Color.parseColor("#333333")
        val DEFAULT_INDICATOR_COLOR = Color.parseColor("#333333")
    }
}
