/*
 * A base fragment that adds lifecycle tracking, AutoSize screen adaptation, forwarding to the
 * host's priority dialogs, and per-view floating badges. The FragmentLifecycleObserver is created
 * at construction, added in onCreate and removed in onDestroy. In between, it is fed onCreateView,
 * hidden-state changes and visibility-hint changes. Once the view exists, the fragment observes
 * operation data, which it hands to an MBBaseActivity host. It also observes float lists and
 * "refresh_float" bus events that match its view key. onPause clears this page's shown-records in
 * AppPrefs, which frequency-4 floats depend on.
 */
package com.zalrotia.mysterytiantianbox.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.bean.FloatBean
import com.zalrotia.mysterytiantianbox.view.FloatBottomView
import com.zalrotia.mysterytiantianbox.view.FloatView
import com.mivifen.morebox.R
import com.xy.track.observer.FragmentLifecycleObserver
import com.xy.track.ui.IPoint
import com.xy.xframetiantianwork.base.XBaseFragment
import com.xy.xframetiantianwork.utils.ScreenUtil
import app.activity.callback.ActivityCallbacks
import app.analytics.AppLogger
import com.xy.common.ext.isToday
import app.api.AppPrefs
import app.widget.FloatController
import me.jessyan.autosize.internal.CustomAdapt

