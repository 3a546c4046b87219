/*
 * Layers page identity, a priority dialog queue, operation dialogs and floating views on top of
 * XBaseActivity. In initView it subscribes to the view model's events: operation data becomes
 * dialogs queued in a lazily created DialogListUtil, a float list rebuilds the floating views
 * inside clRoot, and a boolean event closes the page. The frequency rules read shown-records kept
 * in AppPrefs, and onPause clears this page's per-page records. It also pins the font scale to 1
 * and supplies the design width used for screen adaptation.
 */
package com.zalrotia.mysterytiantianbox.ui.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.bean.FloatBean
import com.zalrotia.mysterytiantianbox.bean.OperationCustomData
import com.zalrotia.mysterytiantianbox.dialog.interceptor.DialogListUtil
import com.zalrotia.mysterytiantianbox.dialog.operation.OperationCustomDialog
import com.zalrotia.mysterytiantianbox.view.FloatBottomView
import com.zalrotia.mysterytiantianbox.view.FloatView
import com.mivifen.morebox.R
import com.xy.track.observer.ActivityLifecycleObserver
import com.xy.track.ui.IBasePoint
import com.xy.xframetiantianwork.base.XBaseActivity
import com.xy.xframetiantianwork.statusBar.StatusBarUtil
import com.xy.xframetiantianwork.utils.ScreenUtil
import app.action.BaseActivityAction
import app.activity.callback.ActivityCallbacks
import app.api.AppPrefs
import app.analytics.AppLogger
import com.xy.common.ext.isToday
import app.widget.FloatController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt

