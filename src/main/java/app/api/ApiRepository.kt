/*
 * Exposes the app's remote calls as suspend functions on one singleton, and each one returns the
 * MBResponse that a shared ApiService gives back. That service is built lazily on first use from
 * baseUrl, which is computed once when the object initializes from stored preferences. A domain
 * switched after that point does not reach this service until the process restarts. Methods either
 * forward their arguments straight through or first pack them into a fastjson JSONObject, a
 * JSONArray or a plain map. A few pass the response through checkResponse before returning it. The
 * first touch of the object reads AppPrefs, and building the service also reads AppConfig, so both
 * must be usable by then.
 */
package app.api

import app.analytics.AppLogger
import app.api.RequestHelper.checkResponse
import app.popup.state.PopupTextState
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.bean.AboutUsBean
import com.zalrotia.mysterytiantianbox.bean.AccountInfoBean
import com.zalrotia.mysterytiantianbox.bean.AddressAbnormalBean
import com.zalrotia.mysterytiantianbox.bean.AddressDetailBean
import com.zalrotia.mysterytiantianbox.bean.AfterSalesOrderDetailBean
import com.zalrotia.mysterytiantianbox.bean.AftermarketOrderBean
import com.zalrotia.mysterytiantianbox.bean.Agreement
import com.zalrotia.mysterytiantianbox.bean.AntiAddictionInfoBean
import com.zalrotia.mysterytiantianbox.bean.AppUpdateBean
import com.zalrotia.mysterytiantianbox.bean.AuthIdentityBean
import com.zalrotia.mysterytiantianbox.bean.AutoGetCouponsBean
import com.zalrotia.mysterytiantianbox.bean.AvailableFreeShipCardBeen
import com.zalrotia.mysterytiantianbox.bean.AwardImgBean
import com.zalrotia.mysterytiantianbox.bean.BankCardCode
import com.zalrotia.mysterytiantianbox.bean.BankCardInfo
import com.zalrotia.mysterytiantianbox.bean.BankDiscount
import com.zalrotia.mysterytiantianbox.bean.BankInfo
import com.zalrotia.mysterytiantianbox.bean.BindCard
import com.zalrotia.mysterytiantianbox.bean.BindCardResult
import com.zalrotia.mysterytiantianbox.bean.BindPhoneBean
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.bean.BlindBoxPredictBeen
import com.zalrotia.mysterytiantianbox.bean.BlindBoxPriceBean
import com.zalrotia.mysterytiantianbox.bean.BoxDetailPropBean
import com.zalrotia.mysterytiantianbox.bean.BubbleData
import com.zalrotia.mysterytiantianbox.bean.BuffProgressBean
import com.zalrotia.mysterytiantianbox.bean.CalculateResult
import com.zalrotia.mysterytiantianbox.bean.CategoryBean
import com.zalrotia.mysterytiantianbox.bean.CertInfo
import com.zalrotia.mysterytiantianbox.bean.ChargeGearBenn
import com.zalrotia.mysterytiantianbox.bean.ChargePayBean
import com.zalrotia.mysterytiantianbox.bean.CheckContent
import com.zalrotia.mysterytiantianbox.bean.CheckUserAddressBean
import com.zalrotia.mysterytiantianbox.bean.CommonGridData
import com.zalrotia.mysterytiantianbox.bean.ComposeBean
import com.zalrotia.mysterytiantianbox.bean.ComposePromptBeen
import com.zalrotia.mysterytiantianbox.bean.ComposeTargetGoods
import com.zalrotia.mysterytiantianbox.bean.ConfirmBindCard
import com.zalrotia.mysterytiantianbox.bean.ConfirmBindCardResult
import com.zalrotia.mysterytiantianbox.bean.CouponInfoBean
import com.zalrotia.mysterytiantianbox.bean.DebrisExchangeRecordBean
import com.zalrotia.mysterytiantianbox.bean.DebrisGoodsBean
import com.zalrotia.mysterytiantianbox.bean.DebrisRuleBean
import com.zalrotia.mysterytiantianbox.bean.DeleteCheckingBean
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.bean.DialogDebrisGoodsBean
import com.zalrotia.mysterytiantianbox.bean.DisplaceTipsBean
import com.zalrotia.mysterytiantianbox.bean.DropRecordBean
import com.zalrotia.mysterytiantianbox.bean.DynamicBean
import com.zalrotia.mysterytiantianbox.bean.ExchangeData
import com.zalrotia.mysterytiantianbox.bean.ExpressInfoBean
import com.zalrotia.mysterytiantianbox.bean.FingerprintMode
import com.zalrotia.mysterytiantianbox.bean.FloatBean
import com.zalrotia.mysterytiantianbox.bean.IxdebexBeen
import com.zalrotia.mysterytiantianbox.bean.IxdebexGroupBean
import com.zalrotia.mysterytiantianbox.bean.FunctionConfigBean
import com.zalrotia.mysterytiantianbox.bean.GlobalBarrageBean
import com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean
import com.zalrotia.mysterytiantianbox.bean.GoodsDetailButtonBean
import com.zalrotia.mysterytiantianbox.bean.GoodsExchangeBean
import com.zalrotia.mysterytiantianbox.bean.GoodsExchangeCheck
import com.zalrotia.mysterytiantianbox.bean.GuideVideoBean
import com.zalrotia.mysterytiantianbox.bean.IntegralExchangeBean
import com.zalrotia.mysterytiantianbox.bean.IntegralRangeBean
import com.zalrotia.mysterytiantianbox.bean.ItemVo
import com.zalrotia.mysterytiantianbox.bean.KoiGetStoneBean
import com.zalrotia.mysterytiantianbox.bean.DepositDetailBean
import com.zalrotia.mysterytiantianbox.bean.KoiWaitGetBean
import com.zalrotia.mysterytiantianbox.bean.KoiWelcomePageBean
import com.zalrotia.mysterytiantianbox.bean.LoginTypeBean
import com.zalrotia.mysterytiantianbox.bean.LuckyBean
import com.zalrotia.mysterytiantianbox.bean.MaterialBean
import com.zalrotia.mysterytiantianbox.bean.ModifyAddressBean
import com.zalrotia.mysterytiantianbox.bean.ModuleData
import com.zalrotia.mysterytiantianbox.bean.MyComposeListBean
import com.zalrotia.mysterytiantianbox.bean.MyGoodsProphetBean
import com.zalrotia.mysterytiantianbox.bean.MyProphetBean
import com.zalrotia.mysterytiantianbox.bean.NeedFingerPrintBean
import com.zalrotia.mysterytiantianbox.bean.NextDebrisGoodsBean
import com.zalrotia.mysterytiantianbox.bean.NoticeBean
import com.zalrotia.mysterytiantianbox.bean.OffShareDialogBean
import com.zalrotia.mysterytiantianbox.bean.OperationCustomData
import com.zalrotia.mysterytiantianbox.bean.OperationDialogListBean
import com.zalrotia.mysterytiantianbox.bean.OperationProtocolBean
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.bean.PageDialogBean
import com.zalrotia.mysterytiantianbox.bean.PayInfoBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.bean.PayTypeTipBean
import com.zalrotia.mysterytiantianbox.bean.PermuteGoodsConfirmBean
import com.zalrotia.mysterytiantianbox.bean.PrePay
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail
import com.zalrotia.mysterytiantianbox.bean.ProphetCountBean
import com.zalrotia.mysterytiantianbox.bean.ProphetDialogInfoBean
import com.zalrotia.mysterytiantianbox.bean.ProphetDialogSingleBean
import com.zalrotia.mysterytiantianbox.bean.ProphetRecordBean
import com.zalrotia.mysterytiantianbox.bean.ProphetStatusBean
import com.zalrotia.mysterytiantianbox.bean.Props
import com.zalrotia.mysterytiantianbox.bean.PropsBean
import com.zalrotia.mysterytiantianbox.bean.PropsListBean
import com.zalrotia.mysterytiantianbox.bean.ProvinceCityBean
import com.zalrotia.mysterytiantianbox.bean.RankBean
import com.zalrotia.mysterytiantianbox.bean.RecalculatePriceBean
import com.zalrotia.mysterytiantianbox.bean.RecoverRequestBeen
import com.zalrotia.mysterytiantianbox.bean.RecoveryResponseBeen
import com.zalrotia.mysterytiantianbox.bean.ReplaceGoodsListBean
import com.zalrotia.mysterytiantianbox.bean.RewardMessageBean
import com.zalrotia.mysterytiantianbox.bean.SendVerifiCodeBean
import com.zalrotia.mysterytiantianbox.bean.ShareBean
import com.zalrotia.mysterytiantianbox.bean.ShopGoodsData
import com.zalrotia.mysterytiantianbox.bean.SignInfoListBean
import com.zalrotia.mysterytiantianbox.bean.SignRemindBean
import com.zalrotia.mysterytiantianbox.bean.StartUpBean
import com.zalrotia.mysterytiantianbox.bean.SubstitutionOrderBean
import com.zalrotia.mysterytiantianbox.bean.SwitchDomain
import com.zalrotia.mysterytiantianbox.bean.SysConfigBean
import com.zalrotia.mysterytiantianbox.bean.TabBean
import com.zalrotia.mysterytiantianbox.bean.TestUserInfo
import com.zalrotia.mysterytiantianbox.bean.TokenBean
import com.zalrotia.mysterytiantianbox.bean.UnpaidReplaceTips
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.bean.UserSignBean
import com.zalrotia.mysterytiantianbox.bean.WaitGetFreeShipping
import com.zalrotia.mysterytiantianbox.bean.WithdrawPrivacyData
import com.zalrotia.mysterytiantianbox.bean.WxConfigBean
import com.zalrotia.mysterytiantianbox.bean.YoungsterMode
import com.zalrotia.mysterytiantianbox.bubble.been.BubbleDataListBeen
import com.zalrotia.mysterytiantianbox.network.MBResponse
import com.zalrotia.mysterytiantianbox.udesk.TokenBeen
import com.zalrotia.mysterytiantianbox.ui.mine.DeleteCheckResultBeen
import com.xy.common.config.GlobalConfig
import com.xy.network.NetworkManager
import com.xy.network.log.Level
import com.xy.network.log.LoggingInterceptor
import net.ellazo.ApiService
import net.ellazo.AuthInterceptor
import net.ellazo.ErrorLogInterceptor
import net.ellazo.HeaderInterceptor
import net.ellazo.SignInterceptor
import java.util.LinkedHashMap