abstract class MBBaseFragment<T : ViewDataBinding, VM : MBBaseViewModel> :
    XBaseFragment<T, VM>(), IPoint, CustomAdapt {

    /**
     * This key matches refresh_float events, is passed to loadFloatList and FloatController.bind,
     * and indexes floatViewShowPageList.
     */
    open fun getViewKey(): String = "" // 子类可以重写此方法来标识视图

    /**
     * Indexes AppPrefs.operationDialogShowPageList, whose entry for this tag is cleared in
     * onPause.
     */
    @JvmField
    var pageTag: String = ""

    fun setPageTag(tag: String) {
        pageTag = tag
    }

    val simpleName: String
        get() = javaClass.simpleName

    /**
     * It is built during construction using getPageName(). onCreate dereferences it with !!, so
     * setting it to null before onCreate makes onCreate throw.
     */
    var lifecycleObserver: FragmentLifecycleObserver? = FragmentLifecycleObserver(this,getPageName())

    /**
     * Holds the controllers currently bound into clRoot. It is emptied and rebuilt on every float
     * list.
     */
    val floatViews by lazy { mutableListOf<FloatController>() }


    /**
     * Does nothing unless the host activity is an MBBaseActivity.
     */
    fun forwardActivityTime(timeMills : Long) {

        if (activity is MBBaseActivity<*,*>) {
            (activity as MBBaseActivity<*,*>).showPriorityDialog(timeMills)
        }
    }

    override fun getFragmentLifecycleObserver(): FragmentLifecycleObserver? {
        return lifecycleObserver
    }


    /**
     * Example: a width of 1200 and a height of 1624 give a ratio below 2, so the result is
     * 1200*812/1624 = 600.
     */
    override fun getSizeInDp(): Float {
        val newWidth: Float
        if (shouldAdaptHeight()) {
            // 屏幕宽度
            val screenWidth = ScreenUtil.getScreenWidth(MyApplication.instance)
            // 屏幕高度
            val screenHeight = ScreenUtil.getScreenHeight(MyApplication.instance)

            val ratio = screenHeight / screenWidth

            // 高宽比小于 2 时按 812 的设计高度换算宽度
            if (ratio < 2) {
                newWidth = (screenWidth * 812 / screenHeight).toFloat()
                return newWidth
            }

        }
        // Used when height adaptation is off or the height-to-width ratio is at least 2.
        return 375f
    }

    open fun shouldAdaptHeight(): Boolean = false

    /**
     * Locks on this fragment, and does nothing when the host is not an MBBaseActivity.
     */
    @Synchronized
    fun addDialog(interceptor: ActivityCallbacks?, dialogLevel: Int? = null, showStart: Boolean = false) {

        if (activity is MBBaseActivity<*,*>) {
            (activity as MBBaseActivity<*,*>).addPriorityDialog(interceptor, dialogLevel, showStart)
        }
    }

    // 是否显示区域浮标
    fun shouldShowFloat(item: FloatBean): Boolean {
        val prefs = AppPrefs.instance

        // Frequency 2 hides items listed in floatViewShowList. 3 hides items whose last shown date
        // is today. 4 hides items already recorded for this view key. 5 hides items with any
        // recorded time. Every other value, and each case whose condition fails, falls through to
        // true.
        when (item.frequency) {
            2 -> {
                return !prefs.floatViewShowList.contains(item.uniquenessCode)
            }
            3 -> {
                val lastShownDate = prefs.floatViewShowTimeList[item.uniquenessCode]
                if (lastShownDate != null && lastShownDate.isToday()){
                    return false
                }
            }

            4 -> {
                // 按当前视图记录的已展示浮标
                val showingViewKey = prefs.floatViewShowPageList[getViewKey()]
                // Because onPause clears this view's entry, a frequency-4 item can appear again
                // after the fragment pauses and resumes.
                if (showingViewKey != null && item.uniquenessCode in showingViewKey) {
                    return false
                }

            }

            5 -> {
                if (prefs.floatViewShowTimeList.containsKey(item.uniquenessCode)) {
                    return false
                }

            }
        }
        return true
    }

    override fun getPageName() : String{
        return "MBBaseFragment"
    }

    open fun onFloatViewsUpdated() { }


    // 弹窗
    fun openUrl(url: String) {
        viewModel.loadDialogFromUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws here if lifecycleObserver was set to null before onCreate.
        lifecycle.addObserver(lifecycleObserver!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        lifecycleObserver?.onCreateView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleObserver?.let { lifecycle.removeObserver(it) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lifecycleObserver?.onHiddenChanged(hidden)
    }

    override fun onPause() {

        // clear() empties the stored collections but leaves their keys in place. Pages whose tag
        // or key has no entry are skipped.
        AppPrefs.instance.operationDialogShowPageList[pageTag]?.clear()
        AppPrefs.instance.floatViewShowPageList[getViewKey()]?.clear()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logger.debug("@AF onResume() -> ${javaClass.simpleName}")
        // Stores this fragment's class simple name in MyApplication.oaid on every resume.
        MyApplication.oaid = javaClass.simpleName

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 操作弹窗
        viewModel.operationDataEvent.observe(viewLifecycleOwner) { operationData ->
            (activity as? MBBaseActivity<*, *>)?.handleOperationData(operationData)
        }


        // The event carries a view key. Only fragments whose getViewKey equals it reload their
        // floats.
        LiveEventBus.get<String>("refresh_float").observe(viewLifecycleOwner) { refreshViewKey ->
            // 只处理与当前视图匹配的刷新事件
            if (refreshViewKey == getViewKey()) {
                viewModel.loadFloatList(getViewKey())

            }
        }

        // 浮标
        viewModel.floatListEvent.observe(viewLifecycleOwner) { floatData ->

            val cl = view.findViewById<ConstraintLayout>(R.id.clRoot)
            // Layouts without clRoot ignore float data completely, and floatViews is left
            // unchanged.
            if (cl == null) return@observe

            // Only controllers that are Views get cleared and detached, but the list is emptied
            // either way.
            floatViews.forEach { c ->
                if (c is View) {
                    c.clear()
                    cl.removeView(c)
                }
            }
            floatViews.clear()


            // Items are processed in order, so when two visible items share a position, only the
            // first is bound, because hasFloatAt sees it already in floatViews.
            floatData.forEach { item ->
                if (shouldShowFloat(item) && !hasFloatAt(item.position)) {
                    // Items with position "7" get a FloatBottomView, and every other item gets a
                    // FloatView.
                    val controller: FloatController = if (item.position == "7") FloatBottomView(requireContext()) else FloatView(requireContext())
                    controller.bind(getViewKey(), cl, item)
                    floatViews.add(controller)
                }
            }

            // This runs only when a subclass's getPageName returns exactly this string. The base
            // returns "MBBaseFragment".
            if (getPageName() == "盲盒订单页面") {
                onFloatViewsUpdated()
            }
        }
    }

    private fun hasFloatAt(position: String?): Boolean {
        // A null position matches any controller whose getViewPosition is also null.
        return floatViews.any { it.getViewPosition() == position }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lifecycleObserver?.setUserVisibleHint(isVisibleToUser)
    }

    // 数据绑定变量 id
    override fun initVariableId(): Int = 27

    /**
     * With AutoSize's CustomAdapt, returning true makes getSizeInDp act as the design width.
     */
    override fun isBaseOnWidth() = true

}
