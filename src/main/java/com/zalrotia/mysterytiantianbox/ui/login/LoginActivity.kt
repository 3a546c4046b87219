/*
 * Hosts the login screen and switches between three routes: one-key login on the UMVerify SDK's
 * own authorization page, a WeChat fragment and an SMS-code fragment, each chosen by its display
 * label. initView first configures the SDK, which pre-fetches the number and registers a custom
 * overlay layout, and then opens the stored default route. One list adapter is shared by the
 * activity and the SDK overlay, so the other routes can be picked from either screen. Logins
 * reported through viewModel.tokenLiveData either close the screen on failure, swap in
 * BindPhoneFragment, or end in onLoginSuccess. The fragment field tracks the fragment on show and
 * steers back navigation.
 */
package com.zalrotia.mysterytiantianbox.ui.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.LoginModeBean
import com.zalrotia.mysterytiantianbox.bean.TokenBean
import com.zalrotia.mysterytiantianbox.bean.UIClickBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityLoginBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemLoginModeBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MSimpleMvvmAdapter
import com.zalrotia.mysterytiantianbox.util.KeyboardUtil
import com.mivifen.morebox.R
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.xy.common.AdManager
import com.xy.common.ext.getScreenHeightDp
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.statusBar.StatusBarUtil
import com.xy.xframetiantianwork.utils.ResourceUtils
import app.event.EventNames
import kotlinx.coroutines.launch
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.AccountManager
import app.api.buildUrl
import app.support.CustomerServiceHelper
import app.analytics.AppLogger
import app.analytics.DialogHelper
import app.analytics.EventReporter
import app.analytics.TimeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.json.JSONObject

