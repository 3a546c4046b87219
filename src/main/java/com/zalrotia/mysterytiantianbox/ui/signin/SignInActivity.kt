/*
 * Drives the sign-in screen. initView wires two lists and the sign button, then asks the view
 * model for the box list and the sign info. initViewObservable turns each LiveData emission into
 * UI changes. updateSignInfo keeps the latest SignInfoListBean in signInfo, and the sign button
 * reads it, so a tap does nothing until the first info arrives. The sign result comes back through
 * userSignInfo, which shows the first reward, refreshes the info and reports the event; rvBox is
 * stopped in onDestroy.
 */
package com.zalrotia.mysterytiantianbox.ui.signin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.analytics.EventReporter
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.bean.SignInfoListBean
import com.zalrotia.mysterytiantianbox.databinding.ActivitySigninBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.open.dialog.PropsCardDialog
import com.zalrotia.mysterytiantianbox.ui.signin.dialog.SignTipDialog
import com.zalrotia.mysterytiantianbox.view.LooperLayoutManager
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.statusBar.StatusBarUtil
import com.xy.xframetiantianwork.extensions.setSingleClick

@Route(path = "/app/SignInActivity")
class SignInActivity : MBBaseActivity<ActivitySigninBinding, SignInViewModel>() {
    /**
     * Null until signInfo or userSignInfo delivers a bean; the sign button returns early while it
     * is null.
     */
    var signInfo: SignInfoListBean? = null

    val signBoxAdapter: SignBoxAdapter = SignBoxAdapter()
    val signInAdapter: SignInAdapter = SignInAdapter()

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "签到"
    }

    private fun onBackClick(view: View) {
        this.finish()
    }

    /**
     * The rule text only asks the view model for the tip; the dialog is opened later by the
     * signTipContent observer.
     */
    fun initListener() {
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.tvRule.setSingleClick {
            viewModel.requestSignTip()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarDarkTheme(this, false)

        initListener()

        // -------------顶部签到礼包部分--------start-----------
        val gridLayoutManager = GridLayoutManager(this, 12)
        binding.rvSignIn.layoutManager = gridLayoutManager
        // Of 12 spans, positions 0 to 3 take 3 each, filling a row of four, and every later
        // position takes 4, giving rows of three. With 7 entries that is 4 on the first row and 3
        // on the second.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {

                return if (position > 3) {
                    4
                } else {
                    3
                }
            }
        }


        binding.rvSignIn.adapter = signInAdapter
        // -------------顶部签到礼包部分--------end-----------

        // -------------底部滚动部分------------------start-----
        binding.rvBox.layoutManager = LooperLayoutManager()
        binding.rvBox.adapter = signBoxAdapter
        // -------------底部滚动部分------------------end-----

        // 点击签到按钮
        binding.tvSign.setSingleClick {
            if (signInfo == null) return@setSingleClick

            // Scans every entry for the one whose id matches signInfo.id, and the last match wins.
            // need stays 0 if nothing matches or the match has a null signDay, and both values are
            // sent as strings.
            var need: Int = 0
            val iterator = signInAdapter.data.iterator()
            while (iterator.hasNext()) {
                val configVo = iterator.next()
                if (configVo.id == signInfo?.id) {
                    need = configVo.signDay ?: 0
                }
            }

            viewModel.requestUserSign(signInfo?.id.toString(), need.toString())
        }

        // Returning true consumes every touch, so the user cannot scroll rvBox by hand.
        binding.rvBox.setOnTouchListener { view, motionEvent ->
            // 消耗掉 等效于禁止滑动
            true
        }

        // Requested only after both adapters are attached, since SignBoxAdapter.setList reads its
        // recyclerView.
        viewModel.requestSignBoxList()
        viewModel.requestSignInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.signTipContent.observe(this, Observer {
            // The emitted value is passed as a string under the "content" argument.
            SignTipDialog().apply {
                arguments = Bundle().apply {
                    putString("content", it.toString())

                }
            }.show(supportFragmentManager, "SignTipDialog")
        })


        viewModel.signBoxList.observe(this, Observer {
            signBoxAdapter.setList(it)
        })

        viewModel.userSignInfo.observe(this, Observer {
            var proNumList: ArrayList<ProNum>? = null

            // Only the first reward item is shown and recorded, with a count of "1"; with no
            // items, proNumList stays null when reported.
            it.itemVos?.let {
                if (it.isNotEmpty()) {
                    it[0].let { item ->
                        PropsCardDialog.newItemDialog(item).showInActivity(this)
                        proNumList = java.util.ArrayList<ProNum>()
                        proNumList!!.add(ProNum(item.getPropTypeName(), item.getPropLevel(), "1"))
                    }
                }

            }

            // The event is reported only when signInfoVo is present, after the UI has been
            // refreshed from it.
            it.signInfoVo?.let {
                updateSignInfo(it)
                EventReporter.instance.reportSignEntrance(it.continueDay, "181", proNumList)
            }
        })

        viewModel.signInfo.observe(this, Observer {
            updateSignInfo(it)
        })

    }


    fun updateSignInfo(info: SignInfoListBean) {
        signInfo = info
        // 更新签到列表
        signInAdapter.setList(info.configVoList)
        // After setList, a full notifyDataSetChanged rebinds every row.
        signInAdapter.notifyDataSetChanged()

        info.todaySign.let {
            // Only a todaySign of exactly 1 counts as already signed and disables the button; null
            // or any other value keeps it enabled.
            if (it == null || it != 1) {
                binding.tvSign.setBackgroundResource(R.drawable.shape_sure_btn_bg)
                binding.tvSign.text = "点击签到"
                binding.tvSign.isEnabled = true
            } else {
                binding.tvSign.setBackgroundResource(R.drawable.shape_theme_a40_50)
                binding.tvSign.text = "今日已签到"
                binding.tvSign.isEnabled = false
            }

            // Null counters are replaced by 0 on the bean itself, so the texts below never show
            // null and later readers of signInfo see 0.
            info.discontinueDay = info.discontinueDay ?: 0
            info.continueDay = info.continueDay ?: 0

            // A non-zero discontinueDay shows the broken-streak text, so 2 gives
            // "你已断签2天，需从第1天重新开始签到"; 0 shows the continuous-days count instead.
            info.discontinueDay.let { value ->
                if (value == null || value != 0) {
                    binding.tvSignDays.text = "你已断签${info.discontinueDay}天，需从第1天重新开始签到"
                } else {

                    binding.tvSignDays.text = "连续签到 ${info.continueDay} 天"
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_signin
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the start() call made in SignBoxAdapter.setList.
        binding.rvBox.stop()
    }
}
