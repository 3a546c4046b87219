/*
 * Loads home-screen data through request and requestFlow and publishes each result into a LiveData
 * field for the UI to observe. Tabs arrive two ways: loadHomeModules sends modules alone through
 * ModuleTabCallback, and loadModuleTabs zips the module and category requests through TabCombiner;
 * both paths end in moduleTabEvent. Prophet dialogs and sign reminders load only when the user is
 * logged in, and login types only when logged out.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.AccountManager
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.GuideVideoBean
import com.zalrotia.mysterytiantianbox.bean.ModuleTabData
import com.zalrotia.mysterytiantianbox.bean.NoticeBean
import com.zalrotia.mysterytiantianbox.bean.OperationDialogListBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.bean.ProphetDialogInfoBean
import com.zalrotia.mysterytiantianbox.bean.SignRemindBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.xframetiantianwork.command.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.zip

/**
 * 首页 ViewModel — 模块列表 + 功能配置
 */
class HomeViewModel(application: Application) : MBBaseViewModel(application) {
    /**
     * Written by ModuleTabCallback, TabFlowCollector and TabFlowError, so a failed loadModuleTabs
     * still yields a value: an empty ModuleTabData.
     */
    val moduleTabEvent by lazy { SingleLiveEvent<ModuleTabData>() }
    val signRemindData = MutableLiveData<SignRemindBean>()
    val noticesData = MutableLiveData<List<NoticeBean>>()
    val operationDialogsData = MutableLiveData<List<OperationDialogListBean>>()
    val prophetDialogsData = MutableLiveData<List<ProphetDialogInfoBean>>()
    val guideVideoData = MutableLiveData<GuideVideoBean>()

    /**
     * 加载首页模块数据
     */
    fun loadHomeModules(): Job {
        return launchCoroutine {
            request(
                FetchHomeModules(),
                ModuleTabCallback(this@HomeViewModel)
            )
        }
    }

    /**
     * 加载首页 Tab（模块+板块分类）
     */
    fun loadModuleTabs(): Job {
        return launchCoroutine {
            // zip collects both flows concurrently and pairs their first emissions, so TabCombiner
            // runs only after both requests have returned.
            val moduleRun = requestFlow { ApiRepository.getModuleData(PageCode.HOME_PAGE.code) }
            val categoriesRun = requestFlow { ApiRepository.getBlindBoxCategoryList() }

            // onCompletion sits above catch so dismissLoading runs on success and failure alike;
            // catch then replaces any upstream error with an empty tab value through TabFlowError.
            moduleRun.zip(categoriesRun, TabCombiner())
                .onCompletion(TabFlowCompletion(this@HomeViewModel))
                .catch(TabFlowError(this@HomeViewModel))
                .collect(TabFlowCollector(this@HomeViewModel))
        }
    }

    /**
     * 加载公告列表
     */
    fun loadNotices() {
        request(FetchNotices(), success = { bean ->
            noticesData.value = bean
        })
    }

    /**
     * 加载引导视频
     */
    fun loadGuideVideo() {
        request(FetchGuideVideo(), success = { bean ->
            if (bean != null) {
                guideVideoData.value = bean
            }
        })
    }

    /**
     * 加载运营位弹窗
     */
    fun loadOperationDialogs(isActive: Boolean) {
        // The API takes the active flag as a string: true is sent as "1" and false as "0".
        val showType = if (isActive) "1" else "0"
        request(
            FetchOperationDialogs("homePage", showType),
            { bean -> operationDialogsData.value = bean },
            { operationDialogsData.value = ArrayList() }
        )
    }

    /**
     * 加载先知弹窗信息
     */
    fun loadProphetDialogs() {
        if (AccountManager.isLoggedIn()) {
            request(
                FetchProphetDialogs(),
                { bean -> prophetDialogsData.value = bean },
                { prophetDialogsData.value = ArrayList() }
            )
        }
    }

    /**
     * 获取登录方式
     */
    fun loadLoginTypes() {
        // Runs only while logged out; the handler objects then set AppPrefs.userLoginWay from
        // either the result or the error.
        if (!AccountManager.isLoggedIn()) {
            request(FetchLoginTypes(), LoginTypeToastHandler, LoginErrorHandler)
        }
    }

    /**
     * Starts the config and tab loads without waiting on either; any loading indicator shown here
     * is dismissed by TabFlowCompletion when the tab flow ends, not by the config request.
     */
    fun refresh(isShowLoading: Boolean = false) {
        if (isShowLoading) {
            showLoading()
        }
        // 加载功能配置
        loadFunctionConfigs()
        // 加载 Tab 数据
        loadModuleTabs()
    }

    /**
     * 签到提醒（已登录时调用）
     */
    fun loadSignRemind() {
        if (AccountManager.isLoggedIn()) {
            request(
                FetchSignRemind(),
                success = { signData ->
                    if (signData != null) {
                        signRemindData.value = signData
                    }
                }
            )
        }
    }

    /**
     * 加载功能配置
     */
    fun loadFunctionConfigs() {
        request(FetchFunctionConfigs(), SaveFunctionConfigs)
    }
}
