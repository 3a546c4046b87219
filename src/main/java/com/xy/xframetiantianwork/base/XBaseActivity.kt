package com.xy.xframetiantianwork.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.xy.xframetiantianwork.statusBar.StatusBarUtil
import com.xy.xframetiantianwork.titlebar.GlobalTitleBarProvider
import com.xy.xframetiantianwork.titlebar.TitleBarView
import com.xy.xframetiantianwork.utils.ScreenUtil

/**
 * Base of the data-bound screens. onCreate inflates getLayoutId() (under a title bar when
 * showTitleBar() is true), creates the view model named by VM, binds it as variable
 * initVariableId(), and then runs initView() and initViewObservable(), in that order.
 */
abstract class XBaseActivity<V : ViewDataBinding, VM : XBaseViewModel> : AppCompatActivity() {

    lateinit var binding: V

    lateinit var viewModel: VM

    /**
     * Null when showTitleBar() is false.
     */
    var titleBarView: TitleBarView? = null

    private var loadingDialog: Dialog? = null
    private var loadingText: TextView? = null

    abstract fun getLayoutId(): Int

    abstract fun initVariableId(): Int

    open fun initView() {}

    open fun initViewObservable() {}

    open fun showTitleBar(): Boolean = true

    open fun fitsSystemWindows(): Boolean = true

    /**
     * Whether an edge swipe may close the page. No swipe-back layout is installed, so nothing acts
     * on it yet.
     */
    open fun isSwipeBackClose(): Boolean = false

    /**
     * The title bar's back button.
     */
    open fun onLeftClick() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        viewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = this
        viewModel.showLoadingEvent.observe(this) { showLoading(it) }
        viewModel.dismissLoadingEvent.observe(this) { dismissLoading() }
        initView()
        initViewObservable()
    }

    private fun initContentView() {
        if (showTitleBar()) {
            val root = LinearLayout(this)
            root.orientation = LinearLayout.VERTICAL
            val titleBar = TitleBarView(this)
            titleBar.setOnLeftClickListener { onLeftClick() }
            titleBarView = titleBar
            root.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 44f))
            binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), root, false)
            root.addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            setContentView(root)
            StatusBarUtil.setStatusBarColor(this, GlobalTitleBarProvider.getTitleBarBuilder().statusColor)
        } else {
            binding = DataBindingUtil.setContentView(this, getLayoutId())
        }
        StatusBarUtil.setFitsSystemWindows(this, fitsSystemWindows())
    }

    /**
     * One loading dialog per screen; calling again while it shows only changes the title. A null
     * or empty title hides the text line.
     */
    open fun showLoading(title: String? = null) {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: createLoadingDialog().also { loadingDialog = it }
        loadingText?.text = title
        loadingText?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!dialog.isShowing) dialog.show()
    }

    open fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun createLoadingDialog(): Dialog {
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        content.addView(ProgressBar(this))
        val text = TextView(this)
        text.setTextColor(Color.WHITE)
        content.addView(text)
        loadingText = text
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(content)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}
