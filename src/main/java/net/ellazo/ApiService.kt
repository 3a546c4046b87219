/*
 * Declares the backend HTTP contract that Retrofit turns into a working client. Each method is a
 * suspend function that maps one GET or POST to a path and returns an MBResponse wrapping the
 * expected bean or list. Retrofit appends @Query arguments to the URL and leaves out those that
 * are null. It serializes @Body arguments (fastjson JSONObject, HashMap or a typed bean) through
 * the configured converter, and decodes the reply into the declared type. Paths without a leading
 * slash resolve against the base URL's path, paths with one resolve from the host root, and @Url
 * methods take their whole target from the caller. The interface holds no state and enforces no
 * call order.
 */
package net.ellazo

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
import com.zalrotia.mysterytiantianbox.bean.ConfirmBindCardResult
import com.zalrotia.mysterytiantianbox.bean.CouponInfoBean
import com.zalrotia.mysterytiantianbox.bean.DanMuBean
import com.zalrotia.mysterytiantianbox.bean.DebrisExchangeRecordBean
import com.zalrotia.mysterytiantianbox.bean.DebrisGoodsBean
import com.zalrotia.mysterytiantianbox.bean.DebrisRuleBean
import com.zalrotia.mysterytiantianbox.bean.DeleteCheckingBean
import com.zalrotia.mysterytiantianbox.bean.DepositDetailBean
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
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBean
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
import com.zalrotia.mysterytiantianbox.bean.RefundDetailBean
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

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * There is no implementation here: Retrofit's create() builds a proxy, and each suspend call
 * performs the request and returns the decoded body. It throws instead of returning when the HTTP
 * status is not 2xx (HttpException) or the network fails (an IOException), so callers need to
 * catch around each call.
 */