@Route(path = "/app/LoginActivity")
class LoginActivity : MBBaseActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Privacy dialog cached by showPrivacyDialog, together with the context it was built for.
     */
    private var dialog: Dialog? = null
    private var dialogContext: Context? = null
    /**
     * Checkbox and login button inside the SDK authorization page, found by the polling job in the
     * overlay's onViewCreated; both stay null until that page's view tree is attached.
     */
    private var checkBox: CheckBox? = null
    private var loginView: View? = null
    /**
     * Assigned in setupUMVerify, which initView calls before loginWithMode, so the one-key branch
     * and onDestroy always find it set.
     */
    lateinit var verifyHelper: UMVerifyHelper
    /**
     * Created in initView right after setupUMVerify; its list is reset to the two routes other
     * than the one on show.
     */
    lateinit var adapter: MSimpleMvvmAdapter<LoginModeBean, ItemLoginModeBinding>
    private var fragment: Fragment? = null
    /**
     * The titles also serve as the mode keys that loginWithMode matches, both from item clicks and
     * from the stored default way.
     */
    private val oneKeyLoginMode = LoginModeBean(R.drawable.ic_one_key_login, "一键登录")
    private val wechatLoginMode = LoginModeBean(R.drawable.ic_wechat_login, "微信")
    private val smsLoginMode = LoginModeBean(R.drawable.ic_sms_login, "验证码")
    /**
     * Holds the msg field of a failed number pre-fetch; onTokenFailed toasts it in place of the
     * default hint when it is non-empty.
     */
    private var phone: String? = null

    /**
     * Filled from the intent extra "routerUrl" by the ARouter injector; onLoginSuccess routes to
     * it when it is non-empty.
     */
    @JvmField
    @Autowired
    var routerUrl: String? = ""

    override fun initView() {
        super.initView()
        StatusBarUtil.setFitsSystemWindows(this, false)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        // Stays visible until a fragment replaces the container or the SDK reports a token result.
        showLoading()
        // Must run before loginWithMode, whose fallback branch calls verifyHelper.getLoginToken.
        setupUMVerify()
        adapter = MSimpleMvvmAdapter(15, R.layout.item_login_mode)
        binding.recyclerView.adapter = adapter
        //处理微信code
        LiveEventBus.get(EventNames.wechatCode, String::class.java).observe(this) { code ->
            if (code.isNullOrEmpty()) {
                ToastUtils.show("登录失败")
            } else {
                viewModel.loginWithWechatCode(code)
            }
        }
        //选择默认登陆方式
        loginWithMode(AppPrefs.instance.userLoginWay)
        bindClickListeners()

        // 青少年提示
        val systemConfig = AppConfig.getConfig()
        // The teen notice is shown only when the configured text is non-empty.
        binding.clTipBoy.visibility =
            if (systemConfig.juveniles_note_info.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvTipBoy.text = systemConfig.juveniles_note_info ?: ""
    }

    /**
     * Polling job started in the overlay's onViewCreated; it cancels itself on the tick that finds
     * the SDK page's parent view.
     */
    private var job: Job? = null

    override fun initViewObservable() {
        super.initViewObservable()
        // Every token result ends in exactly one of three outcomes: close on failure, bind a
        // phone, or onLoginSuccess.
        viewModel.tokenLiveData.observe(this) { tokenBean ->
            //登录失败退出登录页
            if (tokenBean.isFailed == true) {
                // A failed login clears the stored success flag before the screen closes.
                AppPrefs.instance.userLoginSuccessful = false
                finish()
                return@observe
            }
            // Ways 1 and 3 close the SDK authorization page first. Way 2 with an empty phone and
            // bindPhoneSwitch equal to 1 hides the mode list and shows BindPhoneFragment with the
            // TokenBean as its argument, skipping onLoginSuccess. Every other case goes on to
            // onLoginSuccess.
            when (tokenBean.loginWay) {
                1, 3 -> {
                    verifyHelper.quitLoginPage()
                }
                2 -> {
                    if (tokenBean.userInfo?.phone.isNullOrEmpty()) {
                        //绑定手机号开关
                        if (SwitchConfig.getSwitchValue("bindPhoneSwitch") == 1) {
                            binding.recyclerView.visibility = View.GONE
                            binding.tvOther.visibility = View.GONE
                            fragment = BindPhoneFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("tokenBean", tokenBean)
                            fragment?.arguments = bundle
                            replaceFragment(fragment!!)
                            return@observe
                        }
                    }
                }
            }
            onLoginSuccess(tokenBean)
        }
        // A true value from the view model opens the developer tool page.
        viewModel.devToolLiveData.observe(this) {
            if (it) {
                //进入开发者工具
                RouterManager.route(buildUrl("/app/DevelopToolActivity"))
            }
        }
    }

    private fun bindClickListeners() {
        //一键登录，微信登录，手机登录
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            verifyHelper.quitLoginPage()
            loginWithMode(item.title, true)
        }

        //长按弹出开发者配置
        binding.tvOther.setOnLongClickListener {
            // The dialog's first flag is handed to saveDevConfig; the second value is ignored.
            DialogHelper.showDevDialog(this) { doPrinting, _ ->
                viewModel.saveDevConfig(doPrinting)
            }
            // Returning false reports the long press as not consumed.
            false
        }
    }

    /**
     * 替换容器
     * */
    private fun replaceFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the swap go through even after the activity state is saved,
        // for example from the delayed coroutine in loginWithMode.
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment)
            .commitAllowingStateLoss()
        // The root layout is revealed only once a fragment is in place, so the screen stays hidden
        // behind the loading view until then.
        dismissLoading()
        binding.rootLayout.visibility = View.VISIBLE
    }

    /**
     * 根据登录方式显示对应页面
     * */
    fun loginWithMode(mode: String?, clickEvent: Boolean? = false) {
        // The list and the other-ways label are shown again because the bind-phone path hides
        // them.
        binding.recyclerView.visibility = View.VISIBLE
        binding.tvOther.visibility = View.VISIBLE
        when (mode) {
            "微信" -> {
                fragment = WechatLoginFragment()
                if (AppConfig.isLoginBgEnabled()) binding.ivBg.setImageResource(R.drawable.bg_login)
                // On a tap, an accepted agreement reports the click and starts WeChat login at
                // once; otherwise TipPop is shown and its confirm action does the same. The
                // default-way call passes false and skips this.
                if (clickEvent == true) {
                    if (viewModel.agreementField.get() == true) {
                        EventReporter.trackWechatClick()
                        (fragment as? WechatLoginFragment)?.confirmAgreement(true)
                    } else {
                        TipPop().apply {
                            setConfirmAction {
                                EventReporter.trackWechatClick()
                                (fragment as? WechatLoginFragment)?.confirmAgreement(true)
                            }
                        }.show(this)
                    }
                }
                // After a 400 ms delay the list switches to one-key and SMS and the WeChat
                // fragment is attached.
                lifecycleScope.launch {
                    delay(400)
                    adapter.setList(mutableListOf(oneKeyLoginMode, smsLoginMode))
                    (fragment as? WechatLoginFragment)?.let { replaceFragment(it) }
                }
            }

            "验证码" -> {
                showSmsLogin()
            }

            else -> {
                // One-key login: loading is shown and 5000 is passed as the timeout; the result
                // arrives in the token listener set up in setupUMVerify.
                showLoading()
                verifyHelper.getLoginToken(this, 5000)
            }
        }
    }

    /**
     * Resets the shared form state before showing the SMS fragment: the phone is pre-filled from
     * the argument (null clears it), the code is cleared, the agreement is unticked and one-key is
     * turned off.
     */
    fun showSmsLogin(phone: String? = null) {
        viewModel.phoneField.set(phone)
        viewModel.smsCodeField.set(null)
        viewModel.agreementField.set(false)
        viewModel.oneKeyEnabledField.set(false)
        fragment = SmsLoginFragment()
        // With the login background enabled, the background is switched to plain white for this
        // route.
        if (AppConfig.isLoginBgEnabled()) binding.ivBg.setImageResource(R.color.white)
        adapter.setList(mutableListOf(oneKeyLoginMode, wechatLoginMode))
        replaceFragment(fragment as SmsLoginFragment)
    }

    /**
     * Back from the bind-phone step returns to WeChat login with the mode list restored and the
     * keyboard hidden; on any other fragment the activity handles back as usual.
     */
    override fun onBackPressed() {
        if (fragment is BindPhoneFragment) {
            fragment = WechatLoginFragment()
            binding.recyclerView.visibility = View.VISIBLE
            binding.tvOther.visibility = View.VISIBLE
            KeyboardUtil.hideKeyboard(this)
            replaceFragment(fragment as WechatLoginFragment)
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the overlay layout registered in setupUMVerify.
        verifyHelper.removeAuthRegisterXmlConfig()
    }

    /**
     * Moves the welfare image out of the overlay into the RelativeLayout that holds the SDK login
     * button, and pins it to the button's bottom with a 65dp bottom margin. It does nothing while
     * loginView is null or its parent is not a RelativeLayout.
     */
    private fun placeFirstTip(customInterfaceView: View?, firstTip: ImageView) {
        val parent = loginView?.getParent()
        if (parent is RelativeLayout) {
            if (customInterfaceView is ViewGroup) {
                customInterfaceView.removeView(firstTip)
            }
            parent.addView(firstTip)
            val layoutParams = firstTip.getLayoutParams()
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.addRule(
                    RelativeLayout.CENTER_IN_PARENT,
                    loginView!!.id
                )
                layoutParams.addRule(
                    RelativeLayout.ALIGN_BOTTOM,
                    loginView!!.id
                )
                layoutParams.bottomMargin = 65.idp
                firstTip.setLayoutParams(layoutParams)
            }
        }
    }


    /**
     * 友盟 一键登录
     * */
    private fun setupUMVerify() {
        // Read once; it picks both the overlay handling below and which of the two UI configs is
        // built.
        val isLoginBgEnabled = AppConfig.isLoginBgEnabled()
        verifyHelper = UMVerifyHelper.getInstance(this, object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String) {
                // Any token result dismisses loading and offers WeChat and SMS as the other
                // routes.
                dismissLoading()
                adapter.setList(mutableListOf(wechatLoginMode, smsLoginMode))
                try {
                    val tokenRet = UMTokenRet.fromJson(ret)
                    if (null != tokenRet) {
                        // Code 600000 sends the token to loginWithToken; 600001 is only logged;
                        // other codes are ignored here.
                        when (tokenRet.getCode()) {
                            "600000" -> {
                                viewModel.loginWithToken(tokenRet.token)
                            }

                            "600001" -> {
                                AppLogger.logger.debug("唤起授权页成功：$ret")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A result that cannot be parsed closes the activity.
                    e.printStackTrace()
                    finish()
                }
            }

            override fun onTokenFailed(ret: String) {
                dismissLoading()
                AppLogger.logger.debug("获取token失败：$ret")
                try {
                    val tokenRet = UMTokenRet.fromJson(ret)
                    if (null != tokenRet) {
                        // Code 700000 closes the activity. Any other code closes the SDK page and
                        // falls back to SMS login; a toast is shown only when a fragment already
                        // exists, using the stored pre-fetch msg if there is one.
                        if (tokenRet.code == "700000") {
                            finish()
                        } else {
                            verifyHelper.quitLoginPage()
                            fragment?.let {
                                if (phone.isNullOrEmpty()) {
                                    ToastUtils.show("一键登录失败,请使用验证码登录")
                                } else {
                                    ToastUtils.show(phone)
                                }
                            }
                            loginWithMode("验证码")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    finish()
                }
            }

        })

        verifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO")
        //预取号
        verifyHelper.accelerateVerify(5000, object : UMPreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                AppLogger.logger.debug("预取号成功：$vendor")
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                try {
                    val parseObject = JSON.parseObject(ret)
                    // fastjson returns null for a missing msg, which leaves phone empty for
                    // onTokenFailed.
                    phone = parseObject.getString("msg")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppLogger.logger.debug("预取号失败：$ret")
            }
        })

        //配置自定义布局信息
        val screenHeight = getScreenHeightDp().toInt()
        // Button Y offset in dp derived from the screen height, e.g. 800 gives 325 + (800 - 289 -
        // 160 - 183) / 2 - 44 = 325 + 84 - 44 = 365.
        val btnOffY = 325 + (screenHeight - 289 - 160 - 183) / 2 - 44


        // Alias used only to look up the agreement URLs below.
        val uiConfig = AppConfig
        val builder = UMAuthUIConfig.Builder()

        val authRegisterXmlConfig = UMAuthRegisterXmlConfig.Builder()
        // The custom layout is drawn inside the SDK page. Its welfare image is shown only when a
        // URL is configured, its back button closes both the SDK page and this activity, and its
        // list shares the activity's adapter.
        authRegisterXmlConfig.setLayout(
            R.layout.fragment_one_key_login,
            object : UMAbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    val ivFirstTip = view.findViewById<ImageView>(R.id.iv_first_tip)
                    val welfare = AppConfig.getConfig().login_page_new_welfare
                    ivFirstTip.visibility =
                        if (welfare.isNullOrEmpty()) View.GONE else View.VISIBLE
                    ivFirstTip.load(welfare)
                    view.findViewById<ImageView>(R.id.btn_back).setOnClickListener {
                        verifyHelper.quitLoginPage()
                        finish()
                    }
                    view.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
                    // Polls every 500 ms until the overlay is attached to a parent. On that tick
                    // it looks up the SDK login view and checkbox by the SDK's ids, stops polling,
                    // and makes checkbox taps toggle the selection and mirror it into
                    // agreementField.
                    this@LoginActivity.job = TimeUtils.interval(500, {
                        val parent = view.getParent()

                        if (null != parent) {
                            val contentViewBox = parent as ViewGroup
                            loginView = contentViewBox.findViewById(com.mobile.auth.R.id.authsdk_login_view)
                            checkBox = contentViewBox.findViewById(com.mobile.auth.R.id.authsdk_checkbox_view)
                            job?.cancel()
                            job = null
                            checkBox?.setOnClickListener {
                                it.isSelected = !it.isSelected
                                viewModel.agreementField.set(it.isSelected)
                            }
                        }
                        // The welfare image is moved next to the SDK button only when the login
                        // background is disabled.
                        if (!isLoginBgEnabled) {
                            placeFirstTip(view, ivFirstTip)
                        }

                        // On a tick where the login button's parent is a RelativeLayout, the tips
                        // text moves there, aligned to the button's end and bottom with a 42dp
                        // bottom margin, and is hidden when the configured text is empty.
                        val parent2 = loginView?.getParent()
                        if (parent2 is RelativeLayout) {
                            val tvTips =
                                view.findViewById<TextView>(R.id.tv_login_welfare_tips)
                            val systemConfig = AppConfig.getConfig()
                            tvTips?.let {
                                it.visibility =
                                    if (systemConfig.login_page_button_text
                                            .isNullOrEmpty()
                                    ) View.GONE else View.VISIBLE
                                it.text = systemConfig.login_page_button_text
                                if (view is ViewGroup) {
                                    view.removeView(it)
                                }
                                parent2.addView(it)
                                val layoutParams = it.layoutParams
                                if (layoutParams is RelativeLayout.LayoutParams) {
                                    layoutParams.addRule(
                                        RelativeLayout.ALIGN_END,
                                        loginView!!.id
                                    )
                                    layoutParams.addRule(
                                        RelativeLayout.ALIGN_BOTTOM,
                                        loginView!!.id
                                    )
                                    layoutParams.rightMargin = 0
                                    layoutParams.bottomMargin = 42.idp
                                    layoutParams.topMargin = 0
                                    it.layoutParams = layoutParams
                                }
                            }
                        }
                    }, lifecycleScope)
                }
            }
        )

        // Registered here; onDestroy removes it again.
        verifyHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig.build())

        // For click code 700002 with the agreement unticked, the privacy dialog is shown on the
        // SDK's LoginAuthActivity so it appears above that page. If loginView is not found yet,
        // the activity cannot be found, or parsing throws, only a toast asks for agreement.
        verifyHelper.setUIClickListener { code, context, jsonObj ->
            if (code == "700002") {
                try {
                    val clickBean = Gson().fromJson(jsonObj, UIClickBean::class.java)
                    if (!clickBean.isChecked) {
                        if (loginView == null) {
                            ToastUtils.show("请同意隐私协议")
                        } else {
                            val clazz = Class.forName("com.mobile.auth.gatewayauth.LoginAuthActivity")
                            val activity = ActivityManager.getActivity(clazz)
                            if (activity == null) {
                                ToastUtils.show("请同意隐私协议")
                            } else {
                                showPrivacyDialog(activity)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ToastUtils.show("请同意隐私协议")
                }
            }
        }



        val uiCfg: UMAuthUIConfig
        val marginLeftAndRight = 16
        //隐私协议位置 y
        val privacyOffsetY = btnOffY + 50 + marginLeftAndRight
        if (isLoginBgEnabled) {
            uiCfg = builder
                .setAppPrivacyOne("《用户服务协议》", uiConfig.getUrl("user_agreement"))
                .setAppPrivacyTwo("《隐私政策》", uiConfig.getUrl("privacy_policy"))
                .setAppPrivacyColor(Color.LTGRAY, Color.parseColor("#333333"))
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSwitchAccHidden(true)
                .setLightColor(true)
                .setNumberSize(40)
                .setNumberLayoutGravity(Gravity.LEFT)
                .setNumberFieldOffsetX(28)
                .setSloganTextColor(Color.LTGRAY)
                .setSloganText(" ")
                .setNumFieldOffsetY(116)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnHeight(50)
                .setLogBtnMarginLeftAndRight(marginLeftAndRight)
                .setLogBtnTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_btn_text
                    )
                )
                .setPrivacyBefore("登录表示同意获取手机号用于注册登录，且代表您已阅读并同意")
                .setVendorPrivacyPrefix("《") // 运营商协议开头的符号
                .setVendorPrivacySuffix("》") //运营商协议结尾的符号
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setProtocolGravity(Gravity.START)
                .setPrivacyOffsetY(335)
                .setPrivacyMargin(marginLeftAndRight)
                .setUncheckedImgPath("ic_login_box_normal")
                .setCheckedImgPath("ic_login_box_select")
                .setWebNavReturnImgPath("ic_back_black")
                .setLogBtnBackgroundPath("shape_theme_26")
                .setLogBtnToastHidden(true)
                .create()
        } else {
            // The builder's return value is dropped here because create is deferred until after
            // the optional logo settings below.
            builder
                .setAppPrivacyOne("《用户服务协议》", uiConfig.getUrl("user_agreement"))
                .setAppPrivacyTwo("《隐私政策》", uiConfig.getUrl("privacy_policy"))
                .setAppPrivacyColor(
                    ResourceUtils.getColorResource(R.color.login_privacy),
                    Color.parseColor("#333333")
                )
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSwitchAccHidden(true)
                .setLightColor(true)
                .setNumberSize(36)
                .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setSloganTextColor(ResourceUtils.getColorResource(R.color.login_slogan))
                .setNumFieldOffsetY(173)
                .setSloganOffsetY(223)
                .setSloganTextSize(16)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnOffsetY(btnOffY)
                .setLogBtnHeight(50)
                .setLogBtnMarginLeftAndRight(marginLeftAndRight)
                .setLogBtnTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_btn_text
                    )
                )
                .setPrivacyBefore("登录表示同意获取手机号用于注册登录，且代表您已阅读并同意")
                .setVendorPrivacyPrefix("《") // 运营商协议开头的符号
                .setVendorPrivacySuffix("》") //运营商协议结尾的符号
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setProtocolGravity(Gravity.START)
                .setPrivacyOffsetY(privacyOffsetY)
                .setPrivacyMargin(marginLeftAndRight)
                .setUncheckedImgPath("ic_login_box_normal")
                .setCheckedImgPath("ic_login_box_select")
                .setWebNavReturnImgPath("ic_back_black")
                .setLogBtnBackgroundPath("shape_theme_26")
                .setLogBtnToastHidden(true)

            // These calls override the hidden logo and the number size of 36 set above, because
            // create runs after them.
            if (AppConfig.isWechatLogoEnabled()) {
                builder.setLogoHidden(false)
                builder.setLogoImgPath("icon_wechat_login_logo")
                builder.setLogoWidth(72)
                builder.setLogoHeight(72)
                builder.setLogoOffsetY(42)
                builder.setNumberSize(32)
            }

            uiCfg = builder.create()
        }

        // Applies whichever config the branch built.
        verifyHelper.setAuthUIConfig(uiCfg)
    }

    /**
     * 隐私权限弹窗
     * */
    fun showPrivacyDialog(context: Context) {
        // The dialog is built for the context passed in and reused while that context stays the same.
        // Confirming checks the box and clicks the SDK login button, which continues the login.
        if (dialog == null || dialogContext !== context) {
            dialogContext = context
            dialog = DialogHelper.createPrivacyDialog(context) {
                checkBox?.isChecked = true
                loginView?.performClick()
            }
        }
        // Shown only when not already on screen, so repeated clicks do not stack it.
        dialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getPageName(): String {
        return "登录"
    }

    override fun isSwipeBackClose(): Boolean = false

    override fun showTitleBar(): Boolean {
        return false
    }

    fun onLoginSuccess(tokenBean: TokenBean?) {
        // A missing user or id gives the string "null" as the ad user id.
        AdManager.updateUserId(tokenBean?.userInfo?.id.toString())
        // The session is stored before the loginSuccess and reloadWeb events are posted, and the
        // optional route opens before the activity finishes.
        val token = tokenBean?.token ?: ""
        AccountManager.setToken(token)
        AccountManager.saveUserInfo(tokenBean?.userInfo)

        AppPrefs.instance.userLoginSuccessful = true
        LiveEventBus.get(EventNames.loginSuccess, String::class.java).post("loginsuccess")

        CustomerServiceHelper.refreshService()
        LiveEventBus.get<String>("reloadWebEvent").post("reloadWeb")

        val mobParams = JSONObject()
        mobParams.put("login_way", tokenBean?.loginWay)
        EventReporter.reportLogin(mobParams)
        ToastUtils.show("登录成功")
        if (!routerUrl.isNullOrEmpty()) RouterManager.route(routerUrl!!)
        finish()
    }
}