/**
 * Being a Kotlin object, there is one instance per process, and baseUrl is evaluated when the
 * object is first initialized, before any method can run.
 */
object ApiRepository {
    /**
     * Process-wide mutable values shared by every caller of the singleton, both 0 until something
     * assigns them.
     */
    var sessionStartTime = 0L
    var sessionEndTime = 0L

    // 切换后的域名含 http 时替换默认域名
    val baseUrl: String = run {
        // When openGodMode is true the stored switchDomain is ignored entirely and the built-in
        // default address is kept.
        val godMode = AppPrefs.instance.openGodMode
        var url = "https://api.service.example"
        if (!godMode) {
            val newDomain = AppPrefs.instance.switchDomain.lowercase()
            "get newDomain 2 = $newDomain"
            if (newDomain.contains("http")) {
                url = newDomain
            }
        }
        // The run block executes only once, so this value stays fixed for the life of the process
        // even if the preferences change later.
        url
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers get the same ApiService.
     * The interceptors and flags read here are captured at that moment and never re-evaluated.
     */
    val serviceLazy: ApiService by lazy {
        // A missing config value is treated as "1", which means the error-log interceptor is
        // attached unless the config explicitly holds some other value.
        val netExceptionSwitchFlag = AppConfig.Instance.config.net_exception_switch_flag ?: "1"
        // Interceptors are registered in the order written: logging, header, the optional auth
        // one, signing, then the optional error log. Reordering these calls changes their position
        // in that sequence.
        NetworkManager.setEnableProxy(false)
            .buildWithBaseUrl(baseUrl)
            .addInterceptor(
                LoggingInterceptor.Builder()
                    .loggable(AppLogger.config.isWatchRequestLog)
                    .setLevel(Level.BASIC)
                    .request("MysteryBox")
                    .response("MysteryBox")
                    .build()
            )
            .addInterceptor(HeaderInterceptor())
            .apply {
                // AuthInterceptor is attached only if the openEmptyResponse preference is true at
                // the moment the lazy service is first built. Toggling the preference afterwards
                // has no effect on the existing service.
                if (AppPrefs.instance.openEmptyResponse) {
                    addInterceptor(AuthInterceptor())
                }
            }
            .addInterceptor(SignInterceptor())
            .apply {
                if (netExceptionSwitchFlag == "1") {
                    addInterceptor(ErrorLogInterceptor())
                }
            }
            .createService<ApiService>(ApiService::class.java)
    }

    /**
     * The plain forwards that follow return the service's MBResponse as is, without inspecting the
     * code or data, so handling of failures is left to the callers.
     */
    suspend fun getBarrages(): MBResponse<GlobalBarrageBean> {
        return serviceLazy.getNewGlobalBarrageList()
    }

    suspend fun getCommonFunctionList(): MBResponse<List<CommonGridData>> {
        return serviceLazy.getFunctionMenu()
    }

    suspend fun getTestUser(toolbarTitle: String?, getUrl: String): MBResponse<TestUserInfo> {
        // A null toolbarTitle is replaced by a fixed literal before sending, while getUrl is
        // passed through unchanged.
        return serviceLazy.getTestUser(toolbarTitle ?: "pn4hp1GG", getUrl)
    }

    suspend fun getProphetRecord(page: Int): MBResponse<ProphetRecordBean> {
        return serviceLazy.getProphetRecord(page)
    }
    suspend fun loginByYouMiLogin(token: String): MBResponse<TokenBean> {
        // The token is sent as a one-field JSON body under the key token rather than as a header
        // or query value.
        return serviceLazy.ymLogin(JSONObject().apply { put("token", token) })
    }

    /**
     * password may be null and is forwarded without any check.
     */
    suspend fun checkDebugPassword(password: String?): MBResponse<Boolean> {
        return serviceLazy.checkDebugPassword(password)
    }

    suspend fun protectRestoreOrder(item: RecoverRequestBeen): MBResponse<RecoveryResponseBeen> {
        return serviceLazy.recoverOrder(item)
    }

    suspend fun confirmBackOut(): MBResponse<Boolean> {
        return serviceLazy.confirmBackOut()
    }

    // 确认取消账号
    suspend fun confirmDeleteAccount(accountPhone: String, checkCode: String): MBResponse<DeleteCheckResultBeen> {
        // The phone and code are posted together as a two-field JSON body, and the server's
        // DeleteCheckResultBeen is returned without inspection.
        return serviceLazy.verifyPhone(JSONObject().apply {
            put("phone", accountPhone)
            put("code", checkCode)
        })
    }

    suspend fun bindAccountGetCard(bindCard: BindCard): MBResponse<BindCardResult> {
        // Every bean field is sent even when null, because null becomes the empty string, so the
        // server always receives all seven keys. HashMap keeps no key order.
        val map = HashMap<String, String>().apply {
            put("cardUserName", bindCard.cardUserName ?: "")
            put("certificateType", bindCard.certificateType ?: "")
            put("certificateNumber", bindCard.certificateNumber ?: "")
            put("cardNumber", bindCard.cardNumber ?: "")
            put("phone", bindCard.phone ?: "")
            put("cardType", bindCard.cardType ?: "")
            put("bankId", bindCard.bankId ?: "")
        }
        return serviceLazy.readySign(map)
    }

    suspend fun confirmBindCardAccount(bindCard: ConfirmBindCard): MBResponse<ConfirmBindCardResult> {
        // This uses the same null-to-empty mapping as bindAccountGetCard, plus uniqueCode and
        // phoneVailCode, so nine keys are always present in the map.
        val map = HashMap<String, String>().apply {
            put("uniqueCode", bindCard.uniqueCode ?: "")
            put("phoneVailCode", bindCard.phoneVailCode ?: "")
            put("cardUserName", bindCard.cardUserName ?: "")
            put("certificateType", bindCard.certificateType ?: "")
            put("certificateNumber", bindCard.certificateNumber ?: "")
            put("cardNumber", bindCard.cardNumber ?: "")
            put("phone", bindCard.phone ?: "")
            put("cardType", bindCard.cardType ?: "")
            put("bankId", bindCard.bankId ?: "")
        }
        return serviceLazy.confirmBankSign(map)
    }

    suspend fun orderPayCheck(payCheckCode: String, payCheckId: String): MBResponse<Any> {
        // payCheckCode is sent under phoneVailCode and payCheckId under bfReadyPayCode. The
        // generic Any data type means callers get no typed payload back.
        return serviceLazy.confirmBankPay(JSONObject().apply {
            put("phoneVailCode", payCheckCode)
            put("bfReadyPayCode", payCheckId)
        })
    }

    suspend fun getFragmentBlindBoxList(groupId: String?): MBResponse<BlindBoxListItemBean> {
        return serviceLazy.getFragmentBlindBoxList(groupId)
    }

    suspend fun getAboutMiAgreementConfig(): MBResponse<List<AboutUsBean>> {
        return serviceLazy.getAboutMiAgreementConfig()
    }

    suspend fun getUserBuffProgress(buffConfigId: String): MBResponse<BuffProgressBean> {
        return serviceLazy.getUserBuffProgress(buffConfigId)
    }

    suspend fun getUserProphetData(): MBResponse<ProphetStatusBean> {
        return serviceLazy.getUserProphetData()
    }

    suspend fun getDisplaceTips(orderNumber: String): MBResponse<DisplaceTipsBean> {
        return serviceLazy.chargePermute(orderNumber)
    }

    suspend fun getUserBankCardList(): MBResponse<List<BankCardInfo>> {
        return serviceLazy.getUserBankCardList()
    }

    suspend fun getComposeMaterials(boxId: String): MBResponse<List<MaterialBean>> {
        return serviceLazy.getComposeMaterialList(boxId)
    }

    /**
     * All three filters are nullable and are forwarded positionally in the same order to
     * getDynamicList.
     */
    suspend fun getDynamicList(blindBoxId: String?, type: String?, dynamicType: String?): MBResponse<List<DynamicBean>> {
        return serviceLazy.getDynamicList(blindBoxId, type, dynamicType)
    }

    // 合成盲盒
    suspend fun compose(boxId: String?, goodsId: String?, ids: String?): MBResponse<List<ComposeBean>> {
        // All three arguments are nullable and are put into the body as given. ids is a single
        // string under orderNos, so any joining of several order numbers happens before this call.
        return serviceLazy.compose(
            JSONObject().apply {
                put("blindBoxId", boxId)
                put("composeGoodsId", goodsId)
                put("orderNos", ids)
            }
        )
    }

    // 恢复的价格信息
    suspend fun protectGetRestoreOrderPrice(item: RecoverRequestBeen): MBResponse<CalculateResult> {
        return serviceLazy.getRecoveryPriceInfo(item)
    }

    suspend fun getUserInfo(): MBResponse<UserInfo> {
        return serviceLazy.getUserInfo()
    }

    /**
     * The caller builds the whole JSON body for createPayOrder, and nothing is added or checked
     * here.
     */
    suspend fun getChargePayInfo(json: JSONObject): MBResponse<ChargePayBean> {
        return serviceLazy.createPayOrder(json)
    }

    suspend fun getReplaceGoodsList(boxId: String, categoryId: Int?, pageNum: Int, pageSize: Int): MBResponse<ReplaceGoodsListBean> {
        // categoryId may be null, and both paging values pass straight through in the order
        // received.
        return serviceLazy.getPermuteGoodsList(boxId, categoryId, pageNum, pageSize)
    }

    // 提现隐私
    suspend fun getPrivacyInfo(): MBResponse<WithdrawPrivacyData> {
        return serviceLazy.getPrivacyPolicyInfo()
    }

    /**
     * The caller supplies the complete device report map, which is forwarded unchanged to
     * reportDevice.
     */
    suspend fun startUpReport(data: HashMap<String, String>): MBResponse<StartUpBean> {
        return serviceLazy.reportDevice(data)
    }

    suspend fun queryCertificateType(): MBResponse<List<CertInfo>> {
        return serviceLazy.getCertificateTypeList()
    }

    // 获取盲盒分类
    suspend fun getBlindBoxCategoryList(): MBResponse<List<CategoryBean>> {
        // Both category lookups pass their response through checkResponse, unlike
        // getCategoryListByKey below. A null app channel is sent as an empty string, and the last
        // argument is always 0.
        return serviceLazy.getBlindBoxCategoryList(
            GlobalConfig.appChannel ?: "",
            GlobalConfig.appVersion,
            0
        ).checkResponse()
    }

    suspend fun getCategoryList(): MBResponse<List<CategoryBean>> {
        return serviceLazy.getGoodsCategoryList(
            GlobalConfig.appChannel ?: "",
            GlobalConfig.appVersion,
            0
        ).checkResponse()
    }

    suspend fun getCategoryListByKey(key: String): MBResponse<List<CategoryBean>> {
        // This goes out with the same channel, version and 0 arguments as the lookups above, but
        // the raw response is returned without checkResponse.
        return serviceLazy.getPermuteCategoryList(key, GlobalConfig.appChannel ?: "", GlobalConfig.appVersion, 0)
    }

    suspend fun getOffShareDialog(boxId: String?): MBResponse<OffShareDialogBean> {
        return serviceLazy.getOffShareDialog(boxId)
    }

    // 微信配置
    suspend fun getWechatConfig(): MBResponse<WxConfigBean> {
        return serviceLazy.getWechatConfig()
    }

    suspend fun getAwardImages(): MBResponse<List<AwardImgBean>> {
        return serviceLazy.getAwardImg()
    }

    suspend fun autoGetCoupons(boxId: String, drawType: String): MBResponse<AutoGetCouponsBean> {
        // LinkedHashMap keeps boxId ahead of drawType in iteration order, unlike the HashMap
        // bodies used elsewhere in this object.
        return serviceLazy.autoGetCoupons(LinkedHashMap<String, String>().apply {
            put("boxId", boxId)
            put("drawType", drawType)
        })
    }

    suspend fun getComposePrompt(composeGoodsId: String): MBResponse<ComposePromptBeen> {
        return serviceLazy.getComposePrompt(composeGoodsId)
    }

    suspend fun getUserMaxDrawNumber(blindBoxId: Long): MBResponse<Int> {
        return serviceLazy.getUserMaxDrawNumber(blindBoxId)
    }

    suspend fun createOrderSubstitution(permuteBlindBoxId: String?, ownOrderNos: String?, paymentCode: String?): MBResponse<SubstitutionOrderBean> {
        return serviceLazy.createSubstitutionOrder(JSONObject().apply {
            put("targetGoodsId", permuteBlindBoxId)
            put("orderNos", ownOrderNos)
            put("permutePrice", paymentCode)
        })
    }

    suspend fun getPayResult(orderNo: String, status: Int): MBResponse<PayResult> {
        return serviceLazy.getPayResult(orderNo, status)
    }

    // 根据银行卡账号获取银行卡归属地
    suspend fun getBankLocation(bankPrefix: String): MBResponse<BankCardCode> {
        return serviceLazy.getBankNameByCardCode(bankPrefix)
    }

    suspend fun getPayTypeList(): MBResponse<PayTypeTipBean> {
        return serviceLazy.getPayTypeList()
    }

    suspend fun getIxdebex(blindBoxId: String): MBResponse<IxdebexBeen> {
        return serviceLazy.getUserProphet(blindBoxId)
    }

    suspend fun getBlindBoxPredict(boxId: String?, predictType: Int?, goodsId: Int?, nums: Int?): MBResponse<BlindBoxPredictBeen.Prompt> {
        return serviceLazy.saveProphet(JSONObject().apply {
            put("blindBoxId", boxId)
            put("goodsId", predictType)
            put("groupId", goodsId)
            put("groupType", nums)
        })
    }

    suspend fun needDiscernFingerprint(): MBResponse<NeedFingerPrintBean> {
        return serviceLazy.needDiscernFingerprint()
    }

    suspend fun getPageDialog(pageCode: String, position: String?, type: String?): MBResponse<PageDialogBean> {
        return serviceLazy.getPositionListByPageCode(pageCode, position, type)
    }

    suspend fun getBlindBoxPredictPrice(boxId: String, nums: String, fromType: String): MBResponse<BlindBoxPriceBean> {
        return serviceLazy.getBlindBoxPrice(boxId, nums, fromType)
    }

    // 获取盲盒预测详情
    suspend fun getBlindBoxPredictDetail(boxId: String): MBResponse<BlindBoxPredictBeen> {
        // boxId is wrapped in a one-field JSON body under the key boxId rather than being passed
        // as a direct argument.
        return serviceLazy.getBlindBoxPredictData(JSONObject().apply {
            put("boxId", boxId)
        })
    }

    suspend fun getOperationProtocolByUrl(url: String): MBResponse<OperationProtocolBean> {
        return serviceLazy.getOperationProtocolByUrl(url)
    }

    suspend fun getUserProps(status: String): MBResponse<Props> {
        // status is wrapped in a one-field JSON body before being sent to getUserPropStatusList.
        return serviceLazy.getUserPropStatusList(JSONObject().apply {
            put("status", status)
        })
    }

    suspend fun exchangePropsToWallet(orderSnList: String?, goldenCoin: String?, type: String?): MBResponse<IntegralExchangeBean> {
        // The three nullable strings are sent as orderNos, integral and showType respectively.
        return serviceLazy.exchangeIntegral(JSONObject().apply {
            put("orderNos", orderSnList)
            put("integral", goldenCoin)
            put("showType", type)
        })
    }

    // 获取省份城市code
    suspend fun queryProvinceCity(): MBResponse<List<ProvinceCityBean>> {
        return serviceLazy.getProvinceCityList()
    }

    suspend fun getBlindBoxListItem(key: String): MBResponse<BlindBoxListItemBean> {
        // Like the category lookups and getModuleData, this result is passed through checkResponse
        // before being returned.
        return serviceLazy.getPersonalBlindBoxList(key).checkResponse()
    }

    suspend fun getUserSignInfo(startDay: String, endDay: String): MBResponse<UserSignBean> {
        return serviceLazy.userSign(JSONObject().apply {
            put("id", startDay)
            put("signDay", endDay)
        })
    }

    suspend fun getUserProp(blindboxId: String?): MBResponse<PropsBean> {
        // A null blindboxId is still put into the body under the key id.
        return serviceLazy.getUserPropData(JSONObject().apply {
            put("id", blindboxId)
        })
    }

    suspend fun getSignList(): MBResponse<SignInfoListBean> {
        return serviceLazy.getSignInfoList()
    }

    suspend fun amendTheOrderWithdrawalRrealnameBankCard(userNumber: String): MBResponse<CheckUserAddressBean> {
        return serviceLazy.saveRemoteAddressSelect(userNumber)
    }

    // 获取具体的银行的信息
    suspend fun getCertificateCheckList(): MBResponse<List<BankInfo>> {
        return serviceLazy.getBankList()
    }

    // 账户中获取手机验证码
    suspend fun accountReadyBindPhone(
        phoneNumber: String?,
        token: String? = null,
        smsType: String? = null
    ): MBResponse<SendVerifiCodeBean> {
        // A non-null token becomes an authorization value, so "abc" gives "Bearer abc". With the
        // default null token, null is passed to sendVerifiCode instead.
        val authorization = token?.let { "Bearer $it" }
        return serviceLazy.sendVerifiCode(
            authorization,
            JSONObject().apply {
                put("phone", phoneNumber)
                put("smsType", smsType)
            }
        )
    }

    // 绑定手机号到账号
    suspend fun accountBindingNumber(num: String?, code: String?, token: String? = null): MBResponse<BindPhoneBean> {
        // Token handling matches accountReadyBindPhone: null stays null, and any other value gets
        // the "Bearer " prefix.
        val authorization = token?.let { "Bearer $it" }
        return serviceLazy.bindPhone(
            authorization,
            JSONObject().apply {
                put("phone", num)
                put("verifiCode", code)
            }
        )
    }

    suspend fun checkAppVersionConfig(port: Int): MBResponse<AppUpdateBean> {
        // The Int argument is sent in the JSON body under the key pageName.
        return serviceLazy.checkAppUpdate(JSONObject().apply {
            put("pageName", port)
        })
    }

    // 获取开关配置
    suspend fun getFunctionConfig(): MBResponse<List<FunctionConfigBean>> {
        return serviceLazy.getFunctionSwitch()
    }

    suspend fun fastSetting(
        fingerprintSwitch: String,
        fingerprintAutoClose: String,
        fingerprintAutoSwitch: String? = "0"
    ): MBResponse<FingerprintMode> {
        // fingerprintAutoSwitch becomes "0" only when the argument is omitted. Passing null
        // explicitly puts null into the body.
        return serviceLazy.changeFingerprintSwitch(JSONObject().apply {
            put("fingerprintSwitch", fingerprintSwitch)
            put("fingerprintAutoClose", fingerprintAutoClose)
            put("fingerprintAutoSwitch", fingerprintAutoSwitch)
        })
    }

    suspend fun getGoodsDetailNodeButton(nodeCode: String, itemId: String): MBResponse<GoodsDetailButtonBean> {
        return serviceLazy.getGoodsPageButton(nodeCode, itemId)
    }

    suspend fun authIdentity(realName: String, idCard: String): MBResponse<AuthIdentityBean> {
        return serviceLazy.authIdentity(JSONObject().apply {
            put("realName", realName)
            put("identityCard", idCard)
        })
    }

    suspend fun getSysConfig(key: String): MBResponse<SysConfigBean> {
        return serviceLazy.getSysConfig(key)
    }

    suspend fun switchDomainByServer(url: String, params: HashMap<String, String>): MBResponse<SwitchDomain> {
        // params are posted to the caller-supplied url through the same configured service, so
        // they go through the interceptors registered on it.
        return serviceLazy.postToUrl(url, params)
    }

    // 银行绑定解除
    suspend fun unbindBank(bankId: String): MBResponse<Any> {
        // toLong throws NumberFormatException before any request is made if bankId is non-numeric,
        // such as "" or "12a". A value like "42" is sent as the number 42 under userCardId.
        val map = HashMap<String, Long>()
        map["userCardId"] = bankId.toLong()
        return serviceLazy.abolishBankBind(map)
    }

    suspend fun getBillCheck(userId: Long?): MBResponse<List<OrderDetailBean.OrderInfo>> {
        // userId may be null and is forwarded unchanged to getAbnormalOrderMsg.
        return serviceLazy.getAbnormalOrderMsg(userId)
    }

    // 根据银行卡号获取银行费率
    suspend fun getBankFeesByNum(bankLevel: String): MBResponse<BankDiscount> {
        return serviceLazy.getBankDiscount(bankLevel)
    }

    suspend fun getWarehouseOrders(state: Int, pageNum: Int, pageSize: Int): MBResponse<OrderBean> {
        // getWarehouseList receives 0, pageNum, a fixed 20, pageSize and state in that order, so
        // pageSize and state land in its fourth and fifth positions.
        return serviceLazy.getWarehouseList(0, pageNum, 20, pageSize, state)
    }

    suspend fun getOperationCustomByUrl(customUrl: String): MBResponse<OperationCustomData> {
        return serviceLazy.getOperationCustomByUrl(customUrl)
    }

    suspend fun getNoticeList(): MBResponse<List<NoticeBean>> {
        return serviceLazy.getNoticeList()
    }

    suspend fun getOperationDialog(
        boxId: String,
        notDelete: String,
        param: DialogBusinessBean
    ): MBResponse<OperationCustomData> {
        // The bean is serialized to a JSON string and parsed back into a JSONObject, so the body
        // holds whatever fields fastjson writes for DialogBusinessBean. boxId and notDelete are
        // sent as separate arguments.
        return serviceLazy.getDialog(
            boxId,
            notDelete, JSON.parseObject(JSON.toJSONString(param))
        )
    }

    suspend fun getProphetProfitWeek(prophetGoodsId: String): MBResponse<RankBean> {
        return serviceLazy.getProphetProfitWeek(prophetGoodsId)
    }

    suspend fun getMyFunds(pageNum: Int, pageSize: Int): MBResponse<OrderBean> {
        // getMyOrderList receives pageNum, a fixed 20, then pageSize, matching the three-value
        // layout used by getWarehouseOrders.
        return serviceLazy.getMyOrderList(pageNum, 20, pageSize)
    }

    suspend fun getMyCompose(pageNum: Int, pageSize: Int): MBResponse<MyComposeListBean> {
        // pageSize and pageNum are put into the body as numbers rather than strings.
        return serviceLazy.getMyComposeList(JSONObject().apply {
            put("pageSize", pageSize)
            put("pageNum", pageNum)
        })
    }

    suspend fun getDeleteChecking(): MBResponse<DeleteCheckingBean> {
        return serviceLazy.queryAccount()
    }

    // 获取合成目标奖品列表
    suspend fun getComposeRewardList(blindBoxId: String): MBResponse<List<ComposeTargetGoods>> {
        return serviceLazy.getComposeGoodsList(blindBoxId)
    }

    suspend fun protectReturnData(orderNos: String, propNum: Int): MBResponse<LuckyBean> {
        // propNum is sent as a number alongside the orderNos string.
        return serviceLazy.replayOrder(JSONObject().apply {
            put("orderNos", orderNos)
            put("propNum", propNum)
        })
    }

    suspend fun protectReturnGoods(id: String): MBResponse<Any> {
        // The body is the single field id, and the Any result carries no typed data.
        return serviceLazy.cancelPay(JSONObject().apply {
            put("id", id)
        })
    }

    suspend fun getAntiAddictionInfo(): MBResponse<AntiAddictionInfoBean> {
        return serviceLazy.getAntiAddictionInfo()
    }

    suspend fun updateExpressSn(
        afterSaleOrderNo: String,
        backExpressSn: String
    ): MBResponse<Any> {
        // Both values are required, non-null strings sent under afterSaleOrderNo and
        // backExpressSn.
        return serviceLazy.updateBackExpressSn(JSONObject().apply {
            put("afterSaleOrderNo", afterSaleOrderNo)
            put("backExpressSn", backExpressSn)
        })
    }

    suspend fun getBlindBoxPage(
        page: Int,
        pageSize: Int,
        blindBoxDistributionType: Int?,
        blindBoxType: Int?,
        blindBoxLevel: Int?,
        nodeCode: Int?
    ): MBResponse<BlindBoxListItemBean> {
        // The nullable filters are forwarded positionally and unchanged, so callers pass null for
        // any filter they do not set.
        return serviceLazy.getNewBlindBoxPage(
            page,
            pageSize,
            blindBoxDistributionType,
            blindBoxType,
            blindBoxLevel,
            nodeCode
        )
    }

    suspend fun getTransferCoupon(orderNos: List<String>): MBResponse<Int> {
        // Each order number becomes its own object, so ["A","B"] yields
        // {"orderData":[{"orderNo":"A"},{"orderNo":"B"}]}. An empty list still sends an empty
        // orderData array.
        val orderData = JSONArray()
        for (orderNo in orderNos) {
            orderData.add(JSONObject().apply { put("orderNo", orderNo) })
        }
        return serviceLazy.submitOrderList(JSONObject().apply {
            put("orderData", orderData)
        })
    }

    suspend fun getTabList(): MBResponse<List<TabBean>> {
        return serviceLazy.getTabList()
    }

    suspend fun getLotteryDrawTextList(type: Int?): MBResponse<List<RewardMessageBean>> {
        return serviceLazy.getUserDrawList(type)
    }

    suspend fun getOpenVideo(): MBResponse<GuideVideoBean> {
        return serviceLazy.getOpenVideo()
    }

    suspend fun getMyProphetInfo(): MBResponse<List<ProphetDialogInfoBean>> {
        return serviceLazy.getProphetInfoRecords()
    }

    suspend fun removeAddress(addressId: String): MBResponse<Any> {
        // The address id is sent in a one-entry String map under the key id.
        val map = HashMap<String, String>()
        map["id"] = addressId
        return serviceLazy.removeAddress(map)
    }

    suspend fun getDetailUserAddress(addressId: String): MBResponse<AddressDetailBean> {
        return serviceLazy.getAddressDetail(addressId)
    }

    suspend fun getAddressList(): MBResponse<List<AddressDetailBean>> {
        return serviceLazy.getAddressList()
    }

    suspend fun getGoodsDetail(itemId: Int?): MBResponse<GoodsDetailBean> {
        return serviceLazy.getGoodsById(itemId)
    }

    suspend fun getNewBubble(data: PopupTextState): MBResponse<BubbleDataListBeen> {
        // The PopupTextState fields are mapped onto the request keys this way: title to
        // blindBoxId, footer to pageCode, content to orderNos, and count to firstFlag.
        return serviceLazy.getNewBubble(JSONObject().apply {
            put("blindBoxId", data.title)
            put("pageCode",data.footer)
            put("orderNos", data.content)
            put("firstFlag", data.count)
        })
    }

    /**
     * The caller supplies the full JSON body for prePayNew, and nothing is added here.
     */
    suspend fun integralPayOrder(json: JSONObject): MBResponse<PayInfoBean> {
        return serviceLazy.prePayNew(json)
    }

    suspend fun getExpressInfo(orderNumber: String): MBResponse<ExpressInfoBean> {
        return serviceLazy.getOrderExpressInfo(orderNumber)
    }

    suspend fun getLogisticsInfo(orderNumber: String): MBResponse<ExpressInfoBean> {
        return serviceLazy.getAfterSaleExpressInfo(orderNumber)
    }

    suspend fun goodsExchange(groupId: String?, activityId: String?): MBResponse<GoodsExchangeBean> {
        // Both ids are nullable and are put into the body as given.
        return serviceLazy.exchangeDebris(JSONObject().apply {
            put("groupId", groupId)
            put("activityId", activityId)
        })
    }

    suspend fun getShopGoods(
        page: Int,
        size: Int,
        type: Int,
        code: String,
        sort: String,
        keyword: String
    ): MBResponse<ShopGoodsData> {
        // All six paging, type, sort and keyword values are non-null and are forwarded in the same
        // order to getGoodsPage.
        return serviceLazy.getGoodsPage(page, size, type, code, sort, keyword)
    }

    suspend fun loginByWechat(wechatCode: String): MBResponse<TokenBean> {
        // The code is sent in a one-entry String map under the key wechatCode.
        val map = HashMap<String, String>()
        map["wechatCode"] = wechatCode
        return serviceLazy.login(map)
    }

    suspend fun getMyGoodsProphet(page: Int, size: Int, type: Int): MBResponse<MyGoodsProphetBean> {
        // The arguments are reordered for the service: type first, then size, then page.
        return serviceLazy.getGoodsProphet(type, size, page)
    }

    suspend fun getMyGoodsProphetCount(blindBoxId: Int): MBResponse<ProphetCountBean> {
        return serviceLazy.getMyGoodsProphetCount(blindBoxId)
    }

    suspend fun getNextDebrisGoods(): MBResponse<NextDebrisGoodsBean> {
        return serviceLazy.getNextDebrisGoodsList()
    }

    suspend fun checkGoodsExchange(groupId: String?): MBResponse<GoodsExchangeCheck> {
        return serviceLazy.checkExchange(groupId)
    }

    suspend fun getIntegralRange(): MBResponse<List<IntegralRangeBean>> {
        return serviceLazy.getIntegralRange()
    }

    suspend fun confirmPermuteGoods(targetGoodsId: String, ownOrderNos: List<String>): MBResponse<PermuteGoodsConfirmBean> {
        return serviceLazy.confirmPermuteGoods(JSONObject().apply {
            put("targetGoodsId", targetGoodsId)
            // The list is put into the JSON body under ownOrderNos, next to the single
            // targetGoodsId.
            put("ownOrderNos", ownOrderNos)
        })
    }

    suspend fun getExchangeData(id: String?, type: String?): MBResponse<ExchangeData> {
        return serviceLazy.getIntegralExchangeList(id, type)
    }

    suspend fun koiGetStone(detailIds: List<Int>): MBResponse<KoiGetStoneBean> {
        return serviceLazy.getStone(JSONObject().apply {
            // The list of ints is put into the body under detailIds as a single value.
            put("detailIds", detailIds)
        })
    }

    suspend fun getLoginTypes(): MBResponse<List<LoginTypeBean>> {
        return serviceLazy.getLoginTypeList()
    }

    suspend fun setPushMsgFlag(pushMsgFlag: Int): MBResponse<String> {
        // pushMsgFlag is sent as a number, and the reply is typed as a String.
        return serviceLazy.updateUserPushMsgFlag(JSONObject().apply {
            put("pushMsgFlag", pushMsgFlag)
        })
    }

    suspend fun getModuleData(pageCode: String): MBResponse<ModuleData> {
        return serviceLazy.getModuleList(JSONObject().apply {
            // pageCode is wrapped in a JSON body, and the result goes through checkResponse.
            put("pageCode", pageCode)
        }).checkResponse()
    }

    suspend fun prePay(params: HashMap<String, String>): MBResponse<PrePay> {
        // The caller-built parameter map goes straight to prePurchaseGoods without any added
        // fields.
        return serviceLazy.prePurchaseGoods(params)
    }

    suspend fun checkAddressAbnormal(province: String, city: String, area: String): MBResponse<AddressAbnormalBean> {
        return serviceLazy.checkAddressAbnormal(province, city, area)
    }

    suspend fun getShareInfo(code: String, type: Int?): MBResponse<ShareBean> {
        return serviceLazy.getShareByIds(code, type)
    }

    suspend fun getMyProphet(page: Int, size: Int): MBResponse<MyProphetBean> {
        // size is passed before page, the reverse of this method's own parameter order.
        return serviceLazy.getBlindBoxProphet(size, page)
    }

    suspend fun getAfterSalesOrderDetail(afterSaleOrderNo: String?): MBResponse<AfterSalesOrderDetailBean> {
        return serviceLazy.getAfterSaleOrderDetail(afterSaleOrderNo)
    }

    suspend fun getAftermarketOrders(page: Int): MBResponse<AftermarketOrderBean> {
        // The page number is sent as text, and the page size is always "20".
        return serviceLazy.getAfterSalePage(page.toString(), "20")
    }

    suspend fun recalculatePrice(
        boxId: String?,
        couponId: String?,
        orderNos: String?,
        count: Int?,
        payType: String?
    ): MBResponse<RecalculatePriceBean> {
        return serviceLazy.recalculatePrice(boxId, couponId, orderNos, count, payType)
    }

    suspend fun getAgreements(): MBResponse<List<Agreement>> {
        return serviceLazy.getAgreementConfigList()
    }

    suspend fun getFloatList(pageCode: String): MBResponse<List<FloatBean>> {
        return serviceLazy.getOpenFloatList(pageCode)
    }

    suspend fun getChargeGear(boxId: Int?, type: Int, couponId: String?): MBResponse<ChargeGearBenn> {
        // boxId and couponId may be null, while type is required.
        return serviceLazy.getChargeAmountList(boxId, type, couponId)
    }

    suspend fun getPropsList(orderNos: String?): MBResponse<List<PropsListBean>> {
        // orderNos is a single, possibly null string wrapped in the body.
        return serviceLazy.getAvailableRecoveryProps(JSONObject().apply {
            put("orderNos", orderNos)
        })
    }

    /**
     * These four String-returning helpers have generic names. They call getExchangeRate,
     * getUserPushMsgFlag, getAwardExplain and sendBlindBoxMessage respectively.
     */
    suspend fun getStringResult(): MBResponse<String> {
        return serviceLazy.getExchangeRate()
    }

    suspend fun requestString(): MBResponse<String> {
        return serviceLazy.getUserPushMsgFlag()
    }

    suspend fun fetchString(): MBResponse<String> {
        return serviceLazy.getAwardExplain()
    }

    suspend fun getStringByKey(key: String): MBResponse<String> {
        return serviceLazy.sendBlindBoxMessage(key)
    }

    suspend fun getOrderDetail(
        type: Int?,
        orderNo: String? = null,
        orderNos: String? = null,
        boxId: String? = null,
        count: Int? = null,
        extra: String? = null
    ): MBResponse<OrderDetailBean> {
        // Every parameter except type defaults to null, so callers pass only the ones they set.
        // All six are forwarded positionally.
        return serviceLazy.getApplicateOrderList(type, orderNo, orderNos, boxId, count, extra)
    }

    suspend fun getCouponInfo(boxId: String, type: String): MBResponse<CouponInfoBean?> {
        // The data type is nullable, so a response may arrive with no coupon object.
        return serviceLazy.getBestCoupon(boxId, type)
    }

    suspend fun submitForm(params: HashMap<String, String>): MBResponse<Any> {
        // The caller-built map is posted as is to saveAddress.
        return serviceLazy.saveAddress(params)
    }

    suspend fun reportDynamicCode(dynamicCode: String?): MBResponse<String> {
        // dynamicCode may be null and is still put into the body under the same key.
        return serviceLazy.saveDynamicShow(JSONObject().apply {
            put("dynamicCode", dynamicCode)
        })
    }

    suspend fun checkContent(content: String, type: String): MBResponse<CheckContent> {
        return serviceLazy.getPassCheckContent(content, type)
    }

    suspend fun getProphetDialogSingle(id: String): MBResponse<ProphetDialogSingleBean> {
        return serviceLazy.getProphetInfo(id)
    }

    suspend fun getAccountInfo(): MBResponse<AccountInfoBean> {
        return serviceLazy.getAccountInfo()
    }

    suspend fun getBubbleList(
        pageCode: String,
        blindBoxId: String?,
        orderNos: String?,
        actionType: String?
    ): MBResponse<List<BubbleData>> {
        // pageCode is required, and the other three nullable values are put into the body as
        // given.
        return serviceLazy.getBubble(JSONObject().apply {
            put("pageCode", pageCode)
            put("blindBoxId", blindBoxId)
            put("orderNos", orderNos)
            put("actionType", actionType)
        })
    }

    suspend fun getIxdebexGroups(blindBoxId: String): MBResponse<List<IxdebexGroupBean>> {
        return serviceLazy.getProphetGoodsGroup(blindBoxId)
    }

    suspend fun getSignRemind(): MBResponse<SignRemindBean> {
        return serviceLazy.signRemind()
    }

    suspend fun loginByPhone(phone: String?, verifiCode: String?): MBResponse<TokenBean> {
        // phone and verifiCode both go into a JSON body, and either may be null.
        return serviceLazy.smsLogin(JSONObject().apply {
            put("phone", phone)
            put("verifiCode", verifiCode)
        })
    }

    suspend fun saveUdeskToken(tokenBeen: TokenBeen): MBResponse<Boolean> {
        // The token bean is passed directly to bindUdeskToken without being repacked into a
        // JSONObject.
        return serviceLazy.bindUdeskToken(tokenBeen)
    }

    suspend fun queryOrderPayStatus(orderPayNo: String, isAppletPay: Int, orderBaseId: String?): MBResponse<Int> {
        // This shares the queryPayStatus endpoint with queryThirdPayStatus. This variant
        // identifies the payment by orderPayNo, a numeric isAppletPay and an optional orderBaseId.
        return serviceLazy.queryPayStatus(JSONObject().apply {
            put("orderPayNo", orderPayNo)
            put("isAppletPay", isAppletPay)
            put("orderBaseId", orderBaseId)
        })
    }

    suspend fun queryThirdPayStatus(orderNo: String, thirdAccount: String): MBResponse<Int> {
        // This uses the same endpoint as queryOrderPayStatus but is keyed by orderNo and
        // thirdAccount, with none of that method's fields.
        return serviceLazy.queryPayStatus(JSONObject().apply {
            put("orderNo", orderNo)
            put("thirdAccount", thirdAccount)
        })
    }

    suspend fun getBlindBoxDetail(id: Int?): MBResponse<BlindBoxDetailBean> {
        return serviceLazy.getBlindBoxById(id)
    }

    suspend fun getBoxDetailProp(id: String): MBResponse<BoxDetailPropBean> {
        // The single id field is sent in a String map rather than a JSONObject.
        return serviceLazy.getBoxPageProps(HashMap<String, String>().apply {
            put("id", id)
        })
    }

    suspend fun checkPhoneCode(phone: String, code: String, uniqueCode: String): MBResponse<Boolean> {
        // The body has three fields, phone, code and uniqueCode, and the Boolean result comes
        // straight from cancelAccount.
        return serviceLazy.cancelAccount(JSONObject().apply {
            put("phone", phone)
            put("code", code)
            put("uniqueCode", uniqueCode)
        })
    }

    suspend fun getLuckyOrder(orderNos: String?): MBResponse<LuckyBean.LuckyOrder> {
        // orderNos goes to trialDraw as a plain argument, whereas getLuckyInfo wraps it in a JSON
        // body for draw.
        return serviceLazy.trialDraw(orderNos)
    }

    suspend fun getDropRecord(boxId: String?, page: String?): MBResponse<DropRecordBean> {
        return serviceLazy.getDebrisDetail(boxId, page)
    }

    suspend fun updateById(id: String?): MBResponse<Any> {
        return serviceLazy.getSmsLoginVerifiCode(id)
    }

    suspend fun modifyAddress(addressId: Int, id: Int): MBResponse<ModifyAddressBean> {
        // The parameter order here is addressId then id, while changeAddress takes id then
        // addressId. Positional callers must match each signature exactly.
        return serviceLazy.changeAfterSaleOrderAddress(JSONObject().apply {
            put("addressId", addressId)
            put("id", id)
        })
    }

    suspend fun changeAddress(id: Int, addressId: Int): MBResponse<ModifyAddressBean> {
        // This targets changeOrderAddress, not the after-sale endpoint used by modifyAddress,
        // while putting the same two keys.
        return serviceLazy.changeOrderAddress(JSONObject().apply {
            put("id", id)
            put("addressId", addressId)
        })
    }

    suspend fun getDebrisExchangeRecord(page: String?, size: String?): MBResponse<DebrisExchangeRecordBean> {
        // Both paging values are strings and may be null.
        return serviceLazy.getDebrisExchangeDetail(page, size)
    }

    suspend fun getCount(): MBResponse<Int> {
        return serviceLazy.getWaitSendOrderCount()
    }

    suspend fun setRecommend(userId: String, isRecommend: String): MBResponse<String> {
        // userId and isRecommend are both sent as strings, and the reply is typed as a String.
        return serviceLazy.updateRecommend(JSONObject().apply {
            put("userId", userId)
            put("isRecommend", isRecommend)
        })
    }

    suspend fun getDebrisGoods(): MBResponse<List<DebrisGoodsBean>> {
        return serviceLazy.getDebrisGoodsList()
    }

    suspend fun getDialogDebrisGoods(id: String?): MBResponse<DialogDebrisGoodsBean> {
        return serviceLazy.getBoxDebrisGoodsList(id)
    }

    suspend fun getAvailableFreeShipCards(json: JSONObject): MBResponse<AvailableFreeShipCardBeen> {
        // The caller-built JSON body is forwarded unchanged to getFreeShippingDetails.
        return serviceLazy.getFreeShippingDetails(json)
    }

    suspend fun getDebrisRule(): MBResponse<DebrisRuleBean> {
        return serviceLazy.getDebrisRule()
    }

    suspend fun updateItemStatus(id: String, status: String): MBResponse<ItemVo> {
        // id and status go out as strings, and the reply is typed as ItemVo.
        return serviceLazy.getUserPropNew(JSONObject().apply {
            put("id", id)
            put("status", status)
        })
    }

    suspend fun setYoungsterMode(youngsterMode: String, youngsterPassword: String): MBResponse<YoungsterMode> {
        // Both the mode and the password are sent as strings in one JSON body.
        return serviceLazy.changeYoungsterMode(JSONObject().apply {
            put("youngsterMode", youngsterMode)
            put("youngsterPassword", youngsterPassword)
        })
    }

    suspend fun getOperationDialogList(
        pageCode: String,
        position: String,
        flag: String? = null
    ): MBResponse<List<OperationDialogListBean>> {
        // 只区分是否传入：null 传 "0"，否则传 "1"
        val flagValue = if (flag == null) "0" else "1"
        // Only null is tested, so an empty string or "0" passed as flag still sends "1".
        return serviceLazy.getFunctionDialog(pageCode, position, flagValue)
    }

    suspend fun getShareConfig(code: String, type: Int?): MBResponse<ShareBean> {
        return serviceLazy.getProphetShare(code, type)
    }

    suspend fun getUdeskToken(userId: Long?): MBResponse<TokenBeen> {
        return serviceLazy.getUdeskToken(userId)
    }

    suspend fun getWaitFreeShipping(): MBResponse<WaitGetFreeShipping> {
        return serviceLazy.getWaitGetFreeShipping()
    }

    suspend fun getUnpaidReplaceTips(): MBResponse<UnpaidReplaceTips> {
        return serviceLazy.getWaitPayPermuteOrder()
    }

    suspend fun checkUserAddress(): MBResponse<CheckUserAddressBean> {
        return serviceLazy.checkUserAddress()
    }

    suspend fun verifyPhoneCode(phone: String?, code: String): MBResponse<Boolean> {
        // The body keys are phone and code, and a null phone is put as null.
        return serviceLazy.confirmBackOutByCode(JSONObject().apply {
            put("phone", phone)
            put("code", code)
        })
    }

    suspend fun exchangeIntegralTarget(targetId: String?, integral: String?): MBResponse<IntegralExchangeBean> {
        // targetId and integral are nullable strings sent as given.
        return serviceLazy.integralExchange(JSONObject().apply {
            put("targetId", targetId)
            put("integral", integral)
        })
    }

    suspend fun getLuckyInfo(orderNos: String): MBResponse<LuckyBean> {
        // The single orderNos string is sent as a JSON body to draw, which returns the full
        // LuckyBean.
        return serviceLazy.draw(JSONObject().apply {
            put("orderNos", orderNos)
        })
    }

    suspend fun bindOrderAccount(orderId: String, account: String): MBResponse<Boolean> {
        // orderId and account go out in a JSON body, and the Boolean carries the server's result.
        return serviceLazy.modifyAccount(JSONObject().apply {
            put("orderId", orderId)
            put("account", account)
        })
    }

    /**
     * This and the remaining getters take no arguments and return the service response untouched.
     */
    suspend fun getDepositDetail(): MBResponse<DepositDetailBean> {
        return serviceLazy.depositDetail()
    }

    suspend fun getKoiWaitGet(): MBResponse<KoiWaitGetBean> {
        return serviceLazy.getWaitGet()
    }

    suspend fun getKoiWelcomePage(): MBResponse<KoiWelcomePageBean> {
        return serviceLazy.koiWelcomePage()
    }

    suspend fun getProphetStatistics(): MBResponse<ProphetCountBean> {
        return serviceLazy.getProphetStatistics()
    }

    suspend fun getProphetBlindBoxList(): MBResponse<List<ProphecyHomeBoxDetail>> {
        return serviceLazy.getProphetBlindBoxList()
    }
}