abstract class MBBaseActivity<T : ViewDataBinding, VM : MBBaseViewModel> : XBaseActivity<T, VM>() ,
  IBasePoint, CustomAdapt {

  val simpleName: String = this.javaClass.simpleName
  @JvmField
  var pageCode: String = ""

  fun getPageCode(): String = pageCode

  fun setPageCode(code: String) {
    pageCode = code
  }

  /**
   * 协助用户管理弹窗
   */
  var dialogListUtil: DialogListUtil? = null
  /**
   * Creates the dialog list on first use, then returns whatever removeDialogByClassName reports,
   * or -1 if the list is still null.
   */
  @Synchronized
  fun findDialogIndex(className: String): Int {
    if (dialogListUtil == null) {
      dialogListUtil = DialogListUtil(this)
    }
    return dialogListUtil?.removeDialogByClassName(className) ?: -1
  }

  fun showOperationDialogs() {
    dialogListUtil?.showOperationDialog()
  }

  //显示优先级弹窗
  fun showPriorityDialog(delayTime: Long = 0) {
    // 启动协程
    lifecycleScope.launch {
      // 延迟 delayTime 毫秒
      delay(delayTime)
      // Runs after the delay inside lifecycleScope, so it is cancelled if the activity is
      // destroyed first. Nothing is shown if no dialog list was ever created.
      dialogListUtil?.showDialog()
    }
  }

  //加锁，保证同一时间只有一个线程执行此方法
  @Synchronized
  fun addPriorityDialog(
    interceptor: ActivityCallbacks?, dialogLevel: Int? = null, showStart: Boolean = false
  ) {
    // Uses the same lazy creation as findDialogIndex. Both methods synchronize on this activity,
    // so two threads cannot each create a separate list.
    if (dialogListUtil == null) {
      dialogListUtil = DialogListUtil(this)
    }
    dialogListUtil?.addDialog(interceptor, dialogLevel, showStart)
  }

  /**
   * Holds the controllers currently attached to clRoot.
   */
  val floatViews by lazy { mutableListOf<FloatController>() }

  val dialogFragments = mutableListOf<MBBaseDialogFragment<*>>()

  /**
   * 是否启用沉浸式
   */
  open fun isImmersiveEnabled(): Boolean = false

  /**
   * 是否启用屏幕适配
   */
  open fun isAdaptEnabled(): Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so routed fields are already set when the base class
    // setup runs.
    ARouter.getInstance().inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun dismissLoading() {
    // Exceptions from the base dismissal are printed and swallowed, so a failed dismissal does not
    // propagate to the caller.
    try {
      super.dismissLoading()
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  override fun isBaseOnWidth(): Boolean {
    return true
  }

  /**
   * With adaptation on and a screen shorter than twice its width, the width is scaled to an
   * 812-high design. For example, 1000 x 1624 pixels gives 1000 * 812 / 1624 = 500. In every other
   * case 375 is used.
   */
  override fun getSizeInDp(): Float {
    if (isAdaptEnabled()) {
      val screenWidth = ScreenUtil.getScreenWidth(MyApplication.instance)
      val screenHeight = ScreenUtil.getScreenHeight(MyApplication.instance)
      if (screenHeight / screenWidth < 2) {
        val newWidth = screenWidth * 812 / screenHeight
        return newWidth.toFloat()
      }
    }
    return 375f
  }

  /**
   * Forces fontScale back to 1 on every call, so the system font size setting does not enlarge
   * text. The configuration is rewritten only when it differs.
   */
  override fun getResources(): Resources {
    val resources = super.getResources()
    val configuration: Configuration = resources.configuration
    val fontScale = configuration.fontScale
    if (fontScale != 1f) {
      configuration.fontScale = 1f
      resources.updateConfiguration(configuration, resources.displayMetrics)
    }
    return resources
  }

  override fun isSwipeBackClose(): Boolean {
    return true
  }

  override fun initView() {
    if (isImmersiveEnabled()) {
      // 沉浸式
      val vTitleBar = titleBarView
      vTitleBar?.setBackgroundColor(
        ContextCompat.getColor(this, R.color.color_theme)
      )
      ImmersionBar.with(this)
        .statusBarColor(R.color.color_theme)
        .statusBarDarkFont(true)
        .fitsSystemWindows(true)
        .init()
    }
    StatusBarUtil.setStatusBarDarkTheme(this, true)
    lifecycle.addObserver(ActivityLifecycleObserver(this, getPageName()))
    // A page id can be posted on refresh_float, and only an activity whose getPageId matches
    // reloads its floats.
    LiveEventBus.get<String>("refresh_float").observe(this, {
      if (it == getPageId()) {
        viewModel.loadFloatList(getPageId())
      }
    })
    viewModel.operationDataEvent.observe(this, {
      handleOperationData(it)
    })
    viewModel.booleanEvent.observe(this, {
      finish()
    })
    viewModel.floatListEvent.observe(this, {
      // If the layout has no clRoot, the event is ignored and the existing floats stay.
      val mRoot = findViewById<ConstraintLayout>(R.id.clRoot)
      mRoot?.let { root ->
        for (float in floatViews) {
          if (float is View) {
            float.clear()
            root.removeView(float)
          }
        }
        floatViews.clear()
        for(floatBean in it){
          // Only the first shown bean per position is kept, so two beans both at position "3" give
          // one float.
          if (shouldShowFloat(floatBean) && !hasFloatAtPosition(floatBean.position)) {
            // Position "7" gets the bottom variant, and every other position gets the standard
            // FloatView.
            val floatView: FloatController = if (floatBean.position == "7") {
              FloatBottomView(this)
            } else {
              FloatView(this)
            }
            floatView.bind(getPageId(), root, floatBean)
            floatViews.add(floatView)
          }
        }
      }
    })
  }

  /**
   * The frequency decides visibility. 2 shows until its code is recorded. 3 shows when no time is
   * recorded, or while that time is not today. 4 shows until the code is
   * recorded for this page, and onPause clears that record. 5 shows until any time is recorded.
   * Any other value always shows.
   */
  private fun shouldShowFloat(floatData: FloatBean): Boolean {
    return when (floatData.frequency) {
      2 -> AppPrefs.instance.floatViewShowList.contains(
        floatData.uniquenessCode
      ).not()

      3 -> {
        val lastShowTime = AppPrefs.instance.floatViewShowTimeList[floatData.uniquenessCode]
        if (lastShowTime != null) lastShowTime.isToday().not() else true
      }

      4 -> {
        // Records are keyed by page id, so the same code can still show on another page.
        val lastShowPages = AppPrefs.instance.floatViewShowPageList[getPageId()]
        if (lastShowPages != null) lastShowPages.contains(floatData.uniquenessCode).not() else true
      }

      5 -> {
        val lastShowTime = AppPrefs.instance.floatViewShowTimeList.containsKey(
          floatData.uniquenessCode
        ).not()
        lastShowTime
      }

      else -> true
    }
  }

  /**
   * Subclasses override this to give floats, refresh events and per-page records their key.
   */
  open fun getPageId(): String = ""

  /**
   * DataBinding 变量 id
   */
  override fun initVariableId(): Int {
    return 27
  }

  /**
   * 打开url
   */
  fun openUrl(url: String) {
    viewModel.loadDialogFromUrl(url)
  }

  override fun onPause() {
    // Clears this page's shown-records before pausing, so frequency-4 floats and the entries under
    // pageCode can show again when the page returns.
    AppPrefs.instance.operationDialogShowPageList[pageCode]?.clear()
    AppPrefs.instance.floatViewShowPageList[getPageId()]?.clear()
    super.onPause()
  }

  /**
   * responses to the arrival of operation stage
   */
  fun handleOperationData(data: OperationCustomData) {
    // Existing operation dialogs are removed first, so a new stage replaces the previous one
    // instead of stacking on it.
    if (dialogListUtil != null) {
      dialogListUtil!!.removeAllOperationDialogs()
    } else {
      dialogListUtil = DialogListUtil(this)
    }
    // Each dialog is tagged with the configured page code, or "" when there is no position config.
    data.dialogList?.forEach {
      dialogListUtil?.addOperationDialog(
        OperationCustomDialog(
          data.dialogPositionConfig?.pageCode ?: "",
          it
        )
      )
    }

    // A BaseActivityAction is queued at dialogLevel, and a null isShow is treated as false.
    dialogListUtil?.addDialog(
      BaseActivityAction(), data.dialogLevel,
      data.isShow ?: false
    )
  }

  private fun hasFloatAtPosition(position: String?): Boolean {
    // Positions are compared as strings, so a null position matches only a float whose position is
    // also null.
    return floatViews.any { it.getViewPosition() == position }
  }

  /**
   * When a dialog closes, it leaves the queue, and the first queued dialog not already showing is
   * marked and shown, so dialogs appear one after another.
   */
  private var dismissListener: MBBaseDialogFragment.DismissListener? =
    object : MBBaseDialogFragment.DismissListener {
      override fun onDismiss(dialog: MBBaseDialogFragment<*>) {
        dialog.showing = false
        dialogFragments.remove(dialog)
        val next = dialogFragments.firstOrNull { !it.showing } ?: return
        next.showing = true
        next.showInActivity(this@MBBaseActivity)
      }
    }

  override fun onResume() {
    super.onResume()
    // Logs the resumed class name for debugging.
    AppLogger.logger.debug("@AF onResume() -> " + this.javaClass.simpleName)
  }
}