interface ApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL. Both values are non-null Strings, so an empty string is still sent
     * as boxId= rather than left out.
     */
    @GET("/api/blindBox/getPassCheckContent")
    suspend fun getPassCheckContent(@Query("boxId") boxId: String, @Query("type") type: String) :
            MBResponse<CheckContent>

    /**
     * Paging plus four optional filters. A null argument leaves its key out of the URL, so
     * getNewBlindBoxPage(1, 20, null, 5, null, null) requests
     * api/blindBox/newPage?pageNum=1&pageSize=20&id=5. Keys appear in parameter order.
     */
    @GET("api/blindBox/newPage")
    suspend fun getNewBlindBoxPage(
        @Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int, @Query("categoryId")categoryId:Int?
        , @Query("id")id:Int?,@Query("showType")showType:Int?,@Query("type")type:Int?
    ) :
            MBResponse<BlindBoxListItemBean>

    /**
     * goodsId is nullable; passing null sends the request with no query string at all.
     */
    @GET("api/blindBox/fragmentBlindBoxList")
    suspend fun getFragmentBlindBoxList(@Query("goodsId") goodsId: String?) :
            MBResponse<BlindBoxListItemBean>

    /**
     * The Kotlin parameter is called pageNum, but its value goes out under the query key pageKey
     * and is a String, not an Int; null drops the key.
     */
    @GET("api/blindBox/personalBlindBoxList")
    suspend fun getPersonalBlindBoxList(@Query("pageKey") pageNum: String?) :
            MBResponse<BlindBoxListItemBean>

    /**
     * A null id omits the id parameter entirely, so the request reaches getById without an
     * identifier.
     */
    @GET("api/blindBox/getById")
     suspend fun getBlindBoxById(@Query("id") id:Int?):
            MBResponse<BlindBoxDetailBean>

    @GET("api/blindBox/sendMessage")
    suspend fun sendBlindBoxMessage(@Query("deviceId")deviceId:String):
            MBResponse<String>

    /**
     * blindBoxId is a non-null String here, so an empty value is still sent as blindBoxId=.
     */
    @GET("api/user/getUserBuffProgress")
    suspend fun getUserBuffProgress(@Query("blindBoxId") blindBoxId:String):
            MBResponse<BuffProgressBean>

    /**
     * blindBoxId is a Long here while neighbouring endpoints take it as String or Int. Retrofit
     * writes query values as text, so 1024L goes out as blindBoxId=1024.
     */
    @GET("api/user/getUserMaxDrawNumber")
    suspend fun getUserMaxDrawNumber(@Query("blindBoxId") blindBoxId:Long):
            MBResponse<Int>

    /**
     * The credential map travels as the request body through the converter, not as query values,
     * so none of it appears in the URL. Every value must already be a String.
     */
    @POST("api/user/login")
    suspend fun login(@Body map:HashMap<String,String>):MBResponse<TokenBean>

    /**
     * All three values are required Strings, so a caller with no coupon must still pass one; an
     * empty couponId is sent as couponId= rather than omitted.
     */
    @GET("api/order/getBlindBoxPrice")
    suspend fun getBlindBoxPrice(@Query("boxId") boxId:String,
                                 @Query("boxNum") boxNum:String,@Query("couponId") couponId:String):
            MBResponse<BlindBoxPriceBean>

    /**
     * The body is a free-form fastjson JSONObject, so field names are set by the caller and not
     * checked at compile time. A misspelt key only surfaces in the server's answer.
     */
    @POST("api/order/draw")
    suspend fun draw(@Body jsonBody: JSONObject): MBResponse<LuckyBean>

    /**
     * Unlike draw, this returns the nested LuckyBean.LuckyOrder type directly. A null blindBoxId
     * is left out of the URL.
     */
    @GET("api/order/trialDraw")
    suspend fun trialDraw(@Query("blindBoxId")id:String?): MBResponse<LuckyBean.LuckyOrder>

    /**
     * Uses the same JSONObject body style and the same LuckyBean result type as draw, so code that
     * reads draw results can read these too.
     */
    @POST("api/order/replay")
    suspend fun replayOrder(@Body jsonBody: JSONObject): MBResponse<LuckyBean>

    @GET("api/blindBox/openVideo")
    suspend fun getOpenVideo(): MBResponse<GuideVideoBean>

    /**
     * orderNos is one required String sent as a single query parameter; Retrofit neither splits
     * nor joins it.
     */
    @GET("api/permute/chargePermute")
    suspend fun chargePermute(@Query("orderNos") orderNos:String): MBResponse<DisplaceTipsBean>

    @POST("api/order/integralExchange")
    suspend fun integralExchange(@Body jsonBody: JSONObject): MBResponse<IntegralExchangeBean>

    /**
     * exchangeDebris and exchangeIntegral below both POST a JSONObject, but they decode into
     * different beans, GoodsExchangeBean and IntegralExchangeBean.
     */
    @POST("api/debris/exchange")
    suspend fun exchangeDebris(@Body jsonBody: JSONObject): MBResponse<GoodsExchangeBean>

    @POST("api/integral/exchange")
    suspend fun exchangeIntegral(@Body jsonBody: JSONObject): MBResponse<IntegralExchangeBean>

    /**
     * Both parameters are nullable and each null one is dropped, so the same call can be made with
     * orderNos, showType, both or neither.
     */
    @GET("api/integral/exchangeList")
    suspend fun getIntegralExchangeList(@Query("orderNos") orderNos:String?, @Query("showType") showType:String?):
            MBResponse<ExchangeData>

    //获取我的碎片数据
    @GET("api/debris/getDebrisGoodsList")
    suspend fun getDebrisGoodsList():MBResponse<List<DebrisGoodsBean>>

    /**
     * The type argument is a List, so the converter expects a JSON array for the payload part of
     * the response.
     */
    @GET("api/integral/getIntegralRange")
    suspend fun getIntegralRange():MBResponse<List<IntegralRangeBean>>

    /**
     * status, pageSize and pageNum are non-null Ints, so each key is present in every request.
     */
    @GET("api/order/myOrderList")
    suspend fun getMyOrderList(@Query("status") status:Int , @Query("pageSize") pageSize:Int,@Query("pageNum")pageNum:Int):
            MBResponse<OrderBean>

    /**
     * All five Int filters are required. Keys follow parameter order, giving
     * type=..&status=..&pageSize=..&pageNum=..&goodsType=..
     */
    @GET("api/order/myWarehouseList")
    suspend fun getWarehouseList(@Query("type") type:Int , @Query("status") status:Int,@Query("pageSize")pageSize:Int,
        @Query("pageNum") pageNum: Int,@Query("goodsType") goodsType: Int) :
            MBResponse<OrderBean>

    /**
     * Every argument is nullable, so any mix can be sent. With only orderNos = "A1" and addressId
     * = 7, for example, the URL carries just orderNos=A1&addressId=7.
     */
    @GET("api/order/applicateOrderList")
    suspend fun getApplicateOrderList(
        @Query("id")id:Int?,
        @Query("orderNos")orderNos:String?,
        @Query("goodsId")goodsId:String?,
        @Query("goodsNum")goodsNum:String?,
        @Query("addressId")addressId:Int?,
        @Query("currencyType")currencyType:String?
    ): MBResponse<OrderDetailBean>

    /**
     * Takes the same keys as getApplicateOrderList except id, so a caller can resend those values
     * after one of them changes and read the new figures from RecalculatePriceBean.
     */
    @GET("api/order/recalculatePrice")
    suspend fun recalculatePrice(
        @Query("orderNos")orderNos:String?,
        @Query("goodsId")goodsId:String?,
        @Query("goodsNum")goodsNum:String?,
        @Query("addressId")addressId:Int?,
        @Query("currencyType")currencyType:String?
    ): MBResponse<RecalculatePriceBean>

    @POST("api/order/changeOrderAddress")
    suspend fun changeOrderAddress(@Body jsonBody: JSONObject): MBResponse<ModifyAddressBean>

    /**
     * Same body style as changeOrderAddress but under the orderAfterSale path; both decode into
     * ModifyAddressBean.
     */
    @POST("api/orderAfterSale/changeOrderAddress")
    suspend fun changeAfterSaleOrderAddress(@Body jsonBody: JSONObject): MBResponse<ModifyAddressBean>

    /**
     * The payload is a bare Int; how it is interpreted is left to the caller.
     */
    @POST("api/order/submitOrderList")
    suspend fun submitOrderList(@Body jsonBody: JSONObject):MBResponse<Int>

    /**
     * The result type is Any, so the payload has no typed target and callers can only act on the
     * wrapper.
     */
    @POST("api/order/cancelPay")
    suspend fun cancelPay(@Body jsonBody: JSONObject):MBResponse<Any>

    @GET("api/order/queryExpressInfo")
    suspend fun getOrderExpressInfo(@Query("orderNo") orderNo:String):MBResponse<ExpressInfoBean>

    /**
     * Page number and size are nullable Strings here rather than Ints; a null one is dropped from
     * the query.
     */
    @GET("api/orderAfterSale/page")
    suspend fun getAfterSalePage(@Query("pageNum")pageNum:String? ,@Query("pageSize")pageSize:String?):
            MBResponse<AftermarketOrderBean>

    @POST("api/order/modifyAccount")
    suspend fun modifyAccount(@Body jsonBody: JSONObject):MBResponse<Boolean>

    @GET("api/pay/getPayTypeListV3")
    suspend fun getPayTypeList():MBResponse<PayTypeTipBean>

    /**
     * Takes a typed RecoverRequestBeen body rather than a JSONObject. getRecoveryPriceInfo below
     * takes the same type, so one request object can be sent to both endpoints.
     */
    @POST("api/order/recoveryV1d3")
    suspend fun recoverOrder(@Body mRecoverRequestBeen: RecoverRequestBeen):MBResponse<RecoveryResponseBeen>

    @POST("api/order/recoveryPriceInfo")
    suspend fun getRecoveryPriceInfo(@Body mRecoverRequestBeen: RecoverRequestBeen):MBResponse<CalculateResult>

    //预测接口
    @GET("api/blindBox/prophetInfo")
    suspend fun getProphetInfo(@Query("blindBoxId")blindBoxId:String): MBResponse<ProphetDialogSingleBean>

    /**
     * Returns the nested BlindBoxPredictBeen.Prompt type, not the whole BlindBoxPredictBeen that
     * getBlindBoxPredictData returns.
     */
    @POST("api/prophetgoods/saveProphet")
    suspend fun saveProphet(@Body jsonBody: JSONObject):MBResponse<BlindBoxPredictBeen.Prompt>

    @GET("api/prophetgoods/getUserProphet")
    suspend fun getUserProphet(@Query("blindBoxId")blindBoxId:String): MBResponse<IxdebexBeen>

    /**
     * Decodes a list of groups; the box id is a required String.
     */
    @GET("api/prophetgoods/getProphetGoodsGroup")
    suspend fun getProphetGoodsGroup(@Query("blindBoxId")blindBoxId:String): MBResponse<List<IxdebexGroupBean>>

    /**
     * The parameter is named key and typed Int, but its value is sent under blindBoxId.
     */
    @GET("api/prophetChallengeData/getProphetRecord")
    suspend fun getProphetRecord(@Query("blindBoxId")key:Int): MBResponse<ProphetRecordBean>

    @POST("api/predictProp/blindBoxPredictData")
    suspend fun getBlindBoxPredictData(@Body jsonBody: JSONObject): MBResponse<BlindBoxPredictBeen>

    @POST("api/predictProp/getUserproPhetData")
    suspend fun getUserProphetData(): MBResponse<ProphetStatusBean>
    //个人中心
    @GET("api/sys/getAgreementConfigAboutMi")
    suspend fun getAboutMiAgreementConfig():MBResponse<List<AboutUsBean>>

    @GET("api/sys/getAgreementConfigList")
    suspend fun getAgreementConfigList():MBResponse<List<Agreement>>

    @GET("api/tab/list")
    suspend fun getTabList():MBResponse<List<TabBean>>

    /**
     * Takes a HashMap<String, String> body, so numeric values must be turned into Strings by the
     * caller before the call.
     */
    @POST("api/myProp/boxPagePropData")
    suspend fun getBoxPageProps(@Body map: HashMap<String, String>):MBResponse<BoxDetailPropBean>

    /**
     * getUserPropNew, getUserPropStatusList, getUserPropData and the other myProp calls all POST a
     * JSONObject. Each decodes into its own bean type.
     */
    @POST("api/myProp/userPropGetNew")
    suspend fun getUserPropNew(@Body jsonBody: JSONObject):MBResponse<ItemVo>

    @GET("api/user/info")
    suspend fun getUserInfo():MBResponse<UserInfo>

    @GET("api/order/wait/send/count")
    suspend fun getWaitSendOrderCount():MBResponse<Int>

    /**
     * All three region codes are required non-null Strings, so a caller lacking one must still
     * pass a value.
     */
    @GET("api/address/checkAddressAbnormal")
    suspend fun checkAddressAbnormal(@Query("provinceCode")provinceCode:String,@Query("cityCode")cityCode:String,@Query("districtCode")districtCode:String):
            MBResponse<AddressAbnormalBean>

    @GET("api/checkAddressAbnormal/checkUserAddress")
    suspend fun checkUserAddress():MBResponse<CheckUserAddressBean>

    /**
     * type may be null, in which case the request carries no query string.
     */
    @GET("api/checkAddressAbnormal/saveRemoteAddressSelect")
    suspend fun saveRemoteAddressSelect(@Query("type")type:String?):MBResponse<CheckUserAddressBean>

    @GET("api/address/list")
    suspend fun getAddressList():MBResponse<List<AddressDetailBean>>

    /**
     * saveAddress and removeAddress both POST a HashMap<String, String>, so an id has to go in as
     * its String form. The results are typed Any.
     */
    @POST("api/address/save")
    suspend fun saveAddress(@Body map: HashMap<String, String>): MBResponse<Any>

    /**
     * id is a required String here, while several other detail lookups take a nullable Int.
     */
    @GET("api/address/detail")
    suspend fun getAddressDetail(@Query("id") id:String):MBResponse<AddressDetailBean>

    @GET("api/address/provinceCity")
    suspend fun getProvinceCityList():MBResponse<List<ProvinceCityBean>>

    @POST("api/address/remove")
    suspend fun removeAddress(@Body map: HashMap<String, String>):MBResponse<Any>

    /**
     * POST without a body; the endpoint gets no parameters of its own from this call.
     */
    @POST("api/userRefund/userRefundData")
    suspend fun getUserRefundData(): MBResponse<RefundDetailBean>

    @POST("api/orderAfterSale/updateBackExpressSn")
    suspend fun updateBackExpressSn(@Body jsonBody: JSONObject): MBResponse<Any>

    /**
     * A null afterSaleOrderNo is dropped from the URL. getAfterSaleExpressInfo below requires the
     * same key as non-null.
     */
    @GET("api/orderAfterSale/afterSaleOrderDetail")
    suspend fun getAfterSaleOrderDetail(@Query("afterSaleOrderNo") afterSaleOrderNo: String?):
            MBResponse<AfterSalesOrderDetailBean>

    @GET("api/orderAfterSale/queryExpressInfo")
    suspend fun getAfterSaleExpressInfo(@Query("afterSaleOrderNo") afterSaleOrderNo:String):MBResponse<ExpressInfoBean>

    /**
     * Also a bodiless POST typed Any, so success can only be read from the wrapper.
     */
    @POST("api/userRefund/refundApply")
    suspend fun applyRefund(): MBResponse<Any>

    @POST("api/pay/order")
    suspend fun createPayOrder(@Body jsonBody: JSONObject):MBResponse<ChargePayBean>

    //获取微信配置
    @GET("api/pay/getWechatConfig")
    suspend fun getWechatConfig():MBResponse<WxConfigBean>

    /**
     * Returns a bare Int inside MBResponse; the status comes from the body of the reply, not from
     * the HTTP code.
     */
    @POST("api/pay/queryPayStatus")
    suspend fun queryPayStatus(@Body jsonBody: JSONObject): MBResponse<Int>

    /**
     * isAppletPay is a non-null Int, so it is always sent; with reqId "r1" and 0 the query is
     * reqId=r1&isAppletPay=0.
     */
    @GET("api/pay/getPayResult")
    suspend fun getPayResult(@Query("reqId") reqId: String,@Query("isAppletPay")isAppletPay:Int):
            MBResponse<PayResult>

    /**
     * The Kotlin parameter type is sent under drawType. blindBoxId and type are nullable Ints and
     * pucNum a nullable String, each dropped when null.
     */
    @GET("api/pay/amountListV2")
    suspend fun getChargeAmountList(@Query("blindBoxId") blindBoxId: Int?,@Query("drawType")type:Int?,@Query("pucNum")pucNum:String?):
            MBResponse<ChargeGearBenn>

    @GET("api/pay/antiAddictionInfo")
    suspend fun getAntiAddictionInfo():MBResponse<AntiAddictionInfoBean>

    //初始化接口
    @POST("api/version/update")
    suspend fun checkAppUpdate(@Body jsonBody: JSONObject):MBResponse<AppUpdateBean>

    /**
     * Device data goes in a HashMap<String, String> body, and the answer decodes into StartUpBean.
     */
    @POST("api/device/report")
    suspend fun reportDevice(@Body map: HashMap<String, String>):MBResponse<StartUpBean>

    @GET("api/loginType/list")
    suspend fun getLoginTypeList():MBResponse<List<LoginTypeBean>>

    /**
     * password is a query parameter, so it becomes part of the request URL; a null value drops it.
     * The payload is a Boolean.
     */
    @GET("api/debug/check")
    suspend fun checkDebugPassword(@Query("password") password: String?):MBResponse<Boolean>

    /**
     * The parameter named dialog is sent as pageCode. activityFalg and popuPreload are spelt as
     * the keys the request uses, and all three are required Strings.
     */
    @GET("api/function/dialog")
    suspend fun getFunctionDialog(@Query("pageCode") dialog: String,@Query("activityFalg")activityFalg:String, @Query("popuPreload")popuPreload:String):
            MBResponse<List<OperationDialogListBean>>

    //获取全局弹幕接口
    @GET("api/globalBarrage/getNewGlobalBarrageList")
    suspend fun getNewGlobalBarrageList():MBResponse<GlobalBarrageBean>

    @POST("api/notice/getNoticeList")
    suspend fun getNoticeList():MBResponse<List<NoticeBean>>

    @GET("api/user/accountInfo")
    suspend fun getAccountInfo():MBResponse<AccountInfoBean>

    /**
     * Paging is passed as pageSize then pageNum, the reverse of the order used by
     * getNewBlindBoxPage; only key names matter to the server.
     */
    @GET("api/prophetgoods/getBlindBoxProphet")
    suspend fun getBlindBoxProphet(@Query("pageSize") pageSize:Int,@Query("pageNum") pageNum:Int):
            MBResponse<MyProphetBean>

    @GET("api/prophetSuccessData/myGoodsProphetCount")
    suspend fun getMyGoodsProphetCount(@Query("blindBoxId") blindBoxId:Int):MBResponse<ProphetCountBean>

    /**
     * blindBoxId, pageSize and pageNum are all required Ints.
     */
    @GET("api/prophetgoods/getGoodsProphet")
    suspend fun getGoodsProphet(@Query("blindBoxId") blindBoxId:Int,
                                @Query("pageSize") pageSize:Int,@Query("pageNum") pageNum:Int):
            MBResponse<MyGoodsProphetBean>

    /**
     * Three nullable filters, each omitted when null, so a page-only query sends just pageCode.
     */
    @GET("api/dynamic/getDynamicList")
    suspend fun getDynamicList(@Query("pageCode")pageCode:String?,
                              @Query("blindBoxId")blindBoxId:String?,
                              @Query("orderNo")orderNo:String?): MBResponse<List<DynamicBean>>

    @GET("api/userOther/finger/needDiscernFingerprint")
    suspend fun needDiscernFingerprint():MBResponse<NeedFingerPrintBean>

    /**
     * The switch state goes in a JSONObject body, and the reply decodes into FingerprintMode.
     * changeYoungsterMode below follows the same pattern.
     */
    @POST("api/userOther/finger/changeSwitch")
    suspend fun changeFingerprintSwitch(@Body jsonBody: JSONObject):MBResponse<FingerprintMode>

    @POST("api/userOther/youngster/changeMode")
    suspend fun changeYoungsterMode(@Body jsonBody: JSONObject):MBResponse<YoungsterMode>

    @POST("api/dynamic/saveDynamicShow")
    suspend fun saveDynamicShow(@Body code: JSONObject?):MBResponse<String>

    @GET("api/functions/getFunctionSwitch")
    suspend fun getFunctionSwitch():MBResponse<List<FunctionConfigBean>>

    /**
     * userId is a nullable Long and is left out of the query when null.
     */
    @GET("api/user/getUdeskToken")
    suspend fun getUdeskToken(@Query("userId") userId:Long?):MBResponse<TokenBeen>

    /**
     * Posts a TokenBeen, the same type the preceding GET returns, so a fetched value can be sent
     * back as is; the payload is a Boolean.
     */
    @POST("api/user/bindUdeskToken")
    suspend fun bindUdeskToken(@Body been: TokenBeen):MBResponse<Boolean>

    @GET("api/user/getTestUser")
    suspend fun getTestUser(@Query("code") code:String,@Query("phone") phone:String):MBResponse<TestUserInfo>

    /**
     * The leading slash resolves from the host root. businessParams is a JSONObject passed as a
     * query value: Retrofit converts it with the string converter, which defaults to toString and
     * yields the JSON text, and then URL-encodes it into the query.
     */
    @GET("/api/dialogNew/getDialog")
    suspend fun getDialog(@Query("pageCode")pageCode:String , @Query("positionCode")positionCode:String , @Query("businessParams")businessParams:JSONObject):
            MBResponse<OperationCustomData>

    /**
     * The parameter named id is sent as goodsId; null drops it.
     */
    @GET("api/order/exchangeCheck")
    suspend fun checkExchange(@Query("goodsId") id:String?):MBResponse<GoodsExchangeCheck>

    /**
     * exchangeRecovery returns a bare Int payload.
     */
    @POST("api/exchangeMoney/exchangeRecovery")
    suspend fun exchangeRecovery(@Body jsonBody: JSONObject):MBResponse<Int>

    /**
     * The parameter named page is sent as cardCode and is required.
     */
    @GET("api/bank/getBankNameByCardCode")
    suspend fun getBankNameByCardCode(@Query("cardCode") page: String):
            MBResponse<BankCardCode>

    @GET("api/bank/getBankList")
    suspend fun getBankList():
            MBResponse<List<BankInfo>>

    @GET("api/bank/getCertificateTypeList")
    suspend fun getCertificateTypeList():
            MBResponse<List<CertInfo>>

    /**
     * readySign and confirmBankSign take HashMap<String, String> bodies and decode into
     * BindCardResult and ConfirmBindCardResult.
     */
    @POST("api/bank/readySign")
    suspend fun readySign(@Body map: HashMap<String, String>):
            MBResponse<BindCardResult>

    @POST("api/bank/confirmSign")
    suspend fun confirmBankSign(@Body map: HashMap<String, String>):
            MBResponse<ConfirmBindCardResult>

    /**
     * confirmBankPay uses a JSONObject body instead of a map, and its payload is untyped.
     */
    @POST("api/bank/confirmPay")
    suspend fun confirmBankPay(@Body jsonBody: JSONObject):
            MBResponse<Any>

    /**
     * The body map holds Long values, unlike the String maps used by readySign and
     * confirmBankSign.
     */
    @POST("api/bank/aBolishBind")
    suspend fun abolishBankBind(@Body map: HashMap<String, Long>):
            MBResponse<Any>

    @GET("api/bank/getUserBankCardList")
    suspend fun getUserBankCardList():
            MBResponse<List<BankCardInfo>>

    /**
     * amount is a nullable String; null drops it.
     */
    @GET("api/bank/getBankDiscount")
    suspend fun getBankDiscount(@Query("amount")amount:String?):
            MBResponse<BankDiscount>

    @GET("api/userCenter/getFunctionMenu")
    suspend fun getFunctionMenu():
            MBResponse<List<CommonGridData>>

    /**
     * Paging arguments are nullable Strings here, so a null one is omitted and the server's own
     * defaults apply.
     */
    @GET("api/debris/getDetail")
    suspend fun getDebrisDetail(@Query("pageNum")pageNum:String?,@Query("pageSize")pageSize:String?):
            MBResponse<DropRecordBean>

    /**
     * configKey is required; the reply decodes into SysConfigBean.
     */
    @GET("api/sys/getConfig")
    suspend fun getSysConfig(@Query("configKey") key:String):
            MBResponse<SysConfigBean>

    /**
     * The rate comes back as a String payload, so callers parse it themselves.
     */
    @GET("api/sys/getExchangeRate")
    suspend fun getExchangeRate():
            MBResponse<String>

    /**
     * Both push-flag calls use a leading slash and resolve from the host root; the flag is read
     * back as a String.
     */
    @POST("/api/user/updateUserPushMsgFlag")
    suspend fun updateUserPushMsgFlag(@Body jsonBody: JSONObject): MBResponse<String>

    @GET("/api/user/getUserPushMsgFlag")
    suspend fun getUserPushMsgFlag(): MBResponse<String>

    @GET("api/debris/rule")
    suspend fun getDebrisRule():
            MBResponse<DebrisRuleBean>

    /**
     * Takes no arguments, but decodes into the same ProphetCountBean as getMyGoodsProphetCount.
     */
    @GET("api/prophetSuccessData/myBlindBoxProphetCount")
    suspend fun getProphetStatistics():
            MBResponse<ProphetCountBean>

    @GET("api/debris/nextDebrisGoodsList")
    suspend fun getNextDebrisGoodsList():
            MBResponse<NextDebrisGoodsBean>

    @GET("api/prophetSuccessData/barrages")
    suspend fun getBarrages():MBResponse<List<DanMuBean>>

    @GET("api/prophetSuccessData/prophetInfoRecords")
    suspend fun getProphetInfoRecords():MBResponse<List<ProphetDialogInfoBean>>

    /**
     * goodsId is required while blindBoxId is a nullable Int, dropped when null. getShareByIds
     * below follows the same rule for ids.
     */
    @GET("api/prophetgoods/getShare")
    suspend fun getProphetShare(@Query("goodsId")goodsId:String,@Query("blindBoxId")blindBoxId:Int?): MBResponse<ShareBean>

    @GET("api/share/getShare")
    suspend fun getShareByIds(@Query("ids")ids:String,@Query("blindBoxId")blindBoxId:Int?): MBResponse<ShareBean>

    /**
     * The three compose lookups take a required String blindBoxId; compose and getMyComposeList
     * then POST JSONObject bodies.
     */
    @GET("api/composeGoods/getComposeGoodsList")
    suspend fun getComposeGoodsList(@Query("blindBoxId") blindBoxId:String):MBResponse<List<ComposeTargetGoods>>

    @GET("api/composeGoods/getComposeMaterialList")
    suspend fun getComposeMaterialList(@Query("blindBoxId") blindBoxId:String):MBResponse<List<MaterialBean>>

    @GET("api/composeGoods/getComposePrompt")
    suspend fun getComposePrompt(@Query("blindBoxId") blindBoxId:String):MBResponse<ComposePromptBeen>

    /**
     * compose decodes a list of ComposeBean rather than a single result.
     */
    @POST("api/composeGoods/compose")
    suspend fun compose(@Body jsonBody: JSONObject):MBResponse<List<ComposeBean>>

    @POST("api/composeGoods/myComposeList")
    suspend fun getMyComposeList(@Body jsonBody: JSONObject):MBResponse<MyComposeListBean>

    /**
     * cancelAccount and authIdentity take JSONObject bodies and decode into Boolean and
     * AuthIdentityBean.
     */
    @POST("api/user/cancelAccount")
    suspend fun cancelAccount(@Body jsonBody: JSONObject):MBResponse<Boolean>

    @POST("api/user/authIdentity")
    suspend fun authIdentity(@Body jsonBody: JSONObject):MBResponse<AuthIdentityBean>

    /**
     * The parameter named key is sent as blindBoxId.
     */
    @GET("api/prophetSuccessData/getProphetProfitWeek")
    suspend fun getProphetProfitWeek(@Query("blindBoxId") key:String):MBResponse<RankBean>

    @GET("api/prophetSuccessData/getTotalProphetProfitWeek")
    suspend fun getTotalProphetProfitWeek():MBResponse<ProphecyHomeBean>

    @GET("api/blindBox/prophetBlindBoxList")
    suspend fun getProphetBlindBoxList():MBResponse<List<ProphecyHomeBoxDetail>>

    /**
     * The type argument is CouponInfoBean?, so the payload may decode as null and callers must
     * handle that.
     */
    @GET("api/coupon/getBestCoupon")
    suspend fun getBestCoupon(@Query("boxId") boxId:String,@Query("drawType")drawType:String):
            MBResponse<CouponInfoBean?>

    /**
     * Takes Map<String, String> rather than HashMap, so a read-only map such as one from mapOf can
     * be passed.
     */
    @POST("api/coupon/autoGetCoupons")
    suspend fun autoGetCoupons(@Body map:Map<String,String>):
            MBResponse<AutoGetCouponsBean>

    /**
     * goodsId is a nullable Int; null drops it.
     */
    @GET("api/userDraw/list")
    suspend fun getUserDrawList(@Query("goodsId") goodsId:Int?):MBResponse<List<RewardMessageBean>>

    @GET("api/debris/getBoxDebrisGoodsList")
    suspend fun getBoxDebrisGoodsList(@Query("boxId") boxId:String?):MBResponse<DialogDebrisGoodsBean>

    /**
     * Paging values are nullable Strings, each omitted when null.
     */
    @GET("api/debris/exchangeDetail")
    suspend fun getDebrisExchangeDetail(@Query("pageNum")pageNum:String?,@Query("pageSize")pageSize:String?):
            MBResponse<DebrisExchangeRecordBean>

    /**
     * A null id omits the key.
     */
    @GET("api/goods/getById")
    suspend fun getGoodsById(@Query("id")id:Int?):MBResponse<GoodsDetailBean>

    /**
     * Both id and pageCode are required Strings.
     */
    @GET("api/goods/getPageButton")
    suspend fun getGoodsPageButton(@Query("id")id:String,@Query("pageCode")pageCode:String):MBResponse<GoodsDetailButtonBean>

    /**
     * All six are required. pageNum, pageSize and categoryId are Ints, while the two integral
     * limits are Strings, so an empty limit is sent as an empty value.
     */
    @GET("api/goods/page")
    suspend fun getGoodsPage(@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int,@Query("categoryId")categoryId:Int,
                             @Query("listOrderBy")listOrderBy:String,@Query("minIntegralLimit")minIntegralLimit:String,
                             @Query("maxIntegralLimit")maxIntegralLimit:String):MBResponse<ShopGoodsData>

    @GET("api/goodsCategory/list")
    suspend fun getGoodsCategoryList(@Query("channels")channels:String,@Query("versions")versions:String,
                                     @Query("clientUserType")clientUserType:Int):MBResponse<List<CategoryBean>>

    @GET("api/goodsCategory/blindBox/list")
    suspend fun getBlindBoxCategoryList(@Query("channels")channels:String,@Query("versions")versions:String,
                                        @Query("clientUserType")clientUserType:Int):MBResponse<List<CategoryBean>>

    @POST("api/order/prePurchaseGoods")
    suspend fun prePurchaseGoods(@Body map: HashMap<String, String>):MBResponse<PrePay>

    /**
     * Request shape is set entirely by the JSONObject the caller builds.
     */
    @POST("api/myProp/userPropStatusList")
    suspend fun getUserPropStatusList(@Body jsonBody: JSONObject):MBResponse<Props>

    @POST("api/myProp/userPropData")
    suspend fun getUserPropData(@Body jsonBody: JSONObject):MBResponse<PropsBean>

    @POST("api/myProp/useFreeShippingDetails")
    suspend fun getFreeShippingDetails(@Body jsonBody: JSONObject):MBResponse<AvailableFreeShipCardBeen>

    @POST("api/myProp/availabledRecoveryProp")
    suspend fun getAvailableRecoveryProps(@Body jsonBody: JSONObject):MBResponse<List<PropsListBean>>

    /**
     * A bodiless POST that decodes into WaitGetFreeShipping.
     */
    @POST("api/myProp/waitGetFreeShipping")
    suspend fun getWaitGetFreeShipping():MBResponse<WaitGetFreeShipping>

    /**
     * createSubstitutionOrder and confirmPermuteGoods take JSONObject bodies and decode into
     * different beans.
     */
    @POST("api/permute/substitutionOrder")
    suspend fun createSubstitutionOrder(@Body jsonBody: JSONObject):MBResponse<SubstitutionOrderBean>

    @POST("api/permute/goods/confirm")
    suspend fun confirmPermuteGoods(@Body jsonBody: JSONObject):MBResponse<PermuteGoodsConfirmBean>

    /**
     * Same channels, versions and clientUserType keys as the category list calls, with a required
     * orderNos added first.
     */
    @GET("api/permute/categoryList")
    suspend fun getPermuteCategoryList(@Query("orderNos")orderNos:String,@Query("channels")channels:String,
                                       @Query("versions")versions:String,@Query("clientUserType")clientUserType:Int):
            MBResponse<List<CategoryBean>>

    /**
     * Paging uses the key page, not pageNum as most list endpoints here do. categoryId may be null
     * and is then dropped.
     */
    @GET("api/permute/goodsList")
    suspend fun getPermuteGoodsList(@Query("orderNos")orderNos:String,@Query("categoryId")categoryId:Int?,
                                    @Query("page")page:Int,@Query("pageSize")pageSize:Int):
            MBResponse<ReplaceGoodsListBean>

    @GET("api/permute/waitPayOrder")
    suspend fun getWaitPayPermuteOrder():MBResponse<UnpaidReplaceTips>

    /**
     * Decodes a list of the nested OrderDetailBean.OrderInfo type. userId is dropped when null.
     */
    @GET("api/order/getAbnormalOrderMsg")
    suspend fun getAbnormalOrderMsg(@Query("userId") userId:Long?):MBResponse<List<OrderDetailBean.OrderInfo>>

    @GET("api/user/privacyPolicyInfoVo")
    suspend fun getPrivacyPolicyInfo():MBResponse<WithdrawPrivacyData>

    //获取模块开关
    @POST("api/function/moduleList")
    suspend fun getModuleList(@Body jsonBody: JSONObject): MBResponse<ModuleData>

    //新支付预下单
    @POST("api/order/prePayNew")
    suspend fun prePayNew(@Body jsonBody: JSONObject): MBResponse<PayInfoBean>

    @POST("api/user/updateRecommend")
    suspend fun updateRecommend(@Body jsonBody: JSONObject): MBResponse<String>

    /**
     * getBubble and getNewBubble both POST a JSONObject but decode into different shapes: a List
     * of BubbleData versus BubbleDataListBeen.
     */
    @POST("api/pageBubble/getBubble")
    suspend fun getBubble(@Body code: JSONObject): MBResponse<List<BubbleData>>

    @POST("api/pageBubble/getNewBubble")
    suspend fun getNewBubble(@Body jsonBody: JSONObject): MBResponse<BubbleDataListBeen>

    /**
     * Decodes into DeleteCheckResultBeen from a different package than the other beans.
     */
    @POST("api/user/phoneVerification")
    suspend fun verifyPhone(@Body jsonBody: JSONObject): MBResponse<DeleteCheckResultBeen>

    /**
     * The Authorization header is supplied per call; when the argument is null, Retrofit omits the
     * header.
     */
    @POST("api/user/sendVerifiCode")
    suspend fun sendVerifiCode(@Header("Authorization") authorization: String?,@Body jsonBody: JSONObject): MBResponse<SendVerifiCodeBean>

    /**
     * ymLogin and smsLogin decode into the same TokenBean as login.
     */
    @POST("api/user/ymLogin")
    suspend fun ymLogin(@Body jsonBody: JSONObject): MBResponse<TokenBean>

    /**
     * Same per-call Authorization rule as sendVerifiCode: null means no header is sent.
     */
    @POST("api/user/bindPhone")
    suspend fun bindPhone(@Header("Authorization") authorization: String?,@Body jsonBody: JSONObject): MBResponse<BindPhoneBean>

    /**
     * phone is nullable and dropped when null; the payload is untyped.
     */
    @GET("api/user/getSmsLoginVerifiCode")
    suspend fun getSmsLoginVerifiCode(@Query("phone") phone: String?):
            MBResponse<Any>

    @POST("api/user/smsLogin")
    suspend fun smsLogin(@Body jsonBody: JSONObject): MBResponse<TokenBean>

    /**
     * A bodiless POST; confirmBackOutByCode below sends its data in a JSONObject instead.
     */
    @POST("api/user/confirmBackOut")
    suspend fun confirmBackOut(): MBResponse<Boolean>

    @POST("api/user/confirmBackOutByCode")
    suspend fun confirmBackOutByCode(@Body jsonBody: JSONObject): MBResponse<Boolean>

    /**
     * The parameter named pageCode is sent as effectPage.
     */
    @GET("api/moduleFloatConfig/getOpenFloatList")
    suspend fun getOpenFloatList(@Query("effectPage") pageCode:String): MBResponse<List<FloatBean>>

    @GET("api/deposit/detail")
    suspend fun depositDetail(): MBResponse<DepositDetailBean>

    /**
     * The v1650 segment is fixed in the path, so getWaitGet and getStone always hit that path
     * variant.
     */
    @GET("api/deposit/waitGet/v1650")
    suspend fun getWaitGet(): MBResponse<KoiWaitGetBean>

    @POST("api/deposit/get/v1650")
    suspend fun getStone(@Body jsonBody: JSONObject): MBResponse<KoiGetStoneBean>

    @GET("api/deposit/koiWelcomePage")
    suspend fun koiWelcomePage(): MBResponse<KoiWelcomePageBean>

    /**
     * The leading slash resolves from the host root. pageCode is required, while boxId and
     * orderNos are dropped when null.
     */
    @GET("/api/dialogNew/getPositionListByPageCode")
    suspend fun getPositionListByPageCode(@Query("pageCode")pageCode:String, @Query("boxId")boxId:String?, @Query("orderNos")orderNos:String?): MBResponse<PageDialogBean>

    @GET("api/signActivity/remind")
    suspend fun signRemind(): MBResponse<SignRemindBean>

    @GET("api/user/queryAccount")
    suspend fun queryAccount(): MBResponse<DeleteCheckingBean>

    @GET
    suspend fun getOperationCustomByUrl(@Url url: String): MBResponse<OperationCustomData>

    @GET
    suspend fun getOperationProtocolByUrl(@Url url: String): MBResponse<OperationProtocolBean>

    /**
     * Like the two GETs above, the destination comes from url; the body is a HashMap<String,
     * String> and the reply decodes into SwitchDomain.
     */
    @POST
    suspend fun postToUrl(@Url url: String,@Body map: HashMap<String,String>): MBResponse<SwitchDomain>

    /**
     * blindBoxId is nullable and omitted when null.
     */
    @GET("api/prophetgoods/offShareDialog")
    suspend fun getOffShareDialog(@Query("blindBoxId")blindBoxId:String?): MBResponse<OffShareDialogBean>

    @GET("api/signActivity/getSignInfoList")
    suspend fun getSignInfoList(): MBResponse<SignInfoListBean>

    /**
     * The sign request is a JSONObject body, and the reply decodes into UserSignBean.
     */
    @POST("api/signActivity/userSign")
    suspend fun userSign(@Body jsonBody: JSONObject): MBResponse<UserSignBean>

    @GET("api/signActivity/getAwardImg")
    suspend fun getAwardImg(): MBResponse<List<AwardImgBean>>

    /**
     * The explanation comes back as a plain String payload.
     */
    @GET("api/signActivity/getAwardExplain")
    suspend fun getAwardExplain(): MBResponse<String>


}
