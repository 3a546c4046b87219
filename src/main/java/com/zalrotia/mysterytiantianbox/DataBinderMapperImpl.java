/*
 * Turns a layout resource id and an inflated root view into the matching binding object for 330
 * layouts, and answers the reverse-lookup and naming queries of the mapper contract. The static
 * layoutIds table gives each R.layout value an internal id from 1 to 330. getDataBinder reads that
 * table, requires a tag on the view, and divides the id minus one by 50 to pick one of four switch
 * helpers. Each helper compares the tag with one exact "layout/<name>_0" string before calling a
 * constructor. LayoutIdLookup maps those strings back to R.layout values for getLayoutId, and
 * BindingVariableLookup supplies names for convertBrIdToString.
 */
package com.zalrotia.mysterytiantianbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mivifen.morebox.R;

import com.zalrotia.mysterytiantianbox.databinding.AboutUsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.AboutUsItemBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityAccountSecurityBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityAddressEditBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityAddressListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityAddressModifyBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityAfterSalesOrderBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityBlindBoxDetail1BindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityBlindBoxDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityCashpayOrderDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityChargeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityDebrisRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityDebrisShopBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityDeleteAccountBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityDepositListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityDisplaceOrderDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityExpressinfoBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityExpressinfoListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityGoodsDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityGoodsDetailWebBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityGoodsOrderBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityGuaranteedGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityHomeStoreBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityKoiPoolBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityLoginBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityLogisticsOrderDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinePropBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinePropsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinefableListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinefableRecordListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinorityPwdBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinoritySetBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityNoticeSettingBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityOpenBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityOrderDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityPaySuccessBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityPrivacySettingBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityProphecyHomeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityRechargeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityRecycleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityRefundBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityReplaceGoodsShopBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivitySettingBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivitySigninBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivitySyntheticGoodBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivitySyntheticRecordListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivitySystemPermissionBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityUsageDetailsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityUserDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityVirturePickupBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ActivityWithdrawPrivacyBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.AddBankCardBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.AskQuestionBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.BankCardDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.BankCardListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DevelopToolBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogAddressConfirmBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogAddressHintBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogAllGoodsDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogAuthBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogAuthInfoBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogAuthInfoYoungsterBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogAuthSucBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogBaseTipsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogBindPhoneBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogBuffTipBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogBuyTipBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogChargeHintBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogCommonBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDebrisBoxlistBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDebrisExchangeTipBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDebrisNextPreviewBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDebrisNoviceGuideBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDeleteAccountCheckPhoneBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDeleteAccountComfirmBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDeleteAccountTipsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDepositCumulativeExpirationBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDetailDebrisBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDetailSynthesisBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDetermineSynthesisBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogDrawBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogEmptyPayBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogEuropeanGasBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeGoodsSuccessBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeIntegralSuccessBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeSuccessBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeSureBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeUnlockBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexAnimationBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexBecomeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexFinishBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexRewardBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexTipsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexUnlockBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexUserChooseBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogGoodLuckBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogGoodsDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogGoodsDetailTtBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogGoodsPurchaseBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogGoodsReplaceConfirmBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogGotParcelCardBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogGuideBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogIntroductionBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogKingKongAreaBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogKoiReceiveSucBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogKoifishTipBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogLogisticsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogLuckyBuffBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogMaterialAllBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogModifyAddressFailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogModifyAddressSucBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogNetExceptionBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogNewGuideBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogNewVersionBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogNoticeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogOperationBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogOperationCustomBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogOrderExceptionBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogOrderHintBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogPayTipBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogPhoneBoundBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogPropRuleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyFailedBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyReplaceBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyRewardBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyRuleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyScoreBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyUndercarriageBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyUnlockBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogProphetShareBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogPropsCardBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogPurchaseInstructionsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogRankBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogRankInfoBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogReceiveAwardBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogRechargeStayBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogRefundConfirmBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogRefundTipsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogRegretDefeatBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogReplaceDetermineBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogReplaceRefreshBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogReplaceRemindTipsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogSelectPayTypeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogSelectRecycleCardBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogShareBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogSignInBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogSignTipBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogSmCodeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogSpecialAreaTipsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogSpecialGoodsTipsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogSuccessfulSynthesisBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogSystemNoticeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogUpdateExpressDeliveryBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogUseReplayCardTipsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogWebBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogWebGoodsDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogWelcomeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogWelcomeKoiBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogWithdrawSureBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.DialogWithdrawSureCheckPhoneBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentAftermarketBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentBlindBoxDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentBoxOrderDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentBoxorderRealdetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentDebrisDropRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentDebrisExchangeRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentDisplaceGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentGoodsOrderDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentHeadTabViewpager2BindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentHeadTabViewpagerBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentHomeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentLoginBindphoneBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentLuckyResultBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentMineBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentMinePropsDetailsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentOneKeyLoginBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentOrderBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentReplaceBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentReplaceGoodsListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentShopBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentSingleRecycleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentSmsLoginBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.FragmentWechatLoginBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemAfterSalesOrderDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemAllGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemAllGoodsProbabilityBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemAllGoodsSingleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemBannerBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemBinderBannerBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemBinderKingKongBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemBinderNoticeBannerBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemBinderShowcaseBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemBlindBoxGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemBlindBoxTypeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemBlindBoxTypeTitleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemCommonBannerBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemCurrentCommodityBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDebrisBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDebrisDropRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDebrisExchangeRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDeleteAccountCheckItemBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDeleteCheckBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDetailAllGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDialogBannerBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDialogDebrisBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDialogDrawBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDialogOrderExceptionBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDialogRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemDialogSignInBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemExchangeGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemExpressinfoBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemExpressinfoListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemFableRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsExchangeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderAftermarketBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderCommonBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderCompletedBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderWaitPayBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderWaitReceiveBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderWaitSendBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsProbabilityBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsTypeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGuaranteedGoodsDoubleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGuaranteedGoodsSingleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemGuaranteedProbabilityBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemKingKongBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemLoginModeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemLogisticsPackDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemMaterialAllBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemMineFableBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemMineFunctionBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemNoticeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemOpenFiveBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemOperationAcrossBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemOperationH5BindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemOperationImageBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemOperationTextBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemOperationVerticalBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemOrderDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemProphecyScoreBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemPropsGainBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemPropsTypeListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRankBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRcProphecyInfoBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRechargeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRecycleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRecycleGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRefundBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemReplaceBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemReplaceGoodsListBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemReplaceOrderDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRvBoxHomeGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRvDanmuProphecyBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRvProphecyBoxBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemRvProphecyHomeUserBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemSelectRecycleCardBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemShareBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemShopBlindBoxBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemShopGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemShopSortBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemShowcaseBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemSquareBannerBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemSyntheticGoodsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemSyntheticRecordBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemSyntheticRecordSecondBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemSystemPermissionBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemUsageDetailsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemVitureBoxOrderBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemWareHouseExchangeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemWareHouseRecycleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemWareHouseWaitRealBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemWareHouseWaitVirtualBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemWithdrawPrivacyBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ItemYqsDetailBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.LayoutHomeTopBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemBannerBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemBlindboxBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemBlindboxDoubleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemBlindboxSingleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemChargeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemDebrisBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemGoodBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemGoodtabItemBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemKingkongBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemKingkongItemBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemLayoutUserMessageBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemMaintabItemBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemMessageBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemNewUserBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemPayTypeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemPayTypeFootBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemPayTypeFootViewBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemRecommentBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListItemTitleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListSyntheticItemBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.MainBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.MainHeadRecycleviewBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.NetErrorBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopBarrageLayoutBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopBarrageProLayoutBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopEpidemicAreaTipBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopLoginTipBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopPickupBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopRecycleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopRemindBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopWindowSortBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PropsListEmptyViewBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.SmCodeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.SplashBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.SyntheticActivityGuide1BindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.SyntheticActivityGuide2BindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.SyntheticActivityGuide3BindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.TopRightFloatMoneyBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewBarrageBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewBlindBoxDetailHeadBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewEmptyAddressBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewEmptyUsageDetailsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewFloatBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewFloatBottomBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewHomeTopBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewLuckyTitleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewPlaceholderBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.WebDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module. It turns a local layout id and an inflated view into the
 * matching generated binding class. It also translates binding variable ids into names and lists
 * the mappers of the modules this one depends on.
 *
 * Holds the lookup from each data-binding layout resource ID to a fixed, dense index. Every entry
 * is written once, in the static initializer, when the class is first loaded, so the table is
 * complete before any code can read it.
 *
 * Maps each internal layout id (1 through 330; the constants below name 1 through 50) to its
 * generated binding class. Before building a binding it checks the root view's tag, so a view
 * inflated from some other layout cannot be bound by the wrong class. Adding a layout takes four
 * matching edits: an import, an entry in layoutIds, an entry in LayoutIdLookup, and a case in
 * one of the switches below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout values and values are the internal ids 1 to 330. SparseIntArray.get returns
   * 0 for a key that was never put, so no layout is given id 0, and getDataBinder treats any
   * result not above 0 as unknown. The capacity of 330 matches the number of puts in the static
   * block, so the backing arrays are sized for the whole table at once. Because
   * INTERNAL_LAYOUT_ID_LOOKUP points at this same object, a put through either name is seen
   * through both.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(330);

  static {
    // Internal id 1 opens the numbering. It must equal LAYOUT_ABOUTUS and the switch case that
    // builds AboutUsBindingImpl. put replaces the value of an existing key, so if two lines here
    // used the same R.layout key, only the later number would survive, and the layout of the
    // earlier line could no longer reach its case.
    layoutIds.put(R.layout.about_us, 1);
    layoutIds.put(R.layout.about_us_item, 2);
    layoutIds.put(R.layout.activity_account_security, 3);
    layoutIds.put(R.layout.activity_address_edit, 4);
    layoutIds.put(R.layout.activity_address_list, 5);
    layoutIds.put(R.layout.activity_address_modify, 6);
    layoutIds.put(R.layout.activity_after_sales_order, 7);
    // activity_blind_box_detail gets 8 and activity_blind_box_detail_1 gets 9. The constants
    // LAYOUT_ACTIVITYBLINDBOXDETAIL and LAYOUT_ACTIVITYBLINDBOXDETAIL1 carry the same two numbers.
    // Their tags differ only by the "_1" that sits before the final "_0", so the two views can
    // never pass each other's check.
    layoutIds.put(R.layout.activity_blind_box_detail, 8);
    layoutIds.put(R.layout.activity_blind_box_detail_1, 9);
    layoutIds.put(R.layout.activity_cashpay_order_detail, 10);
    layoutIds.put(R.layout.activity_charge, 11);
    layoutIds.put(R.layout.activity_debris_record, 12);
    layoutIds.put(R.layout.activity_debris_shop, 13);
    layoutIds.put(R.layout.activity_delete_account, 14);
    layoutIds.put(R.layout.activity_deposit_list, 15);
    layoutIds.put(R.layout.activity_displace_order_detail, 16);
    layoutIds.put(R.layout.activity_expressinfo, 17);
    layoutIds.put(R.layout.activity_expressinfo_list, 18);
    layoutIds.put(R.layout.activity_goods_detail, 19);
    layoutIds.put(R.layout.activity_goods_detail_web, 20);
    layoutIds.put(R.layout.activity_goods_order, 21);
    layoutIds.put(R.layout.activity_guaranteed_goods, 22);
    layoutIds.put(R.layout.activity_home_store, 23);
    layoutIds.put(R.layout.activity_koi_pool, 24);
    layoutIds.put(R.layout.activity_login, 25);
    layoutIds.put(R.layout.activity_logistics_order_detail, 26);
    // activity_mine_prop (27) and activity_mine_props (28) are separate layouts whose names differ
    // by one letter. Each has its own tag string and binding class. If only these two numbers were
    // swapped here, each layout would reach the other's case, fail its tag check and throw.
    layoutIds.put(R.layout.activity_mine_prop, 27);
    layoutIds.put(R.layout.activity_mine_props, 28);
    layoutIds.put(R.layout.activity_minefable_list, 29);
    layoutIds.put(R.layout.activity_minefable_record_list, 30);
    layoutIds.put(R.layout.activity_minority_pwd, 31);
    layoutIds.put(R.layout.activity_minority_set, 32);
    layoutIds.put(R.layout.activity_notice_setting, 33);
    layoutIds.put(R.layout.activity_open, 34);
    layoutIds.put(R.layout.activity_order_detail, 35);
    layoutIds.put(R.layout.activity_pay_success, 36);
    layoutIds.put(R.layout.activity_privacy_setting, 37);
    layoutIds.put(R.layout.activity_prophecy_home, 38);
    layoutIds.put(R.layout.activity_recharge, 39);
    layoutIds.put(R.layout.activity_record, 40);
    layoutIds.put(R.layout.activity_recycle, 41);
    layoutIds.put(R.layout.activity_refund, 42);
    layoutIds.put(R.layout.activity_replace_goods_shop, 43);
    layoutIds.put(R.layout.activity_setting, 44);
    layoutIds.put(R.layout.activity_signin, 45);
    layoutIds.put(R.layout.activity_synthetic_good, 46);
    layoutIds.put(R.layout.activity_synthetic_record_list, 47);
    layoutIds.put(R.layout.activity_system_permission, 48);
    layoutIds.put(R.layout.activity_usage_details, 49);
    // Id 50 is the last id with a named constant. From 51 on, the switch helpers match plain
    // number literals, so each value written here and its case label have to be kept equal by
    // hand.
    layoutIds.put(R.layout.activity_user_detail, 50);
    // Id 51 is the first id of the block that getDataBinder sends to createBinding51To100, since
    // (51 - 1) / 50 = 1 in integer division.
    layoutIds.put(R.layout.activity_virture_pickup, 51);
    layoutIds.put(R.layout.activity_withdraw_privacy, 52);
    layoutIds.put(R.layout.add_bank_card, 53);
    layoutIds.put(R.layout.ask_question, 54);
    layoutIds.put(R.layout.bank_card_detail, 55);
    layoutIds.put(R.layout.bank_card_list, 56);
    layoutIds.put(R.layout.develop_tool, 57);
    layoutIds.put(R.layout.dialog_address_confirm, 58);
    layoutIds.put(R.layout.dialog_address_hint, 59);
    layoutIds.put(R.layout.dialog_all_goods_detail, 60);
    // dialog_auth (61), dialog_auth_info (62), dialog_auth_info_youngster (63) and dialog_auth_suc
    // (64) share a prefix. The switch compares whole strings, so a view from one of them never
    // passes the check of another.
    layoutIds.put(R.layout.dialog_auth, 61);
    layoutIds.put(R.layout.dialog_auth_info, 62);
    layoutIds.put(R.layout.dialog_auth_info_youngster, 63);
    layoutIds.put(R.layout.dialog_auth_suc, 64);
    layoutIds.put(R.layout.dialog_base_tips, 65);
    layoutIds.put(R.layout.dialog_bind_phone, 66);
    layoutIds.put(R.layout.dialog_buff_tip, 67);
    layoutIds.put(R.layout.dialog_buy_tip, 68);
    layoutIds.put(R.layout.dialog_charge_hint, 69);
    layoutIds.put(R.layout.dialog_common, 70);
    layoutIds.put(R.layout.dialog_debris_boxlist, 71);
    layoutIds.put(R.layout.dialog_debris_exchange_tip, 72);
    layoutIds.put(R.layout.dialog_debris_next_preview, 73);
    layoutIds.put(R.layout.dialog_debris_novice_guide, 74);
    // The three dialog_delete_account_* layouts take 75 to 77. dialog_delete_account_comfirm keeps
    // that spelling in its R.layout name, its tag string and its binding class, so a rename would
    // have to touch all three together with the LayoutIdLookup key.
    layoutIds.put(R.layout.dialog_delete_account_check_phone, 75);
    layoutIds.put(R.layout.dialog_delete_account_comfirm, 76);
    layoutIds.put(R.layout.dialog_delete_account_tips, 77);
    layoutIds.put(R.layout.dialog_deposit_cumulative_expiration, 78);
    layoutIds.put(R.layout.dialog_detail_debris, 79);
    layoutIds.put(R.layout.dialog_detail_synthesis, 80);
    layoutIds.put(R.layout.dialog_determine_synthesis, 81);
    layoutIds.put(R.layout.dialog_draw, 82);
    layoutIds.put(R.layout.dialog_empty_pay, 83);
    layoutIds.put(R.layout.dialog_european_gas, 84);
    layoutIds.put(R.layout.dialog_exchange, 85);
    layoutIds.put(R.layout.dialog_exchange_goods, 86);
    layoutIds.put(R.layout.dialog_exchange_goods_success, 87);
    layoutIds.put(R.layout.dialog_exchange_integral_success, 88);
    layoutIds.put(R.layout.dialog_exchange_success, 89);
    layoutIds.put(R.layout.dialog_exchange_sure, 90);
    layoutIds.put(R.layout.dialog_exchange_unlock, 91);
    // The dialog_ixdebex_* layouts take 92 to 98, ahead of dialog_good_luck at 99, so the ids here
    // do not follow name order. Correct routing only needs each number here to match its case
    // label, not any particular order.
    layoutIds.put(R.layout.dialog_ixdebex_animation, 92);
    layoutIds.put(R.layout.dialog_ixdebex_become, 93);
    layoutIds.put(R.layout.dialog_ixdebex_finish, 94);
    layoutIds.put(R.layout.dialog_ixdebex_reward, 95);
    layoutIds.put(R.layout.dialog_ixdebex_tips, 96);
    layoutIds.put(R.layout.dialog_ixdebex_unlock, 97);
    layoutIds.put(R.layout.dialog_ixdebex_user_choose, 98);
    layoutIds.put(R.layout.dialog_good_luck, 99);
    // Id 100 ends the createBinding51To100 block: (100 - 1) / 50 = 1, while 101 gives (101 - 1) /
    // 50 = 2.
    layoutIds.put(R.layout.dialog_goods_detail, 100);
    // dialog_goods_detail_tt shares its prefix with dialog_goods_detail at 100 but falls into the
    // next block. The two layouts are therefore built by different helpers: createBinding51To100
    // handles 100 and createBinding handles 101.
    layoutIds.put(R.layout.dialog_goods_detail_tt, 101);
    layoutIds.put(R.layout.dialog_goods_purchase, 102);
    layoutIds.put(R.layout.dialog_goods_replace_confirm, 103);
    layoutIds.put(R.layout.dialog_got_parcel_card, 104);
    layoutIds.put(R.layout.dialog_guide, 105);
    layoutIds.put(R.layout.dialog_introduction, 106);
    // dialog_king_kong_area writes king_kong with an underscore, as do item_king_kong (232) and
    // item_binder_king_kong (194). list_item_kingkong (291) does not. Each tag keeps its layout's
    // own spelling, so these strings cannot be copied from one layout to another.
    layoutIds.put(R.layout.dialog_king_kong_area, 107);
    layoutIds.put(R.layout.dialog_koi_receive_suc, 108);
    layoutIds.put(R.layout.dialog_koifish_tip, 109);
    layoutIds.put(R.layout.dialog_logistics, 110);
    layoutIds.put(R.layout.dialog_lucky_buff, 111);
    layoutIds.put(R.layout.dialog_material_all, 112);
    layoutIds.put(R.layout.dialog_modify_address_fail, 113);
    layoutIds.put(R.layout.dialog_modify_address_suc, 114);
    layoutIds.put(R.layout.dialog_net_exception, 115);
    layoutIds.put(R.layout.dialog_new_guide, 116);
    layoutIds.put(R.layout.dialog_new_version, 117);
    layoutIds.put(R.layout.dialog_notice, 118);
    layoutIds.put(R.layout.dialog_operation, 119);
    layoutIds.put(R.layout.dialog_operation_custom, 120);
    layoutIds.put(R.layout.dialog_order_exception, 121);
    layoutIds.put(R.layout.dialog_order_hint, 122);
    layoutIds.put(R.layout.dialog_pay_tip, 123);
    layoutIds.put(R.layout.dialog_phone_bound, 124);
    layoutIds.put(R.layout.dialog_prop_rule, 125);
    layoutIds.put(R.layout.dialog_prophecy_failed, 126);
    layoutIds.put(R.layout.dialog_prophecy_replace, 127);
    layoutIds.put(R.layout.dialog_prophecy_reward, 128);
    layoutIds.put(R.layout.dialog_prophecy_rule, 129);
    layoutIds.put(R.layout.dialog_prophecy_score, 130);
    layoutIds.put(R.layout.dialog_prophecy_undercarriage, 131);
    layoutIds.put(R.layout.dialog_prophecy_unlock, 132);
    layoutIds.put(R.layout.dialog_prophet_share, 133);
    layoutIds.put(R.layout.dialog_props_card, 134);
    layoutIds.put(R.layout.dialog_purchase_instructions, 135);
    layoutIds.put(R.layout.dialog_rank, 136);
    layoutIds.put(R.layout.dialog_rank_info, 137);
    layoutIds.put(R.layout.dialog_receive_award, 138);
    layoutIds.put(R.layout.dialog_recharge_stay, 139);
    layoutIds.put(R.layout.dialog_record, 140);
    layoutIds.put(R.layout.dialog_refund_confirm, 141);
    layoutIds.put(R.layout.dialog_refund_tips, 142);
    layoutIds.put(R.layout.dialog_regret_defeat, 143);
    layoutIds.put(R.layout.dialog_replace_determine, 144);
    layoutIds.put(R.layout.dialog_replace_refresh, 145);
    layoutIds.put(R.layout.dialog_replace_remind_tips, 146);
    layoutIds.put(R.layout.dialog_select_pay_type, 147);
    layoutIds.put(R.layout.dialog_select_recycle_card, 148);
    layoutIds.put(R.layout.dialog_share, 149);
    // Id 150 is the last id in createBinding's lower range: (150 - 1) / 50 = 2.
    layoutIds.put(R.layout.dialog_sign_in, 150);
    // Id 151 starts block 3, since (151 - 1) / 50 = 3, and getDataBinder sends that block to
    // internalGetViewDataBinding2.
    layoutIds.put(R.layout.dialog_sign_tip, 151);
    layoutIds.put(R.layout.dialog_sm_code, 152);
    layoutIds.put(R.layout.dialog_special_area_tips, 153);
    layoutIds.put(R.layout.dialog_special_goods_tips, 154);
    layoutIds.put(R.layout.dialog_successful_synthesis, 155);
    layoutIds.put(R.layout.dialog_system_notice, 156);
    layoutIds.put(R.layout.dialog_update_express_delivery, 157);
    layoutIds.put(R.layout.dialog_use_replay_card_tips, 158);
    // dialog_web (159) and web_dialog (330) are distinct layouts with the same words in the
    // opposite order. They have separate tags and classes and are handled by different helpers.
    layoutIds.put(R.layout.dialog_web, 159);
    layoutIds.put(R.layout.dialog_web_goods_detail, 160);
    layoutIds.put(R.layout.dialog_welcome, 161);
    layoutIds.put(R.layout.dialog_welcome_koi, 162);
    layoutIds.put(R.layout.dialog_withdraw_sure, 163);
    layoutIds.put(R.layout.dialog_withdraw_sure_check_phone, 164);
    layoutIds.put(R.layout.fragment_aftermarket, 165);
    layoutIds.put(R.layout.fragment_blind_box_detail, 166);
    layoutIds.put(R.layout.fragment_box_order_detail, 167);
    layoutIds.put(R.layout.fragment_boxorder_realdetail, 168);
    layoutIds.put(R.layout.fragment_debris_drop_record, 169);
    layoutIds.put(R.layout.fragment_debris_exchange_record, 170);
    layoutIds.put(R.layout.fragment_displace_goods, 171);
    layoutIds.put(R.layout.fragment_goods_order_detail, 172);
    // fragment_head_tab_viewpager (173) and fragment_head_tab_viewpager2 (174): the "2" belongs to
    // the layout name. The second tag is therefore "layout/fragment_head_tab_viewpager2_0", with
    // the trailing "_0" added after that digit.
    layoutIds.put(R.layout.fragment_head_tab_viewpager, 173);
    layoutIds.put(R.layout.fragment_head_tab_viewpager2, 174);
    layoutIds.put(R.layout.fragment_home, 175);
    layoutIds.put(R.layout.fragment_login_bindphone, 176);
    layoutIds.put(R.layout.fragment_lucky_result, 177);
    layoutIds.put(R.layout.fragment_mine, 178);
    layoutIds.put(R.layout.fragment_mine_props_details, 179);
    layoutIds.put(R.layout.fragment_one_key_login, 180);
    layoutIds.put(R.layout.fragment_order, 181);
    layoutIds.put(R.layout.fragment_replace, 182);
    layoutIds.put(R.layout.fragment_replace_goods_list, 183);
    layoutIds.put(R.layout.fragment_shop, 184);
    layoutIds.put(R.layout.fragment_single_recycle, 185);
    layoutIds.put(R.layout.fragment_sms_login, 186);
    layoutIds.put(R.layout.fragment_wechat_login, 187);
    layoutIds.put(R.layout.item_after_sales_order_detail, 188);
    layoutIds.put(R.layout.item_all_goods, 189);
    layoutIds.put(R.layout.item_all_goods_probability, 190);
    layoutIds.put(R.layout.item_all_goods_single, 191);
    layoutIds.put(R.layout.item_banner, 192);
    layoutIds.put(R.layout.item_binder_banner, 193);
    layoutIds.put(R.layout.item_binder_king_kong, 194);
    layoutIds.put(R.layout.item_binder_notice_banner, 195);
    layoutIds.put(R.layout.item_binder_showcase, 196);
    layoutIds.put(R.layout.item_blind_box_goods, 197);
    layoutIds.put(R.layout.item_blind_box_type, 198);
    layoutIds.put(R.layout.item_blind_box_type_title, 199);
    // Id 200 closes block 3: (200 - 1) / 50 = 3, which still selects internalGetViewDataBinding2.
    layoutIds.put(R.layout.item_common_banner, 200);
    // Id 201 opens block 4, since (201 - 1) / 50 = 4, which goes back to
    // internalGetViewDataBinding, the helper that also serves ids 1 to 50. There is no named
    // constant for 201, so that helper matches the literal number.
    layoutIds.put(R.layout.item_current_commodity, 201);
    layoutIds.put(R.layout.item_debris, 202);
    layoutIds.put(R.layout.item_debris_drop_record, 203);
    layoutIds.put(R.layout.item_debris_exchange_record, 204);
    layoutIds.put(R.layout.item_delete_account_check_item, 205);
    layoutIds.put(R.layout.item_delete_check, 206);
    layoutIds.put(R.layout.item_detail_all_goods, 207);
    layoutIds.put(R.layout.item_dialog_banner, 208);
    layoutIds.put(R.layout.item_dialog_debris, 209);
    layoutIds.put(R.layout.item_dialog_draw, 210);
    layoutIds.put(R.layout.item_dialog_order_exception, 211);
    layoutIds.put(R.layout.item_dialog_record, 212);
    layoutIds.put(R.layout.item_dialog_sign_in, 213);
    layoutIds.put(R.layout.item_exchange_goods, 214);
    layoutIds.put(R.layout.item_expressinfo, 215);
    layoutIds.put(R.layout.item_expressinfo_list, 216);
    layoutIds.put(R.layout.item_fable_record, 217);
    layoutIds.put(R.layout.item_goods_detail, 218);
    layoutIds.put(R.layout.item_goods_exchange, 219);
    // item_goods_order and its six variants take 220 to 226. All seven are in block 4, so
    // internalGetViewDataBinding holds every one of their cases.
    layoutIds.put(R.layout.item_goods_order, 220);
    layoutIds.put(R.layout.item_goods_order_aftermarket, 221);
    layoutIds.put(R.layout.item_goods_order_common, 222);
    layoutIds.put(R.layout.item_goods_order_completed, 223);
    layoutIds.put(R.layout.item_goods_order_wait_pay, 224);
    layoutIds.put(R.layout.item_goods_order_wait_receive, 225);
    layoutIds.put(R.layout.item_goods_order_wait_send, 226);
    layoutIds.put(R.layout.item_goods_probability, 227);
    layoutIds.put(R.layout.item_goods_type, 228);
    layoutIds.put(R.layout.item_guaranteed_goods_double, 229);
    layoutIds.put(R.layout.item_guaranteed_goods_single, 230);
    layoutIds.put(R.layout.item_guaranteed_probability, 231);
    layoutIds.put(R.layout.item_king_kong, 232);
    layoutIds.put(R.layout.item_login_mode, 233);
    layoutIds.put(R.layout.item_logistics_pack_detail, 234);
    layoutIds.put(R.layout.item_material_all, 235);
    layoutIds.put(R.layout.item_mine_fable, 236);
    layoutIds.put(R.layout.item_mine_function, 237);
    layoutIds.put(R.layout.item_notice, 238);
    layoutIds.put(R.layout.item_open_five, 239);
    layoutIds.put(R.layout.item_operation_across, 240);
    layoutIds.put(R.layout.item_operation_h5, 241);
    layoutIds.put(R.layout.item_operation_image, 242);
    layoutIds.put(R.layout.item_operation_text, 243);
    layoutIds.put(R.layout.item_operation_vertical, 244);
    layoutIds.put(R.layout.item_order_detail, 245);
    layoutIds.put(R.layout.item_prophecy_score, 246);
    layoutIds.put(R.layout.item_props_gain, 247);
    layoutIds.put(R.layout.item_props_type_list, 248);
    layoutIds.put(R.layout.item_rank, 249);
    // Id 250 is the last id internalGetViewDataBinding handles: (250 - 1) / 50 = 4.
    layoutIds.put(R.layout.item_rc_prophecy_info, 250);
    // Id 251 begins block 5 and goes back to internalGetViewDataBinding2, the helper that also
    // covers 151 to 200.
    layoutIds.put(R.layout.item_recharge, 251);
    layoutIds.put(R.layout.item_record, 252);
    layoutIds.put(R.layout.item_recycle, 253);
    layoutIds.put(R.layout.item_recycle_goods, 254);
    layoutIds.put(R.layout.item_refund, 255);
    layoutIds.put(R.layout.item_replace, 256);
    layoutIds.put(R.layout.item_replace_goods_list, 257);
    layoutIds.put(R.layout.item_replace_order_detail, 258);
    layoutIds.put(R.layout.item_rv_box_home_goods, 259);
    layoutIds.put(R.layout.item_rv_danmu_prophecy, 260);
    layoutIds.put(R.layout.item_rv_prophecy_box, 261);
    layoutIds.put(R.layout.item_rv_prophecy_home_user, 262);
    layoutIds.put(R.layout.item_select_recycle_card, 263);
    layoutIds.put(R.layout.item_share, 264);
    layoutIds.put(R.layout.item_shop_blind_box, 265);
    layoutIds.put(R.layout.item_shop_goods, 266);
    layoutIds.put(R.layout.item_shop_sort, 267);
    layoutIds.put(R.layout.item_showcase, 268);
    layoutIds.put(R.layout.item_square_banner, 269);
    layoutIds.put(R.layout.item_synthetic_goods, 270);
    layoutIds.put(R.layout.item_synthetic_record, 271);
    layoutIds.put(R.layout.item_synthetic_record_second, 272);
    layoutIds.put(R.layout.item_system_permission, 273);
    layoutIds.put(R.layout.item_usage_details, 274);
    layoutIds.put(R.layout.item_viture_box_order, 275);
    layoutIds.put(R.layout.item_ware_house_exchange, 276);
    layoutIds.put(R.layout.item_ware_house_recycle, 277);
    layoutIds.put(R.layout.item_ware_house_wait_real, 278);
    layoutIds.put(R.layout.item_ware_house_wait_virtual, 279);
    layoutIds.put(R.layout.item_withdraw_privacy, 280);
    layoutIds.put(R.layout.item_yqs_detail, 281);
    layoutIds.put(R.layout.layout_home_top, 282);
    layoutIds.put(R.layout.list_item_banner, 283);
    layoutIds.put(R.layout.list_item_blindbox, 284);
    layoutIds.put(R.layout.list_item_blindbox_double, 285);
    layoutIds.put(R.layout.list_item_blindbox_single, 286);
    layoutIds.put(R.layout.list_item_charge, 287);
    layoutIds.put(R.layout.list_item_debris, 288);
    layoutIds.put(R.layout.list_item_good, 289);
    layoutIds.put(R.layout.list_item_goodtab_item, 290);
    // list_item_kingkong (291) and list_item_kingkong_item (292) differ only by the "_item"
    // suffix. The exact-string tag check keeps them apart, even though one name is a prefix of the
    // other.
    layoutIds.put(R.layout.list_item_kingkong, 291);
    layoutIds.put(R.layout.list_item_kingkong_item, 292);
    layoutIds.put(R.layout.list_item_layout_user_message, 293);
    layoutIds.put(R.layout.list_item_maintab_item, 294);
    layoutIds.put(R.layout.list_item_message, 295);
    layoutIds.put(R.layout.list_item_new_user, 296);
    // list_item_pay_type (297), list_item_pay_type_foot (298) and list_item_pay_type_foot_view
    // (299) form a chain of prefixes. Each still needs its own whole tag, such as
    // "layout/list_item_pay_type_foot_0".
    layoutIds.put(R.layout.list_item_pay_type, 297);
    layoutIds.put(R.layout.list_item_pay_type_foot, 298);
    layoutIds.put(R.layout.list_item_pay_type_foot_view, 299);
    // Id 300 ends block 5: (300 - 1) / 50 = 5.
    layoutIds.put(R.layout.list_item_recomment, 300);
    // Id 301 starts block 6, since (301 - 1) / 50 = 6, which createBinding shares with its 101 to
    // 150 range.
    layoutIds.put(R.layout.list_item_title, 301);
    layoutIds.put(R.layout.list_synthetic_item, 302);
    // main has the shortest name in the table. Its tag is "layout/main_0" and its id 303 routes to
    // createBinding.
    layoutIds.put(R.layout.main, 303);
    layoutIds.put(R.layout.main_head_recycleview, 304);
    layoutIds.put(R.layout.net_error, 305);
    layoutIds.put(R.layout.pop_barrage_layout, 306);
    layoutIds.put(R.layout.pop_barrage_pro_layout, 307);
    layoutIds.put(R.layout.pop_epidemic_area_tip, 308);
    layoutIds.put(R.layout.pop_login_tip, 309);
    layoutIds.put(R.layout.pop_pickup, 310);
    layoutIds.put(R.layout.pop_recycle, 311);
    layoutIds.put(R.layout.pop_remind, 312);
    layoutIds.put(R.layout.pop_window_sort, 313);
    layoutIds.put(R.layout.props_list_empty_view, 314);
    layoutIds.put(R.layout.sm_code, 315);
    layoutIds.put(R.layout.splash, 316);
    layoutIds.put(R.layout.synthetic_activity_guide1, 317);
    layoutIds.put(R.layout.synthetic_activity_guide2, 318);
    layoutIds.put(R.layout.synthetic_activity_guide3, 319);
    layoutIds.put(R.layout.top_right_float_money, 320);
    layoutIds.put(R.layout.view_barrage, 321);
    layoutIds.put(R.layout.view_blind_box_detail_head, 322);
    layoutIds.put(R.layout.view_empty_address, 323);
    layoutIds.put(R.layout.view_empty_usage_details, 324);
    layoutIds.put(R.layout.view_float, 325);
    layoutIds.put(R.layout.view_float_bottom, 326);
    layoutIds.put(R.layout.view_home_top, 327);
    layoutIds.put(R.layout.view_lucky_title, 328);
    layoutIds.put(R.layout.view_placeholder, 329);
    // Id 330 is the highest. (330 - 1) / 50 = 6, so block 6 holds only 30 ids, 301 to 330. A
    // layout later given 331 would still be routed to createBinding, which returns null for it
    // until a case is added there.
    layoutIds.put(R.layout.web_dialog, 330);
  }

  /**
   * Internal ids start at 1 because SparseIntArray.get yields 0 for a missing key. The
   * localizedLayoutId > 0 test in getDataBinder depends on no real layout being numbered 0.
   */
  private static final int LAYOUT_ABOUTUS = 1;

  private static final int LAYOUT_ABOUTUSITEM = 2;

  /**
   * Value 3 must match the number put for activity_account_security in layoutIds. If the two
   * differed, that layout would reach another layout's case and throw on its tag check.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 4;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 5;

  private static final int LAYOUT_ACTIVITYADDRESSMODIFY = 6;

  private static final int LAYOUT_ACTIVITYAFTERSALESORDER = 7;

  private static final int LAYOUT_ACTIVITYBLINDBOXDETAIL = 8;

  /**
   * Value 9 is the id put for activity_blind_box_detail_1. The trailing 1 in the constant name
   * comes from the layout name, not from any numbering scheme.
   */
  private static final int LAYOUT_ACTIVITYBLINDBOXDETAIL1 = 9;

  private static final int LAYOUT_ACTIVITYCASHPAYORDERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCHARGE = 11;

  private static final int LAYOUT_ACTIVITYDEBRISRECORD = 12;

  private static final int LAYOUT_ACTIVITYDEBRISSHOP = 13;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 14;

  private static final int LAYOUT_ACTIVITYDEPOSITLIST = 15;

  private static final int LAYOUT_ACTIVITYDISPLACEORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYEXPRESSINFO = 17;

  private static final int LAYOUT_ACTIVITYEXPRESSINFOLIST = 18;

  /**
   * Value 19 is activity_goods_detail. Value 20, the next constant, is activity_goods_detail_web,
   * whose tag starts with the same text but is a different whole string.
   */
  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 19;

  private static final int LAYOUT_ACTIVITYGOODSDETAILWEB = 20;

  private static final int LAYOUT_ACTIVITYGOODSORDER = 21;

  private static final int LAYOUT_ACTIVITYGUARANTEEDGOODS = 22;

  private static final int LAYOUT_ACTIVITYHOMESTORE = 23;

  private static final int LAYOUT_ACTIVITYKOIPOOL = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYLOGISTICSORDERDETAIL = 26;

  /**
   * Values 27 and 28 separate activity_mine_prop from activity_mine_props. Their constant names
   * differ only by the final S, so a case that uses the wrong one pairs a tag with the wrong
   * number.
   */
  private static final int LAYOUT_ACTIVITYMINEPROP = 27;

  private static final int LAYOUT_ACTIVITYMINEPROPS = 28;

  private static final int LAYOUT_ACTIVITYMINEFABLELIST = 29;

  private static final int LAYOUT_ACTIVITYMINEFABLERECORDLIST = 30;

  /**
   * Value 31 is activity_minority_pwd, and value 32, two lines down, is activity_minority_set.
   */
  private static final int LAYOUT_ACTIVITYMINORITYPWD = 31;

  private static final int LAYOUT_ACTIVITYMINORITYSET = 32;

  private static final int LAYOUT_ACTIVITYNOTICESETTING = 33;

  private static final int LAYOUT_ACTIVITYOPEN = 34;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 35;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 36;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 37;

  private static final int LAYOUT_ACTIVITYPROPHECYHOME = 38;

  private static final int LAYOUT_ACTIVITYRECHARGE = 39;

  private static final int LAYOUT_ACTIVITYRECORD = 40;

  private static final int LAYOUT_ACTIVITYRECYCLE = 41;

  private static final int LAYOUT_ACTIVITYREFUND = 42;

  private static final int LAYOUT_ACTIVITYREPLACEGOODSSHOP = 43;

  private static final int LAYOUT_ACTIVITYSETTING = 44;

  private static final int LAYOUT_ACTIVITYSIGNIN = 45;

  private static final int LAYOUT_ACTIVITYSYNTHETICGOOD = 46;

  private static final int LAYOUT_ACTIVITYSYNTHETICRECORDLIST = 47;

  private static final int LAYOUT_ACTIVITYSYSTEMPERMISSION = 48;

  private static final int LAYOUT_ACTIVITYUSAGEDETAILS = 49;

  /**
   * The highest named constant. Ids 201 to 250, which the same helper also handles, appear in its
   * switch as literal numbers instead.
   */
  private static final int LAYOUT_ACTIVITYUSERDETAIL = 50;

  /**
   * Maps the layout id passed to getDataBinder to the internal id used by the switch blocks. Its
   * initial capacity of 330 equals the highest internal id handled in createBinding.
   * It is the layoutIds table above under the name the dispatch reads, so both names reach the
   * same 330 entries, all written by the static block above.
   * The capacity of 330 only preallocates room for that many int-to-int pairs, so filling the
   * table up to that size does not force the backing arrays to grow. It is not an upper limit on
   * entries. Keys and values are stored as primitive ints, with no boxing. Being public static
   * final fixes the reference, not the contents, which any code can still change.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = layoutIds;

  /**
   * Maps an internal layout id and the tag stored on a view's root to the binding class for that
   * layout. Each id is paired with exactly one tag string, so renumbering a case without moving its
   * tag check makes every inflation of that layout throw. This method covers ids 1 to 50 and
   * 201 to 250.
   */
  // Creates the binding for one internal layout id, after checking the root view's tag.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId normally comes from layoutIds through getDataBinder, which calls here only when
    // (id - 1) / 50 is 0 or 4, that is for ids 1 to 50 and 201 to 250. The method is public,
    // though, so any int may arrive, and an id with no case gives null.
    switch(internalId) {
      // Worked path: a view inflated from about_us has R.layout.about_us looked up to 1. Then (1 -
      // 1) / 50 = 0 routes it here, and it passes only if its tag is "layout/about_us_0".
      case  LAYOUT_ABOUTUS:
        // equals is called on the literal, so a tag of any type can be compared. A non-String tag,
        // such as an Integer, never equals the literal and goes to the throw.
        if ("layout/about_us_0".equals(tag)) {
          // A new binding is built on every successful call, with nothing cached here, so two
          // calls for the same view give two distinct objects.
          return new AboutUsBindingImpl(component, view);
        }
        // The message joins tag by string concatenation, so a null tag prints as "null" and any
        // other object prints through its toString. IllegalArgumentException is unchecked and
        // passes straight out of getDataBinder to its caller.
        throw new IllegalArgumentException("The tag for about_us is invalid. Received: " + tag);
      case  LAYOUT_ABOUTUSITEM:
        if ("layout/about_us_item_0".equals(tag)) {
          return new AboutUsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_us_item is invalid. Received: " + tag);
      // Reached for activity_account_security: layoutIds gives 3, and (3 - 1) / 50 = 0 selects
      // this helper.
      case  LAYOUT_ACTIVITYACCOUNTSECURITY:
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDRESSEDIT:
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDRESSLIST:
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDRESSMODIFY:
        if ("layout/activity_address_modify_0".equals(tag)) {
          return new ActivityAddressModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_modify is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYAFTERSALESORDER:
        if ("layout/activity_after_sales_order_0".equals(tag)) {
          return new ActivityAfterSalesOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_order is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYBLINDBOXDETAIL:
        if ("layout/activity_blind_box_detail_0".equals(tag)) {
          return new ActivityBlindBoxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blind_box_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYBLINDBOXDETAIL1:
        // The tag keeps the layout's own "_1" and then adds "_0", giving
        // "layout/activity_blind_box_detail_1_0". A view from activity_blind_box_detail, tagged
        // "layout/activity_blind_box_detail_0", fails this check and throws.
        if ("layout/activity_blind_box_detail_1_0".equals(tag)) {
          return new ActivityBlindBoxDetail1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blind_box_detail_1 is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCASHPAYORDERDETAIL:
        if ("layout/activity_cashpay_order_detail_0".equals(tag)) {
          return new ActivityCashpayOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashpay_order_detail is invalid. Received: " + tag);
      // Reached for activity_charge: layoutIds gives 11, and (11 - 1) / 50 = 0 selects this
      // helper. activity_recharge at 39 is a different layout with its own case further down.
      case  LAYOUT_ACTIVITYCHARGE:
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDEBRISRECORD:
        if ("layout/activity_debris_record_0".equals(tag)) {
          return new ActivityDebrisRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debris_record is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDEBRISSHOP:
        if ("layout/activity_debris_shop_0".equals(tag)) {
          return new ActivityDebrisShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debris_shop is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDELETEACCOUNT:
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDEPOSITLIST:
        if ("layout/activity_deposit_list_0".equals(tag)) {
          return new ActivityDepositListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDISPLACEORDERDETAIL:
        if ("layout/activity_displace_order_detail_0".equals(tag)) {
          return new ActivityDisplaceOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_displace_order_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYEXPRESSINFO:
        if ("layout/activity_expressinfo_0".equals(tag)) {
          return new ActivityExpressinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expressinfo is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYEXPRESSINFOLIST:
        if ("layout/activity_expressinfo_list_0".equals(tag)) {
          return new ActivityExpressinfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expressinfo_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYGOODSDETAIL:
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      // equals compares whole strings. A view from activity_goods_detail, tagged
      // "layout/activity_goods_detail_0", fails here even though the start of its tag matches this
      // one.
      case  LAYOUT_ACTIVITYGOODSDETAILWEB:
        if ("layout/activity_goods_detail_web_0".equals(tag)) {
          return new ActivityGoodsDetailWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail_web is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYGOODSORDER:
        if ("layout/activity_goods_order_0".equals(tag)) {
          return new ActivityGoodsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_order is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYGUARANTEEDGOODS:
        if ("layout/activity_guaranteed_goods_0".equals(tag)) {
          return new ActivityGuaranteedGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guaranteed_goods is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYHOMESTORE:
        if ("layout/activity_home_store_0".equals(tag)) {
          return new ActivityHomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_store is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYKOIPOOL:
        if ("layout/activity_koi_pool_0".equals(tag)) {
          return new ActivityKoiPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_koi_pool is invalid. Received: " + tag);
      // Every case ends in a return or a throw, so no case falls through into the next, even
      // without break statements.
      case  LAYOUT_ACTIVITYLOGIN:
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOGISTICSORDERDETAIL:
        if ("layout/activity_logistics_order_detail_0".equals(tag)) {
          return new ActivityLogisticsOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_order_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMINEPROP:
        // Only "layout/activity_mine_prop_0" passes. A view from activity_mine_props carries
        // "layout/activity_mine_props_0", which differs by one letter and fails.
        if ("layout/activity_mine_prop_0".equals(tag)) {
          return new ActivityMinePropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_prop is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMINEPROPS:
        // The plural layout at 28. Its binding class is ActivityMinePropsBindingImpl, not the
        // ActivityMinePropBindingImpl built one case above.
        if ("layout/activity_mine_props_0".equals(tag)) {
          return new ActivityMinePropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_props is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMINEFABLELIST:
        if ("layout/activity_minefable_list_0".equals(tag)) {
          return new ActivityMinefableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minefable_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMINEFABLERECORDLIST:
        if ("layout/activity_minefable_record_list_0".equals(tag)) {
          return new ActivityMinefableRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minefable_record_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMINORITYPWD:
        if ("layout/activity_minority_pwd_0".equals(tag)) {
          return new ActivityMinorityPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_pwd is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMINORITYSET:
        if ("layout/activity_minority_set_0".equals(tag)) {
          return new ActivityMinoritySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_set is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYNOTICESETTING:
        if ("layout/activity_notice_setting_0".equals(tag)) {
          return new ActivityNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
      // activity_open at 34 follows the same shape. The layout name sits between "layout/" and
      // "_0", with nothing else added.
      case  LAYOUT_ACTIVITYOPEN:
        if ("layout/activity_open_0".equals(tag)) {
          return new ActivityOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYORDERDETAIL:
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPAYSUCCESS:
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPRIVACYSETTING:
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPROPHECYHOME:
        if ("layout/activity_prophecy_home_0".equals(tag)) {
          return new ActivityProphecyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prophecy_home is invalid. Received: " + tag);
      // activity_recharge (39) and activity_charge (11) end in the same word but are matched as
      // whole strings, so neither view can pass the other's check.
      case  LAYOUT_ACTIVITYRECHARGE:
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      // activity_record at 40 is one of several record layouts: dialog_record (140),
      // item_dialog_record (212) and item_record (252). Each of these is built by a different
      // case.
      case  LAYOUT_ACTIVITYRECORD:
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYRECYCLE:
        if ("layout/activity_recycle_0".equals(tag)) {
          return new ActivityRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREFUND:
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREPLACEGOODSSHOP:
        if ("layout/activity_replace_goods_shop_0".equals(tag)) {
          return new ActivityReplaceGoodsShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replace_goods_shop is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTING:
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSIGNIN:
        if ("layout/activity_signin_0".equals(tag)) {
          return new ActivitySigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSYNTHETICGOOD:
        if ("layout/activity_synthetic_good_0".equals(tag)) {
          return new ActivitySyntheticGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_synthetic_good is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSYNTHETICRECORDLIST:
        if ("layout/activity_synthetic_record_list_0".equals(tag)) {
          return new ActivitySyntheticRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_synthetic_record_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSYSTEMPERMISSION:
        if ("layout/activity_system_permission_0".equals(tag)) {
          return new ActivitySystemPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_permission is invalid. Received: " + tag);
      // Id 49. Together with the next case for 50, it closes the named-constant range of this
      // helper.
      case  LAYOUT_ACTIVITYUSAGEDETAILS:
        if ("layout/activity_usage_details_0".equals(tag)) {
          return new ActivityUsageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usage_details is invalid. Received: " + tag);
      // Last id in the first range. Ids 51 to 200 belong to the other helpers, and this switch
      // goes on at 201. A new layout takes the next free id after 330; ids are not reused.
      case  LAYOUT_ACTIVITYUSERDETAIL:
        if ("layout/activity_user_detail_0".equals(tag)) {
          // The last binding built from the named-constant cases. Everything after this point uses
          // number literals.
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      // Ids outside 1 to 50 and 201 to 250 match no case and fall through to the null return
      // below. A bad id gives null, while a good id with a bad tag throws, so callers see two
      // different failure modes.
      case 201:
        // Reached for item_current_commodity: layoutIds gives 201, and (201 - 1) / 50 = 4 sends it
        // here. The literal 201 must stay equal to that put.
        if ("layout/item_current_commodity_0".equals(tag)) {
          return new ItemCurrentCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_commodity is invalid. Received: " + tag);
      case 202:
        // item_debris (202), item_debris_drop_record (203) and item_debris_exchange_record (204)
        // share a prefix. Each case accepts only its own full tag.
        if ("layout/item_debris_0".equals(tag)) {
          return new ItemDebrisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debris is invalid. Received: " + tag);
      case 203:
        if ("layout/item_debris_drop_record_0".equals(tag)) {
          return new ItemDebrisDropRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debris_drop_record is invalid. Received: " + tag);
      case 204:
        if ("layout/item_debris_exchange_record_0".equals(tag)) {
          return new ItemDebrisExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debris_exchange_record is invalid. Received: " + tag);
      case 205:
        if ("layout/item_delete_account_check_item_0".equals(tag)) {
          return new ItemDeleteAccountCheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_account_check_item is invalid. Received: " + tag);
      case 206:
        if ("layout/item_delete_check_0".equals(tag)) {
          return new ItemDeleteCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_check is invalid. Received: " + tag);
      case 207:
        if ("layout/item_detail_all_goods_0".equals(tag)) {
          return new ItemDetailAllGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_all_goods is invalid. Received: " + tag);
      case 208:
        if ("layout/item_dialog_banner_0".equals(tag)) {
          return new ItemDialogBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_banner is invalid. Received: " + tag);
      case 209:
        if ("layout/item_dialog_debris_0".equals(tag)) {
          return new ItemDialogDebrisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_debris is invalid. Received: " + tag);
      case 210:
        if ("layout/item_dialog_draw_0".equals(tag)) {
          return new ItemDialogDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_draw is invalid. Received: " + tag);
      case 211:
        if ("layout/item_dialog_order_exception_0".equals(tag)) {
          return new ItemDialogOrderExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_order_exception is invalid. Received: " + tag);
      case 212:
        // item_dialog_record at 212 is a different layout from dialog_record at 140. The tags
        // "layout/item_dialog_record_0" and "layout/dialog_record_0" do not match each other.
        if ("layout/item_dialog_record_0".equals(tag)) {
          return new ItemDialogRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_record is invalid. Received: " + tag);
      case 213:
        if ("layout/item_dialog_sign_in_0".equals(tag)) {
          return new ItemDialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_sign_in is invalid. Received: " + tag);
      case 214:
        if ("layout/item_exchange_goods_0".equals(tag)) {
          return new ItemExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_goods is invalid. Received: " + tag);
      case 215:
        if ("layout/item_expressinfo_0".equals(tag)) {
          return new ItemExpressinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expressinfo is invalid. Received: " + tag);
      case 216:
        if ("layout/item_expressinfo_list_0".equals(tag)) {
          return new ItemExpressinfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expressinfo_list is invalid. Received: " + tag);
      case 217:
        if ("layout/item_fable_record_0".equals(tag)) {
          return new ItemFableRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fable_record is invalid. Received: " + tag);
      case 218:
        if ("layout/item_goods_detail_0".equals(tag)) {
          return new ItemGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail is invalid. Received: " + tag);
      case 219:
        if ("layout/item_goods_exchange_0".equals(tag)) {
          return new ItemGoodsExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_exchange is invalid. Received: " + tag);
      case 220:
        // Start of the item_goods_order group, 220 to 226. A view from item_goods_order_wait_pay
        // carries "layout/item_goods_order_wait_pay_0", so it fails here and passes only at 224.
        if ("layout/item_goods_order_0".equals(tag)) {
          return new ItemGoodsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_order is invalid. Received: " + tag);
      case 221:
        if ("layout/item_goods_order_aftermarket_0".equals(tag)) {
          return new ItemGoodsOrderAftermarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_order_aftermarket is invalid. Received: " + tag);
      case 222:
        if ("layout/item_goods_order_common_0".equals(tag)) {
          return new ItemGoodsOrderCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_order_common is invalid. Received: " + tag);
      case 223:
        if ("layout/item_goods_order_completed_0".equals(tag)) {
          return new ItemGoodsOrderCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_order_completed is invalid. Received: " + tag);
      case 224:
        if ("layout/item_goods_order_wait_pay_0".equals(tag)) {
          return new ItemGoodsOrderWaitPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_order_wait_pay is invalid. Received: " + tag);
      case 225:
        if ("layout/item_goods_order_wait_receive_0".equals(tag)) {
          return new ItemGoodsOrderWaitReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_order_wait_receive is invalid. Received: " + tag);
      case 226:
        if ("layout/item_goods_order_wait_send_0".equals(tag)) {
          return new ItemGoodsOrderWaitSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_order_wait_send is invalid. Received: " + tag);
      case 227:
        if ("layout/item_goods_probability_0".equals(tag)) {
          return new ItemGoodsProbabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_probability is invalid. Received: " + tag);
      case 228:
        if ("layout/item_goods_type_0".equals(tag)) {
          return new ItemGoodsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_type is invalid. Received: " + tag);
      case 229:
        if ("layout/item_guaranteed_goods_double_0".equals(tag)) {
          return new ItemGuaranteedGoodsDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guaranteed_goods_double is invalid. Received: " + tag);
      case 230:
        if ("layout/item_guaranteed_goods_single_0".equals(tag)) {
          return new ItemGuaranteedGoodsSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guaranteed_goods_single is invalid. Received: " + tag);
      case 231:
        if ("layout/item_guaranteed_probability_0".equals(tag)) {
          return new ItemGuaranteedProbabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guaranteed_probability is invalid. Received: " + tag);
      case 232:
        // item_king_kong uses an underscore between the two words, so its tag is
        // "layout/item_king_kong_0". The class name capitalizes both words as
        // ItemKingKongBindingImpl.
        if ("layout/item_king_kong_0".equals(tag)) {
          return new ItemKingKongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_king_kong is invalid. Received: " + tag);
      case 233:
        if ("layout/item_login_mode_0".equals(tag)) {
          return new ItemLoginModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_mode is invalid. Received: " + tag);
      case 234:
        if ("layout/item_logistics_pack_detail_0".equals(tag)) {
          return new ItemLogisticsPackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics_pack_detail is invalid. Received: " + tag);
      case 235:
        if ("layout/item_material_all_0".equals(tag)) {
          return new ItemMaterialAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_all is invalid. Received: " + tag);
      case 236:
        if ("layout/item_mine_fable_0".equals(tag)) {
          return new ItemMineFableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_fable is invalid. Received: " + tag);
      case 237:
        if ("layout/item_mine_function_0".equals(tag)) {
          return new ItemMineFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_function is invalid. Received: " + tag);
      case 238:
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      case 239:
        if ("layout/item_open_five_0".equals(tag)) {
          return new ItemOpenFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_five is invalid. Received: " + tag);
      case 240:
        if ("layout/item_operation_across_0".equals(tag)) {
          return new ItemOperationAcrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_across is invalid. Received: " + tag);
      case 241:
        if ("layout/item_operation_h5_0".equals(tag)) {
          // The "h5" is part of the layout name. The tag is "layout/item_operation_h5_0" and the
          // class is ItemOperationH5BindingImpl.
          return new ItemOperationH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_h5 is invalid. Received: " + tag);
      case 242:
        if ("layout/item_operation_image_0".equals(tag)) {
          return new ItemOperationImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_image is invalid. Received: " + tag);
      case 243:
        if ("layout/item_operation_text_0".equals(tag)) {
          return new ItemOperationTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_text is invalid. Received: " + tag);
      case 244:
        if ("layout/item_operation_vertical_0".equals(tag)) {
          return new ItemOperationVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_vertical is invalid. Received: " + tag);
      case 245:
        if ("layout/item_order_detail_0".equals(tag)) {
          return new ItemOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
      case 246:
        if ("layout/item_prophecy_score_0".equals(tag)) {
          return new ItemProphecyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prophecy_score is invalid. Received: " + tag);
      case 247:
        if ("layout/item_props_gain_0".equals(tag)) {
          return new ItemPropsGainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_props_gain is invalid. Received: " + tag);
      case 248:
        if ("layout/item_props_type_list_0".equals(tag)) {
          return new ItemPropsTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_props_type_list is invalid. Received: " + tag);
      // Reached for item_rank: layoutIds gives 249, and (249 - 1) / 50 = 4 selects this helper.
      case 249:
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      case 250:
        if ("layout/item_rc_prophecy_info_0".equals(tag)) {
          // Built only when the tag equals "layout/item_rc_prophecy_info_0"; this is the last
          // binding this helper can return.
          return new ItemRcProphecyInfoBindingImpl(component, view);
        }
        // This is the highest id handled here. A layout given id 251 goes to
        // internalGetViewDataBinding2, which has its own case for it.
        throw new IllegalArgumentException("The tag for item_rc_prophecy_info is invalid. Received: " + tag);
    }
    // Reached only for an id outside 1 to 50 and 201 to 250. Every in-range case either returns
    // a binding or throws, so null here always means an unrecognized id, never a bad tag.
    return null;
  }

  /**
   * Turns a layout index and its root view into the binding class for that layout. This method
   * covers indices 51 to 100 only. Each index has a fixed binding class and an expected tag
   * string, and both must name the same layout.
   */
  // Creates the binding for layout indices 51 to 100 after checking the view's layout tag.
  public final ViewDataBinding createBinding51To100(DataBindingComponent bindingComponent, View view,
      int layoutIndex, Object tag) {
    // getDataBinder calls here only when (layoutIndex - 1) / 50 is 1, that is for 51 to 100.
    // Unlike the other three helpers, this one serves a single block. The braces around each case
    // scope nothing, since every case returns or throws.
    switch (layoutIndex) {
      // Worked path: R.layout.activity_virture_pickup maps to 51 in layoutIds, (51 - 1) / 50 = 1
      // selects this method, and case 51 accepts only "layout/activity_virture_pickup_0".
      case 51: {
        if ("layout/activity_virture_pickup_0".equals(tag)) {
          // The component and view pass unchanged to the constructor. This method keeps no
          // reference to either one.
          return new ActivityVirturePickupBindingImpl(bindingComponent, view);
        }
        // The message names the layout this id expects, and the received tag names the layout the
        // view actually came from. Comparing the two shows whether the number in layoutIds or the
        // view itself is the one that does not match.
        throw new IllegalArgumentException("The tag for activity_virture_pickup is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_withdraw_privacy_0".equals(tag)) {
          return new ActivityWithdrawPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_privacy is invalid. Received: " + tag);
      }
      case 53: {
        // A layout without a group prefix, such as add_bank_card, follows the same
        // "layout/<name>_0" rule as the activity_ and dialog_ layouts.
        if ("layout/add_bank_card_0".equals(tag)) {
          return new AddBankCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_bank_card is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/ask_question_0".equals(tag)) {
          return new AskQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ask_question is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/bank_card_detail_0".equals(tag)) {
          return new BankCardDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bank_card_detail is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/bank_card_list_0".equals(tag)) {
          return new BankCardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bank_card_list is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/develop_tool_0".equals(tag)) {
          return new DevelopToolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for develop_tool is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_address_confirm_0".equals(tag)) {
          return new DialogAddressConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_confirm is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_address_hint_0".equals(tag)) {
          return new DialogAddressHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_hint is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_all_goods_detail_0".equals(tag)) {
          return new DialogAllGoodsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_goods_detail is invalid. Received: " + tag);
      }
      case 61: {
        // Reached for dialog_auth: layoutIds gives 61, and (61 - 1) / 50 = 1. The three longer
        // dialog_auth_* tags fail here and pass only at 62 to 64.
        if ("layout/dialog_auth_0".equals(tag)) {
          return new DialogAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_auth_info_0".equals(tag)) {
          return new DialogAuthInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_info is invalid. Received: " + tag);
      }
      case 63: {
        // The longest of the dialog_auth group, at 63. Its full tag has to match; the shorter
        // "layout/dialog_auth_info_0" passes only at 62.
        if ("layout/dialog_auth_info_youngster_0".equals(tag)) {
          return new DialogAuthInfoYoungsterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_info_youngster is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_auth_suc_0".equals(tag)) {
          return new DialogAuthSucBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_suc is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_base_tips_0".equals(tag)) {
          return new DialogBaseTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_tips is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new DialogBindPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_buff_tip_0".equals(tag)) {
          return new DialogBuffTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buff_tip is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_buy_tip_0".equals(tag)) {
          return new DialogBuyTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_tip is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_charge_hint_0".equals(tag)) {
          return new DialogChargeHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_hint is invalid. Received: " + tag);
      }
      case 70: {
        // Reached for dialog_common: layoutIds gives 70, and (70 - 1) / 50 = 1, so this helper
        // builds it.
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_debris_boxlist_0".equals(tag)) {
          return new DialogDebrisBoxlistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debris_boxlist is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_debris_exchange_tip_0".equals(tag)) {
          return new DialogDebrisExchangeTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debris_exchange_tip is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_debris_next_preview_0".equals(tag)) {
          return new DialogDebrisNextPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debris_next_preview is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_debris_novice_guide_0".equals(tag)) {
          return new DialogDebrisNoviceGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debris_novice_guide is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_delete_account_check_phone_0".equals(tag)) {
          return new DialogDeleteAccountCheckPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account_check_phone is invalid. Received: " + tag);
      }
      case 76: {
        // The tag spells comfirm the same way as the layout and the class. A tag spelled any other
        // way fails this check.
        if ("layout/dialog_delete_account_comfirm_0".equals(tag)) {
          return new DialogDeleteAccountComfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account_comfirm is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_delete_account_tips_0".equals(tag)) {
          return new DialogDeleteAccountTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account_tips is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_deposit_cumulative_expiration_0".equals(tag)) {
          return new DialogDepositCumulativeExpirationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_cumulative_expiration is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_detail_debris_0".equals(tag)) {
          return new DialogDetailDebrisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_debris is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_detail_synthesis_0".equals(tag)) {
          return new DialogDetailSynthesisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_synthesis is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_determine_synthesis_0".equals(tag)) {
          return new DialogDetermineSynthesisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_determine_synthesis is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_draw_0".equals(tag)) {
          return new DialogDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draw is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_empty_pay_0".equals(tag)) {
          return new DialogEmptyPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_empty_pay is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_european_gas_0".equals(tag)) {
          return new DialogEuropeanGasBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_european_gas is invalid. Received: " + tag);
      }
      case 85: {
        // Start of the dialog_exchange group, 85 to 91. Only the bare "layout/dialog_exchange_0"
        // passes here. The six longer names each have their own case.
        if ("layout/dialog_exchange_0".equals(tag)) {
          return new DialogExchangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_exchange_goods_0".equals(tag)) {
          return new DialogExchangeGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_goods is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_exchange_goods_success_0".equals(tag)) {
          return new DialogExchangeGoodsSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_goods_success is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_exchange_integral_success_0".equals(tag)) {
          return new DialogExchangeIntegralSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_integral_success is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_exchange_success_0".equals(tag)) {
          return new DialogExchangeSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_exchange_sure_0".equals(tag)) {
          return new DialogExchangeSureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_sure is invalid. Received: " + tag);
      }
      case 91: {
        // dialog_exchange_unlock at 91 is the last of its group. The ixdebex dialogs follow it at
        // 92.
        if ("layout/dialog_exchange_unlock_0".equals(tag)) {
          return new DialogExchangeUnlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_unlock is invalid. Received: " + tag);
      }
      case 92: {
        // The ixdebex name stays the same in the layout, the tag and the class. If one of them is
        // renamed, all three, the layoutIds line and the LayoutIdLookup key have to change
        // together.
        if ("layout/dialog_ixdebex_animation_0".equals(tag)) {
          return new DialogIxdebexAnimationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ixdebex_animation is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_ixdebex_become_0".equals(tag)) {
          return new DialogIxdebexBecomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ixdebex_become is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_ixdebex_finish_0".equals(tag)) {
          return new DialogIxdebexFinishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ixdebex_finish is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_ixdebex_reward_0".equals(tag)) {
          return new DialogIxdebexRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ixdebex_reward is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_ixdebex_tips_0".equals(tag)) {
          return new DialogIxdebexTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ixdebex_tips is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_ixdebex_unlock_0".equals(tag)) {
          return new DialogIxdebexUnlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ixdebex_unlock is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_ixdebex_user_choose_0".equals(tag)) {
          return new DialogIxdebexUserChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ixdebex_user_choose is invalid. Received: " + tag);
      }
      case 99: {
        // dialog_good_luck at 99 comes after the ixdebex block in numbering. It is still routed
        // here, since (99 - 1) / 50 = 1.
        if ("layout/dialog_good_luck_0".equals(tag)) {
          return new DialogGoodLuckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_luck is invalid. Received: " + tag);
      }
      case 100: {
        // Id 100 is the last case in this helper. dialog_goods_detail_tt, the next layout at 101,
        // is built by createBinding.
        if ("layout/dialog_goods_detail_0".equals(tag)) {
          return new DialogGoodsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_detail is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutIndex has no case, that is outside 51 to 100. In-range ids return or
    // throw before this point, so a null here never comes from a bad tag.
    return null;
  }

  /**
   * Builds the binding for internal layout ids 101 to 150 and 301 to 330. The view's tag must be
   * exactly "layout/<name>_0" for that id, or an IllegalArgumentException is thrown. Ids outside
   * these ranges return null.
   */
  // Creates the binding for local layout ids 101 to 150 and 301 to 330 once the view's tag has
  // been checked.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch covers only the contiguous ranges 101 to 150 and 301 to 330. Each id pairs one
    // tag string with one binding class. A new layout needs its own case with a matching id, tag
    // string and constructor. Reusing an id would be rejected by the compiler as a duplicate case
    // label.
    switch(localizedLayoutId) {
      // Entered from getDataBinder when (id - 1) / 50 is 2 or 6. For example, 101 gives 100 / 50 =
      // 2 and 330 gives 329 / 50 = 6.
      case 101: {
        // Comparing from the literal side means a null tag gives false instead of a
        // NullPointerException, so a view with no tag reaches the throw below. Only the exact
        // string "layout/dialog_goods_detail_tt_0" is accepted. A tag with another folder prefix
        // or another trailing index throws as well. Every case in both ranges follows this pattern.
        if ("layout/dialog_goods_detail_tt_0".equals(tag)) {
          // The binding for id 101. The "_tt" is part of the layout name, so the class is
          // DialogGoodsDetailTtBindingImpl.
          return new DialogGoodsDetailTtBindingImpl(component, view);
        }
        // A view from dialog_goods_detail reaching this case would show
        // "layout/dialog_goods_detail_0" as the received tag, which points to a numbering mismatch
        // between the two neighbouring layouts.
        throw new IllegalArgumentException("The tag for dialog_goods_detail_tt is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_goods_purchase_0".equals(tag)) {
          return new DialogGoodsPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_purchase is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_goods_replace_confirm_0".equals(tag)) {
          return new DialogGoodsReplaceConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_replace_confirm is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_got_parcel_card_0".equals(tag)) {
          return new DialogGotParcelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_got_parcel_card is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_guide_0".equals(tag)) {
          return new DialogGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_introduction_0".equals(tag)) {
          return new DialogIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_introduction is invalid. Received: " + tag);
      }
      case 107: {
        // Reached for dialog_king_kong_area: layoutIds gives 107, and (107 - 1) / 50 = 2.
        if ("layout/dialog_king_kong_area_0".equals(tag)) {
          return new DialogKingKongAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_king_kong_area is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_koi_receive_suc_0".equals(tag)) {
          return new DialogKoiReceiveSucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_koi_receive_suc is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_koifish_tip_0".equals(tag)) {
          return new DialogKoifishTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_koifish_tip is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_logistics_0".equals(tag)) {
          return new DialogLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logistics is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_lucky_buff_0".equals(tag)) {
          return new DialogLuckyBuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_buff is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_material_all_0".equals(tag)) {
          return new DialogMaterialAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_material_all is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_modify_address_fail_0".equals(tag)) {
          return new DialogModifyAddressFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_address_fail is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_modify_address_suc_0".equals(tag)) {
          return new DialogModifyAddressSucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_address_suc is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_net_exception_0".equals(tag)) {
          return new DialogNetExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_net_exception is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_new_guide_0".equals(tag)) {
          return new DialogNewGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_guide is invalid. Received: " + tag);
      }
      case 117: {
        // dialog_new_version at 117 sits between dialog_new_guide (116) and dialog_notice (118).
        // Each of the three has a separate case.
        if ("layout/dialog_new_version_0".equals(tag)) {
          return new DialogNewVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_operation_0".equals(tag)) {
          return new DialogOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_operation_custom_0".equals(tag)) {
          return new DialogOperationCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation_custom is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_order_exception_0".equals(tag)) {
          return new DialogOrderExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_exception is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_order_hint_0".equals(tag)) {
          return new DialogOrderHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_hint is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_pay_tip_0".equals(tag)) {
          return new DialogPayTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_tip is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_phone_bound_0".equals(tag)) {
          return new DialogPhoneBoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_bound is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_prop_rule_0".equals(tag)) {
          return new DialogPropRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prop_rule is invalid. Received: " + tag);
      }
      case 126: {
        // Start of the dialog_prophecy group, 126 to 132. Each member's tag differs only after
        // "dialog_prophecy_", and each is checked in full.
        if ("layout/dialog_prophecy_failed_0".equals(tag)) {
          return new DialogProphecyFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophecy_failed is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_prophecy_replace_0".equals(tag)) {
          return new DialogProphecyReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophecy_replace is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_prophecy_reward_0".equals(tag)) {
          return new DialogProphecyRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophecy_reward is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_prophecy_rule_0".equals(tag)) {
          return new DialogProphecyRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophecy_rule is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_prophecy_score_0".equals(tag)) {
          return new DialogProphecyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophecy_score is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_prophecy_undercarriage_0".equals(tag)) {
          return new DialogProphecyUndercarriageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophecy_undercarriage is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_prophecy_unlock_0".equals(tag)) {
          return new DialogProphecyUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophecy_unlock is invalid. Received: " + tag);
      }
      case 133: {
        // dialog_prophet_share at 133 uses prophet, not prophecy. Its tag is
        // "layout/dialog_prophet_share_0", so a tag built from the prophecy prefix fails here.
        if ("layout/dialog_prophet_share_0".equals(tag)) {
          return new DialogProphetShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophet_share is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_props_card_0".equals(tag)) {
          return new DialogPropsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_props_card is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_purchase_instructions_0".equals(tag)) {
          return new DialogPurchaseInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_instructions is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_rank_0".equals(tag)) {
          return new DialogRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/dialog_rank_info_0".equals(tag)) {
          return new DialogRankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank_info is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/dialog_receive_award_0".equals(tag)) {
          return new DialogReceiveAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_award is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/dialog_recharge_stay_0".equals(tag)) {
          return new DialogRechargeStayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_stay is invalid. Received: " + tag);
      }
      case 140: {
        // dialog_record at 140. activity_record, item_dialog_record and item_record have other ids
        // and are built by other helpers.
        if ("layout/dialog_record_0".equals(tag)) {
          return new DialogRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/dialog_refund_confirm_0".equals(tag)) {
          return new DialogRefundConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_confirm is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/dialog_refund_tips_0".equals(tag)) {
          return new DialogRefundTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_tips is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_regret_defeat_0".equals(tag)) {
          return new DialogRegretDefeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_regret_defeat is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_replace_determine_0".equals(tag)) {
          return new DialogReplaceDetermineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_determine is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_replace_refresh_0".equals(tag)) {
          return new DialogReplaceRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_refresh is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dialog_replace_remind_tips_0".equals(tag)) {
          return new DialogReplaceRemindTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_remind_tips is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dialog_select_pay_type_0".equals(tag)) {
          return new DialogSelectPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pay_type is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/dialog_select_recycle_card_0".equals(tag)) {
          return new DialogSelectRecycleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_recycle_card is invalid. Received: " + tag);
      }
      case 149: {
        // Reached for dialog_share: layoutIds gives 149, and (149 - 1) / 50 = 2. item_share at 264
        // is a different layout with its own tag.
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case 150: {
        // dialog_sign_in at 150 is the last case of this helper's lower range. dialog_sign_tip, at
        // 151, is built by internalGetViewDataBinding2.
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new DialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      // Ids 151 to 300 go to the other helpers; this switch goes on at 301.
      case 301: {
        // 301 follows 150 directly in this switch. Ids 151 to 300 never reach this method through
        // getDataBinder.
        if ("layout/list_item_title_0".equals(tag)) {
          return new ListItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_title is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/list_synthetic_item_0".equals(tag)) {
          return new ListSyntheticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_synthetic_item is invalid. Received: " + tag);
      }
      case 303: {
        // Reached for main: layoutIds gives 303, and (303 - 1) / 50 = 6. The tag is simply
        // "layout/main_0".
        if ("layout/main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/main_head_recycleview_0".equals(tag)) {
          return new MainHeadRecycleviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_head_recycleview is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/net_error_0".equals(tag)) {
          return new NetErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for net_error is invalid. Received: " + tag);
      }
      case 306: {
        // pop_barrage_layout (306) and pop_barrage_pro_layout (307) differ by "_pro". view_barrage
        // at 321 is a third, separate layout.
        if ("layout/pop_barrage_layout_0".equals(tag)) {
          return new PopBarrageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_barrage_layout is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/pop_barrage_pro_layout_0".equals(tag)) {
          return new PopBarrageProLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_barrage_pro_layout is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/pop_epidemic_area_tip_0".equals(tag)) {
          return new PopEpidemicAreaTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_epidemic_area_tip is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/pop_login_tip_0".equals(tag)) {
          return new PopLoginTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_login_tip is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/pop_pickup_0".equals(tag)) {
          return new PopPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_pickup is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/pop_recycle_0".equals(tag)) {
          return new PopRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_recycle is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/pop_remind_0".equals(tag)) {
          // Reached for pop_remind: layoutIds gives 312, and (312 - 1) / 50 = 6.
          return new PopRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_remind is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/pop_window_sort_0".equals(tag)) {
          return new PopWindowSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_window_sort is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/props_list_empty_view_0".equals(tag)) {
          return new PropsListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for props_list_empty_view is invalid. Received: " + tag);
      }
      case 315: {
        // sm_code at 315 and dialog_sm_code at 152 are separate layouts. The first is built here,
        // the second by internalGetViewDataBinding2.
        if ("layout/sm_code_0".equals(tag)) {
          return new SmCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sm_code is invalid. Received: " + tag);
      }
      case 316: {
        // Reached for splash: layoutIds gives 316, and (316 - 1) / 50 = 6.
        if ("layout/splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
      }
      case 317: {
        // synthetic_activity_guide1, 2 and 3 differ only by their digit. Each digit sits before
        // the "_0" index and also appears in the class name, for example
        // SyntheticActivityGuide1BindingImpl.
        if ("layout/synthetic_activity_guide1_0".equals(tag)) {
          return new SyntheticActivityGuide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for synthetic_activity_guide1 is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/synthetic_activity_guide2_0".equals(tag)) {
          return new SyntheticActivityGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for synthetic_activity_guide2 is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/synthetic_activity_guide3_0".equals(tag)) {
          return new SyntheticActivityGuide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for synthetic_activity_guide3 is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/top_right_float_money_0".equals(tag)) {
          return new TopRightFloatMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_right_float_money is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/view_barrage_0".equals(tag)) {
          return new ViewBarrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_barrage is invalid. Received: " + tag);
      }
      case 322: {
        // view_blind_box_detail_head at 322 shares words with activity_blind_box_detail (8) and
        // fragment_blind_box_detail (166), but all three tags differ.
        if ("layout/view_blind_box_detail_head_0".equals(tag)) {
          return new ViewBlindBoxDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blind_box_detail_head is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/view_empty_address_0".equals(tag)) {
          return new ViewEmptyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_address is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/view_empty_usage_details_0".equals(tag)) {
          return new ViewEmptyUsageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_usage_details is invalid. Received: " + tag);
      }
      case 325: {
        // view_float (325) and view_float_bottom (326): only the exact "layout/view_float_0"
        // passes here.
        if ("layout/view_float_0".equals(tag)) {
          return new ViewFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_float is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/view_float_bottom_0".equals(tag)) {
          return new ViewFloatBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_float_bottom is invalid. Received: " + tag);
      }
      case 327: {
        // view_home_top at 327 and layout_home_top at 282 end in the same words. Their tags differ
        // in the first word, and they are built by different helpers.
        if ("layout/view_home_top_0".equals(tag)) {
          return new ViewHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_top is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/view_lucky_title_0".equals(tag)) {
          return new ViewLuckyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_title is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/view_placeholder_0".equals(tag)) {
          return new ViewPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_placeholder is invalid. Received: " + tag);
      }
      case 330: {
        // 330 is the last case in the whole mapper. web_dialog here and dialog_web at 159 are
        // distinct layouts.
        if ("layout/web_dialog_0".equals(tag)) {
          return new WebDialogBindingImpl(component, view);
        }
        // The last throw in the mapper. Any id above 330 skips the switch entirely and returns
        // null after it.
        throw new IllegalArgumentException("The tag for web_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case, i.e. outside 101 to 150 and 301 to 330. Any such id gets
    // null, not an exception. Callers therefore have to handle a null binding themselves.
    return null;
  }

  /**
   * Maps an internal layout id and the tag on a root view to the generated binding class for that
   * layout. This method covers only ids 151 to 200 and 251 to 300, and it checks the tag before
   * any binding is built, so a view never gets a binding for a different layout. Each range is
   * one contiguous run, with one case per id and no gaps or repeats.
   *
   * Builds the binding for a view whose layout id is in 151 through 200 or 251 through 300. The
   * id selects the expected layout, and the tag must name that same layout before anything is
   * built. The component and view go straight to the binding constructor. Each successful call
   * creates a new binding instance.
   */
  // Creates the binding for internal layout ids 151..200 and 251..300 after checking the root
  // view's tag.
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run with no gaps from 151 to 200 and from 251 to 300, which is 100 cases. A new
    // layout whose id lands in these ranges needs a case holding both its expected tag and its
    // binding class; otherwise its id comes back as null.
    // Each id maps to exactly one layout name, one tag string and one binding class. When a layout
    // is added or renamed, all three must change together. An id whose tag names a different
    // layout will throw for every view inflated from that layout.
    switch(internalId) {
      // Entered from getDataBinder when (id - 1) / 50 is 3 or 5. For example, 151 gives 150 / 50 =
      // 3 and 251 gives 250 / 50 = 5.
      case  151: {
        // dialog_sign_tip at 151 is the first case here. dialog_sign_in at 150 belongs to
        // createBinding, and its tag fails this check.
        if ("layout/dialog_sign_tip_0".equals(tag)) {
          return new DialogSignTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_tip is invalid. Received: " + tag);
      }
      case  152: {
        // dialog_sm_code at 152. The similarly named sm_code at 315 is built by createBinding.
        if ("layout/dialog_sm_code_0".equals(tag)) {
          return new DialogSmCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sm_code is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/dialog_special_area_tips_0".equals(tag)) {
          return new DialogSpecialAreaTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_special_area_tips is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/dialog_special_goods_tips_0".equals(tag)) {
          return new DialogSpecialGoodsTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_special_goods_tips is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/dialog_successful_synthesis_0".equals(tag)) {
          return new DialogSuccessfulSynthesisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_successful_synthesis is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/dialog_system_notice_0".equals(tag)) {
          return new DialogSystemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_notice is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/dialog_update_express_delivery_0".equals(tag)) {
          return new DialogUpdateExpressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_express_delivery is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/dialog_use_replay_card_tips_0".equals(tag)) {
          return new DialogUseReplayCardTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_use_replay_card_tips is invalid. Received: " + tag);
      }
      case  159: {
        // dialog_web at 159. The tag "layout/web_dialog_0" belongs to a different layout and fails
        // here.
        if ("layout/dialog_web_0".equals(tag)) {
          return new DialogWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/dialog_web_goods_detail_0".equals(tag)) {
          return new DialogWebGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_goods_detail is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/dialog_welcome_0".equals(tag)) {
          return new DialogWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
      }
      case  162: {
        // dialog_welcome_koi at 162 extends dialog_welcome at 161. Only the longer full tag passes
        // here.
        if ("layout/dialog_welcome_koi_0".equals(tag)) {
          return new DialogWelcomeKoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome_koi is invalid. Received: " + tag);
      }
      case  163: {
        // dialog_withdraw_sure at 163. A view from dialog_withdraw_sure_check_phone carries a
        // longer tag and passes only at 164.
        if ("layout/dialog_withdraw_sure_0".equals(tag)) {
          return new DialogWithdrawSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_sure is invalid. Received: " + tag);
      }
      case  164: {
        // dialog_withdraw_sure_check_phone at 164, the longer of the two withdraw_sure dialogs.
        if ("layout/dialog_withdraw_sure_check_phone_0".equals(tag)) {
          return new DialogWithdrawSureCheckPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_sure_check_phone is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_aftermarket_0".equals(tag)) {
          return new FragmentAftermarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aftermarket is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_blind_box_detail_0".equals(tag)) {
          return new FragmentBlindBoxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_box_detail is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_box_order_detail_0".equals(tag)) {
          return new FragmentBoxOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_order_detail is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_boxorder_realdetail_0".equals(tag)) {
          return new FragmentBoxorderRealdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boxorder_realdetail is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_debris_drop_record_0".equals(tag)) {
          return new FragmentDebrisDropRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debris_drop_record is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_debris_exchange_record_0".equals(tag)) {
          return new FragmentDebrisExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debris_exchange_record is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_displace_goods_0".equals(tag)) {
          return new FragmentDisplaceGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_displace_goods is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_goods_order_detail_0".equals(tag)) {
          return new FragmentGoodsOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_order_detail is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_head_tab_viewpager_0".equals(tag)) {
          return new FragmentHeadTabViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_head_tab_viewpager is invalid. Received: " + tag);
      }
      case  174: {
        // The "2" belongs to the layout name, so the accepted tag is
        // "layout/fragment_head_tab_viewpager2_0". The class is
        // FragmentHeadTabViewpager2BindingImpl.
        if ("layout/fragment_head_tab_viewpager2_0".equals(tag)) {
          return new FragmentHeadTabViewpager2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_head_tab_viewpager2 is invalid. Received: " + tag);
      }
      case  175: {
        // Reached for fragment_home: layoutIds gives 175, and (175 - 1) / 50 = 3.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_login_bindphone_0".equals(tag)) {
          return new FragmentLoginBindphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_bindphone is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_lucky_result_0".equals(tag)) {
          return new FragmentLuckyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_result is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_mine_props_details_0".equals(tag)) {
          return new FragmentMinePropsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_props_details is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_one_key_login_0".equals(tag)) {
          return new FragmentOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_key_login is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_replace_0".equals(tag)) {
          return new FragmentReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replace is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_replace_goods_list_0".equals(tag)) {
          return new FragmentReplaceGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replace_goods_list is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_single_recycle_0".equals(tag)) {
          return new FragmentSingleRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_recycle is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_sms_login_0".equals(tag)) {
          return new FragmentSmsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_login is invalid. Received: " + tag);
      }
      case  187: {
        // fragment_wechat_login at 187 is the last fragment_ layout. The item_ layouts of this
        // block start at 188.
        if ("layout/fragment_wechat_login_0".equals(tag)) {
          return new FragmentWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_login is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_after_sales_order_detail_0".equals(tag)) {
          return new ItemAfterSalesOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_sales_order_detail is invalid. Received: " + tag);
      }
      case  189: {
        // Reached for item_all_goods: layoutIds gives 189, and (189 - 1) / 50 = 3.
        // item_all_goods_probability and item_all_goods_single follow at 190 and 191.
        if ("layout/item_all_goods_0".equals(tag)) {
          return new ItemAllGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_goods is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_all_goods_probability_0".equals(tag)) {
          return new ItemAllGoodsProbabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_goods_probability is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_all_goods_single_0".equals(tag)) {
          return new ItemAllGoodsSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_goods_single is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_binder_banner_0".equals(tag)) {
          return new ItemBinderBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_binder_banner is invalid. Received: " + tag);
      }
      case  194: {
        // item_binder_king_kong at 194 keeps the underscore between the two words, like
        // item_king_kong at 232, which is built by internalGetViewDataBinding.
        if ("layout/item_binder_king_kong_0".equals(tag)) {
          return new ItemBinderKingKongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_binder_king_kong is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_binder_notice_banner_0".equals(tag)) {
          return new ItemBinderNoticeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_binder_notice_banner is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_binder_showcase_0".equals(tag)) {
          return new ItemBinderShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_binder_showcase is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_blind_box_goods_0".equals(tag)) {
          return new ItemBlindBoxGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_box_goods is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_blind_box_type_0".equals(tag)) {
          return new ItemBlindBoxTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_box_type is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_blind_box_type_title_0".equals(tag)) {
          return new ItemBlindBoxTypeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_box_type_title is invalid. Received: " + tag);
      }
      // This is the last id of the first range. Ids 201 to 250 get no case here and reach the
      // final return null; the cases go on at 251.
      case  200: {
        // Id 200 is this helper's last case in its first range. item_current_commodity at 201 is
        // built by internalGetViewDataBinding.
        if ("layout/item_common_banner_0".equals(tag)) {
          return new ItemCommonBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_banner is invalid. Received: " + tag);
      }
      case 251: {
        // 251 resumes after the gap. (251 - 1) / 50 = 5 brings it here, and only
        // "layout/item_recharge_0" passes.
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case 252: {
        // item_record at 252 is distinct from activity_record, dialog_record and
        // item_dialog_record, each of which is built by another case.
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_recycle_0".equals(tag)) {
          return new ItemRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_recycle_goods_0".equals(tag)) {
          return new ItemRecycleGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_goods is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_refund_0".equals(tag)) {
          return new ItemRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_replace_0".equals(tag)) {
          return new ItemReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replace is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_replace_goods_list_0".equals(tag)) {
          return new ItemReplaceGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replace_goods_list is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_replace_order_detail_0".equals(tag)) {
          return new ItemReplaceOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replace_order_detail is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_rv_box_home_goods_0".equals(tag)) {
          return new ItemRvBoxHomeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_box_home_goods is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_rv_danmu_prophecy_0".equals(tag)) {
          return new ItemRvDanmuProphecyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_danmu_prophecy is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_rv_prophecy_box_0".equals(tag)) {
          return new ItemRvProphecyBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_prophecy_box is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_rv_prophecy_home_user_0".equals(tag)) {
          return new ItemRvProphecyHomeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_prophecy_home_user is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_select_recycle_card_0".equals(tag)) {
          return new ItemSelectRecycleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_recycle_card is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_shop_blind_box_0".equals(tag)) {
          return new ItemShopBlindBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_blind_box is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_shop_goods_0".equals(tag)) {
          return new ItemShopGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_goods is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_shop_sort_0".equals(tag)) {
          return new ItemShopSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_sort is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_showcase_0".equals(tag)) {
          return new ItemShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_square_banner_0".equals(tag)) {
          return new ItemSquareBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_banner is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_synthetic_goods_0".equals(tag)) {
          return new ItemSyntheticGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synthetic_goods is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_synthetic_record_0".equals(tag)) {
          return new ItemSyntheticRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synthetic_record is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_synthetic_record_second_0".equals(tag)) {
          return new ItemSyntheticRecordSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synthetic_record_second is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_system_permission_0".equals(tag)) {
          return new ItemSystemPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_permission is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_usage_details_0".equals(tag)) {
          return new ItemUsageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_details is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_viture_box_order_0".equals(tag)) {
          return new ItemVitureBoxOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viture_box_order is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_ware_house_exchange_0".equals(tag)) {
          return new ItemWareHouseExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ware_house_exchange is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_ware_house_recycle_0".equals(tag)) {
          return new ItemWareHouseRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ware_house_recycle is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_ware_house_wait_real_0".equals(tag)) {
          return new ItemWareHouseWaitRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ware_house_wait_real is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_ware_house_wait_virtual_0".equals(tag)) {
          return new ItemWareHouseWaitVirtualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ware_house_wait_virtual is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_withdraw_privacy_0".equals(tag)) {
          return new ItemWithdrawPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_privacy is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_yqs_detail_0".equals(tag)) {
          return new ItemYqsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yqs_detail is invalid. Received: " + tag);
      }
      case 282: {
        // layout_home_top at 282. Its name starts with layout_, so the full tag reads
        // "layout/layout_home_top_0", and the first "layout/" is the folder part.
        if ("layout/layout_home_top_0".equals(tag)) {
          return new LayoutHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/list_item_banner_0".equals(tag)) {
          return new ListItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_banner is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/list_item_blindbox_0".equals(tag)) {
          return new ListItemBlindboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_blindbox is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/list_item_blindbox_double_0".equals(tag)) {
          return new ListItemBlindboxDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_blindbox_double is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/list_item_blindbox_single_0".equals(tag)) {
          return new ListItemBlindboxSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_blindbox_single is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/list_item_charge_0".equals(tag)) {
          return new ListItemChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_charge is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/list_item_debris_0".equals(tag)) {
          return new ListItemDebrisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_debris is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/list_item_good_0".equals(tag)) {
          return new ListItemGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_good is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/list_item_goodtab_item_0".equals(tag)) {
          return new ListItemGoodtabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_goodtab_item is invalid. Received: " + tag);
      }
      case 291: {
        // list_item_kingkong has no underscore between the two words. ListItemKingkongBindingImpl
        // follows that spelling.
        if ("layout/list_item_kingkong_0".equals(tag)) {
          return new ListItemKingkongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kingkong is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/list_item_kingkong_item_0".equals(tag)) {
          return new ListItemKingkongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kingkong_item is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/list_item_layout_user_message_0".equals(tag)) {
          return new ListItemLayoutUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_layout_user_message is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/list_item_maintab_item_0".equals(tag)) {
          return new ListItemMaintabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_maintab_item is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/list_item_message_0".equals(tag)) {
          return new ListItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/list_item_new_user_0".equals(tag)) {
          return new ListItemNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_user is invalid. Received: " + tag);
      }
      case 297: {
        // list_item_pay_type at 297. Its two longer relatives at 298 and 299 fail here because
        // equals needs the whole string.
        if ("layout/list_item_pay_type_0".equals(tag)) {
          return new ListItemPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pay_type is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/list_item_pay_type_foot_0".equals(tag)) {
          return new ListItemPayTypeFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pay_type_foot is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/list_item_pay_type_foot_view_0".equals(tag)) {
          return new ListItemPayTypeFootViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pay_type_foot_view is invalid. Received: " + tag);
      }
      case 300: {
        // 300 is the highest case in this helper. Ids from 301 on are routed to createBinding.
        if ("layout/list_item_recomment_0".equals(tag)) {
          return new ListItemRecommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recomment is invalid. Received: " + tag);
      }
    }
    // Only ids with no case reach this line, because every case either returns or throws. An id
    // outside 151 to 200 and 251 to 300 yields null, not an exception, so the caller has to treat
    // null as "not handled here" and must not pass it on as a binding. Only an id
    // inside the ranges paired with a wrong tag throws.
    return null;
  }

  /**
   * Binds a single root view. The layout id goes through INTERNAL_LAYOUT_ID_LOOKUP, then the tag
   * is required, and the internal id picks one of four helpers, one for each block of 50 ids
   * (three of them serve two blocks each).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Maps the resource id to the internal id. A layout that is not in this table, including one
    // that belongs to a dependency module, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means unknown, so the method skips the tag check and returns null. This tells the caller
    // that this mapper has no binding for that layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found, so views of unknown layouts never need to
      // carry one.
      final Object tag = view.getTag();
      // A missing tag stops here with a RuntimeException before any helper runs. A tag that is
      // present but wrong throws IllegalArgumentException inside the helper instead, so callers
      // see different exception types for the two cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each block of 50 consecutive layout ids goes to one helper; a helper may serve two blocks
      switch((localizedLayoutId - 1) / 50) {
          // Block 0, ids 1 to 50. Integer division maps 50 to 49 / 50 = 0, while 51 goes to block
          // 1.
          case  0: {
                return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
            }
          // Block 1, ids 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
          case  1: {
                return createBinding51To100(component, view, localizedLayoutId, tag);
            }
          // Block 2, ids 101 to 150, for example 125 gives 124 / 50 = 2.
          case  2: {
                return createBinding(component, view, localizedLayoutId, tag);
            }
          // Block 3, ids 151 to 200, for example 175 gives 174 / 50 = 3.
          case  3: {
                return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
            }
          // Block 4, ids 201 to 250, which goes back to the block 0 helper. For example, 220 gives
          // 219 / 50 = 4.
          case  4: {
                return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
            }
          // Block 5, ids 251 to 300, which goes back to the block 3 helper. For example, 297 gives
          // 296 / 50 = 5.
          case  5: {
                return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
            }
          // Block 6 spans 301 to 350 by arithmetic, but the table only reaches 330. For example,
          // 330 gives 329 / 50 = 6.
          case  6: {
                return createBinding(component, view, localizedLayoutId, tag);
            }
      }
    }
    // Reached for an unknown layout id or a block above 6. Ids capped at 330 keep the block at 6
    // or less, so every known id returns from inside the switch.
    return null;
  }

  /**
   * Maps a tag string such as "layout/about_us_0" back to R.layout.about_us through
   * LayoutIdLookup. The result is the resource id, not the internal 1 to 330 id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. The first call that gets past this check
    // triggers the static block of LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Any string that is not one of the 330 keys gives null here, including a tag with a different
    // trailing index such as "layout/about_us_1".
    Integer tmpVal = LayoutIdLookup.layoutPathIds.get(tag);
    // The Integer is unboxed only after the null test, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The overload for several root views. Only views[0] is read, and only for its tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index access below cannot
    // go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id translation as the single-view overload. Unknown ids skip straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known id still requires the first view to carry a tag. Without one, the next check
      // throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so this overload returns null for every input that does not
    // throw. No layout of this table gets a binding through it.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id not among the 18 names here
    // comes back as null. The first call loads BindingVariableLookup and runs its static block.
    return BindingVariableLookup.variableNames.get(localId);
  }

  /**
   * Returns a new list on every call, holding one new instance of each dependency mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The data binding library's own base adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mappers of four more packages follow in the order they are added, and the list keeps
    // that order.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.xy.recall.DataBinderMapperImpl());
    result.add(new com.xy.track.DataBinderMapperImpl());
    result.add(new com.xy.xframetiantianwork.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList, and changes to it affect only that copy, since each
    // call builds a new one.
    return result;
  }

  /**
   * A nested static class initializes on first use, so these 330 puts run when getLayoutId first
   * passes a non-null tag, not when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * A HashMap with initial capacity 330 gets a table of 512 buckets. At the default load factor
     * of 0.75 it resizes only past 384 entries, so the 330 puts never cause a rehash.
     */
    public static final HashMap<String, Integer> layoutPathIds = new HashMap<>(330);

    static {
      // Each key is the exact string that a switch case compares against. For example,
      // "layout/about_us_0" gives R.layout.about_us, which layoutIds maps to 1. A key here and its
      // case string have to change together.
      layoutPathIds.put("layout/about_us_0", R.layout.about_us);
      layoutPathIds.put("layout/about_us_item_0", R.layout.about_us_item);
      layoutPathIds.put("layout/activity_account_security_0", R.layout.activity_account_security);
      layoutPathIds.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      layoutPathIds.put("layout/activity_address_list_0", R.layout.activity_address_list);
      layoutPathIds.put("layout/activity_address_modify_0", R.layout.activity_address_modify);
      layoutPathIds.put("layout/activity_after_sales_order_0", R.layout.activity_after_sales_order);
      layoutPathIds.put("layout/activity_blind_box_detail_0", R.layout.activity_blind_box_detail);
      // The key keeps the layout's "_1" and then adds "_0", matching the string checked by the
      // case for id 9.
      layoutPathIds.put("layout/activity_blind_box_detail_1_0", R.layout.activity_blind_box_detail_1);
      layoutPathIds.put("layout/activity_cashpay_order_detail_0", R.layout.activity_cashpay_order_detail);
      layoutPathIds.put("layout/activity_charge_0", R.layout.activity_charge);
      layoutPathIds.put("layout/activity_debris_record_0", R.layout.activity_debris_record);
      layoutPathIds.put("layout/activity_debris_shop_0", R.layout.activity_debris_shop);
      layoutPathIds.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      layoutPathIds.put("layout/activity_deposit_list_0", R.layout.activity_deposit_list);
      layoutPathIds.put("layout/activity_displace_order_detail_0", R.layout.activity_displace_order_detail);
      layoutPathIds.put("layout/activity_expressinfo_0", R.layout.activity_expressinfo);
      layoutPathIds.put("layout/activity_expressinfo_list_0", R.layout.activity_expressinfo_list);
      layoutPathIds.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      layoutPathIds.put("layout/activity_goods_detail_web_0", R.layout.activity_goods_detail_web);
      layoutPathIds.put("layout/activity_goods_order_0", R.layout.activity_goods_order);
      layoutPathIds.put("layout/activity_guaranteed_goods_0", R.layout.activity_guaranteed_goods);
      layoutPathIds.put("layout/activity_home_store_0", R.layout.activity_home_store);
      layoutPathIds.put("layout/activity_koi_pool_0", R.layout.activity_koi_pool);
      layoutPathIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutPathIds.put("layout/activity_logistics_order_detail_0", R.layout.activity_logistics_order_detail);
      layoutPathIds.put("layout/activity_mine_prop_0", R.layout.activity_mine_prop);
      layoutPathIds.put("layout/activity_mine_props_0", R.layout.activity_mine_props);
      layoutPathIds.put("layout/activity_minefable_list_0", R.layout.activity_minefable_list);
      layoutPathIds.put("layout/activity_minefable_record_list_0", R.layout.activity_minefable_record_list);
      layoutPathIds.put("layout/activity_minority_pwd_0", R.layout.activity_minority_pwd);
      layoutPathIds.put("layout/activity_minority_set_0", R.layout.activity_minority_set);
      layoutPathIds.put("layout/activity_notice_setting_0", R.layout.activity_notice_setting);
      layoutPathIds.put("layout/activity_open_0", R.layout.activity_open);
      layoutPathIds.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutPathIds.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      layoutPathIds.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      layoutPathIds.put("layout/activity_prophecy_home_0", R.layout.activity_prophecy_home);
      layoutPathIds.put("layout/activity_recharge_0", R.layout.activity_recharge);
      layoutPathIds.put("layout/activity_record_0", R.layout.activity_record);
      layoutPathIds.put("layout/activity_recycle_0", R.layout.activity_recycle);
      layoutPathIds.put("layout/activity_refund_0", R.layout.activity_refund);
      layoutPathIds.put("layout/activity_replace_goods_shop_0", R.layout.activity_replace_goods_shop);
      layoutPathIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutPathIds.put("layout/activity_signin_0", R.layout.activity_signin);
      layoutPathIds.put("layout/activity_synthetic_good_0", R.layout.activity_synthetic_good);
      layoutPathIds.put("layout/activity_synthetic_record_list_0", R.layout.activity_synthetic_record_list);
      layoutPathIds.put("layout/activity_system_permission_0", R.layout.activity_system_permission);
      layoutPathIds.put("layout/activity_usage_details_0", R.layout.activity_usage_details);
      // activity_user_detail is the last layout with a named constant. Key order in this map has
      // no effect on lookups.
      layoutPathIds.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      layoutPathIds.put("layout/activity_virture_pickup_0", R.layout.activity_virture_pickup);
      layoutPathIds.put("layout/activity_withdraw_privacy_0", R.layout.activity_withdraw_privacy);
      layoutPathIds.put("layout/add_bank_card_0", R.layout.add_bank_card);
      layoutPathIds.put("layout/ask_question_0", R.layout.ask_question);
      layoutPathIds.put("layout/bank_card_detail_0", R.layout.bank_card_detail);
      layoutPathIds.put("layout/bank_card_list_0", R.layout.bank_card_list);
      layoutPathIds.put("layout/develop_tool_0", R.layout.develop_tool);
      layoutPathIds.put("layout/dialog_address_confirm_0", R.layout.dialog_address_confirm);
      layoutPathIds.put("layout/dialog_address_hint_0", R.layout.dialog_address_hint);
      layoutPathIds.put("layout/dialog_all_goods_detail_0", R.layout.dialog_all_goods_detail);
      layoutPathIds.put("layout/dialog_auth_0", R.layout.dialog_auth);
      layoutPathIds.put("layout/dialog_auth_info_0", R.layout.dialog_auth_info);
      layoutPathIds.put("layout/dialog_auth_info_youngster_0", R.layout.dialog_auth_info_youngster);
      layoutPathIds.put("layout/dialog_auth_suc_0", R.layout.dialog_auth_suc);
      layoutPathIds.put("layout/dialog_base_tips_0", R.layout.dialog_base_tips);
      layoutPathIds.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      layoutPathIds.put("layout/dialog_buff_tip_0", R.layout.dialog_buff_tip);
      layoutPathIds.put("layout/dialog_buy_tip_0", R.layout.dialog_buy_tip);
      layoutPathIds.put("layout/dialog_charge_hint_0", R.layout.dialog_charge_hint);
      layoutPathIds.put("layout/dialog_common_0", R.layout.dialog_common);
      layoutPathIds.put("layout/dialog_debris_boxlist_0", R.layout.dialog_debris_boxlist);
      layoutPathIds.put("layout/dialog_debris_exchange_tip_0", R.layout.dialog_debris_exchange_tip);
      layoutPathIds.put("layout/dialog_debris_next_preview_0", R.layout.dialog_debris_next_preview);
      layoutPathIds.put("layout/dialog_debris_novice_guide_0", R.layout.dialog_debris_novice_guide);
      layoutPathIds.put("layout/dialog_delete_account_check_phone_0", R.layout.dialog_delete_account_check_phone);
      layoutPathIds.put("layout/dialog_delete_account_comfirm_0", R.layout.dialog_delete_account_comfirm);
      layoutPathIds.put("layout/dialog_delete_account_tips_0", R.layout.dialog_delete_account_tips);
      layoutPathIds.put("layout/dialog_deposit_cumulative_expiration_0", R.layout.dialog_deposit_cumulative_expiration);
      layoutPathIds.put("layout/dialog_detail_debris_0", R.layout.dialog_detail_debris);
      layoutPathIds.put("layout/dialog_detail_synthesis_0", R.layout.dialog_detail_synthesis);
      layoutPathIds.put("layout/dialog_determine_synthesis_0", R.layout.dialog_determine_synthesis);
      layoutPathIds.put("layout/dialog_draw_0", R.layout.dialog_draw);
      layoutPathIds.put("layout/dialog_empty_pay_0", R.layout.dialog_empty_pay);
      layoutPathIds.put("layout/dialog_european_gas_0", R.layout.dialog_european_gas);
      layoutPathIds.put("layout/dialog_exchange_0", R.layout.dialog_exchange);
      layoutPathIds.put("layout/dialog_exchange_goods_0", R.layout.dialog_exchange_goods);
      layoutPathIds.put("layout/dialog_exchange_goods_success_0", R.layout.dialog_exchange_goods_success);
      layoutPathIds.put("layout/dialog_exchange_integral_success_0", R.layout.dialog_exchange_integral_success);
      layoutPathIds.put("layout/dialog_exchange_success_0", R.layout.dialog_exchange_success);
      layoutPathIds.put("layout/dialog_exchange_sure_0", R.layout.dialog_exchange_sure);
      layoutPathIds.put("layout/dialog_exchange_unlock_0", R.layout.dialog_exchange_unlock);
      layoutPathIds.put("layout/dialog_ixdebex_animation_0", R.layout.dialog_ixdebex_animation);
      layoutPathIds.put("layout/dialog_ixdebex_become_0", R.layout.dialog_ixdebex_become);
      layoutPathIds.put("layout/dialog_ixdebex_finish_0", R.layout.dialog_ixdebex_finish);
      layoutPathIds.put("layout/dialog_ixdebex_reward_0", R.layout.dialog_ixdebex_reward);
      layoutPathIds.put("layout/dialog_ixdebex_tips_0", R.layout.dialog_ixdebex_tips);
      layoutPathIds.put("layout/dialog_ixdebex_unlock_0", R.layout.dialog_ixdebex_unlock);
      layoutPathIds.put("layout/dialog_ixdebex_user_choose_0", R.layout.dialog_ixdebex_user_choose);
      // dialog_good_luck follows the ixdebex keys, in the same order as layoutIds, though a
      // HashMap keeps no order of its own.
      layoutPathIds.put("layout/dialog_good_luck_0", R.layout.dialog_good_luck);
      layoutPathIds.put("layout/dialog_goods_detail_0", R.layout.dialog_goods_detail);
      // dialog_goods_detail_tt is a separate key from dialog_goods_detail, since HashMap matches
      // whole strings.
      layoutPathIds.put("layout/dialog_goods_detail_tt_0", R.layout.dialog_goods_detail_tt);
      layoutPathIds.put("layout/dialog_goods_purchase_0", R.layout.dialog_goods_purchase);
      layoutPathIds.put("layout/dialog_goods_replace_confirm_0", R.layout.dialog_goods_replace_confirm);
      layoutPathIds.put("layout/dialog_got_parcel_card_0", R.layout.dialog_got_parcel_card);
      layoutPathIds.put("layout/dialog_guide_0", R.layout.dialog_guide);
      layoutPathIds.put("layout/dialog_introduction_0", R.layout.dialog_introduction);
      layoutPathIds.put("layout/dialog_king_kong_area_0", R.layout.dialog_king_kong_area);
      layoutPathIds.put("layout/dialog_koi_receive_suc_0", R.layout.dialog_koi_receive_suc);
      layoutPathIds.put("layout/dialog_koifish_tip_0", R.layout.dialog_koifish_tip);
      layoutPathIds.put("layout/dialog_logistics_0", R.layout.dialog_logistics);
      layoutPathIds.put("layout/dialog_lucky_buff_0", R.layout.dialog_lucky_buff);
      layoutPathIds.put("layout/dialog_material_all_0", R.layout.dialog_material_all);
      layoutPathIds.put("layout/dialog_modify_address_fail_0", R.layout.dialog_modify_address_fail);
      layoutPathIds.put("layout/dialog_modify_address_suc_0", R.layout.dialog_modify_address_suc);
      layoutPathIds.put("layout/dialog_net_exception_0", R.layout.dialog_net_exception);
      layoutPathIds.put("layout/dialog_new_guide_0", R.layout.dialog_new_guide);
      layoutPathIds.put("layout/dialog_new_version_0", R.layout.dialog_new_version);
      layoutPathIds.put("layout/dialog_notice_0", R.layout.dialog_notice);
      layoutPathIds.put("layout/dialog_operation_0", R.layout.dialog_operation);
      layoutPathIds.put("layout/dialog_operation_custom_0", R.layout.dialog_operation_custom);
      layoutPathIds.put("layout/dialog_order_exception_0", R.layout.dialog_order_exception);
      layoutPathIds.put("layout/dialog_order_hint_0", R.layout.dialog_order_hint);
      layoutPathIds.put("layout/dialog_pay_tip_0", R.layout.dialog_pay_tip);
      layoutPathIds.put("layout/dialog_phone_bound_0", R.layout.dialog_phone_bound);
      layoutPathIds.put("layout/dialog_prop_rule_0", R.layout.dialog_prop_rule);
      layoutPathIds.put("layout/dialog_prophecy_failed_0", R.layout.dialog_prophecy_failed);
      layoutPathIds.put("layout/dialog_prophecy_replace_0", R.layout.dialog_prophecy_replace);
      layoutPathIds.put("layout/dialog_prophecy_reward_0", R.layout.dialog_prophecy_reward);
      layoutPathIds.put("layout/dialog_prophecy_rule_0", R.layout.dialog_prophecy_rule);
      layoutPathIds.put("layout/dialog_prophecy_score_0", R.layout.dialog_prophecy_score);
      layoutPathIds.put("layout/dialog_prophecy_undercarriage_0", R.layout.dialog_prophecy_undercarriage);
      layoutPathIds.put("layout/dialog_prophecy_unlock_0", R.layout.dialog_prophecy_unlock);
      layoutPathIds.put("layout/dialog_prophet_share_0", R.layout.dialog_prophet_share);
      layoutPathIds.put("layout/dialog_props_card_0", R.layout.dialog_props_card);
      layoutPathIds.put("layout/dialog_purchase_instructions_0", R.layout.dialog_purchase_instructions);
      layoutPathIds.put("layout/dialog_rank_0", R.layout.dialog_rank);
      layoutPathIds.put("layout/dialog_rank_info_0", R.layout.dialog_rank_info);
      layoutPathIds.put("layout/dialog_receive_award_0", R.layout.dialog_receive_award);
      layoutPathIds.put("layout/dialog_recharge_stay_0", R.layout.dialog_recharge_stay);
      layoutPathIds.put("layout/dialog_record_0", R.layout.dialog_record);
      layoutPathIds.put("layout/dialog_refund_confirm_0", R.layout.dialog_refund_confirm);
      layoutPathIds.put("layout/dialog_refund_tips_0", R.layout.dialog_refund_tips);
      layoutPathIds.put("layout/dialog_regret_defeat_0", R.layout.dialog_regret_defeat);
      layoutPathIds.put("layout/dialog_replace_determine_0", R.layout.dialog_replace_determine);
      layoutPathIds.put("layout/dialog_replace_refresh_0", R.layout.dialog_replace_refresh);
      layoutPathIds.put("layout/dialog_replace_remind_tips_0", R.layout.dialog_replace_remind_tips);
      layoutPathIds.put("layout/dialog_select_pay_type_0", R.layout.dialog_select_pay_type);
      layoutPathIds.put("layout/dialog_select_recycle_card_0", R.layout.dialog_select_recycle_card);
      layoutPathIds.put("layout/dialog_share_0", R.layout.dialog_share);
      // dialog_sign_in and dialog_sign_tip on the next line are separate keys, and the two layouts
      // are built by different helpers.
      layoutPathIds.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      layoutPathIds.put("layout/dialog_sign_tip_0", R.layout.dialog_sign_tip);
      layoutPathIds.put("layout/dialog_sm_code_0", R.layout.dialog_sm_code);
      layoutPathIds.put("layout/dialog_special_area_tips_0", R.layout.dialog_special_area_tips);
      layoutPathIds.put("layout/dialog_special_goods_tips_0", R.layout.dialog_special_goods_tips);
      layoutPathIds.put("layout/dialog_successful_synthesis_0", R.layout.dialog_successful_synthesis);
      layoutPathIds.put("layout/dialog_system_notice_0", R.layout.dialog_system_notice);
      layoutPathIds.put("layout/dialog_update_express_delivery_0", R.layout.dialog_update_express_delivery);
      layoutPathIds.put("layout/dialog_use_replay_card_tips_0", R.layout.dialog_use_replay_card_tips);
      // dialog_web and web_dialog each have their own key here.
      layoutPathIds.put("layout/dialog_web_0", R.layout.dialog_web);
      layoutPathIds.put("layout/dialog_web_goods_detail_0", R.layout.dialog_web_goods_detail);
      layoutPathIds.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
      layoutPathIds.put("layout/dialog_welcome_koi_0", R.layout.dialog_welcome_koi);
      layoutPathIds.put("layout/dialog_withdraw_sure_0", R.layout.dialog_withdraw_sure);
      layoutPathIds.put("layout/dialog_withdraw_sure_check_phone_0", R.layout.dialog_withdraw_sure_check_phone);
      layoutPathIds.put("layout/fragment_aftermarket_0", R.layout.fragment_aftermarket);
      layoutPathIds.put("layout/fragment_blind_box_detail_0", R.layout.fragment_blind_box_detail);
      layoutPathIds.put("layout/fragment_box_order_detail_0", R.layout.fragment_box_order_detail);
      layoutPathIds.put("layout/fragment_boxorder_realdetail_0", R.layout.fragment_boxorder_realdetail);
      layoutPathIds.put("layout/fragment_debris_drop_record_0", R.layout.fragment_debris_drop_record);
      layoutPathIds.put("layout/fragment_debris_exchange_record_0", R.layout.fragment_debris_exchange_record);
      layoutPathIds.put("layout/fragment_displace_goods_0", R.layout.fragment_displace_goods);
      layoutPathIds.put("layout/fragment_goods_order_detail_0", R.layout.fragment_goods_order_detail);
      layoutPathIds.put("layout/fragment_head_tab_viewpager_0", R.layout.fragment_head_tab_viewpager);
      layoutPathIds.put("layout/fragment_head_tab_viewpager2_0", R.layout.fragment_head_tab_viewpager2);
      layoutPathIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutPathIds.put("layout/fragment_login_bindphone_0", R.layout.fragment_login_bindphone);
      layoutPathIds.put("layout/fragment_lucky_result_0", R.layout.fragment_lucky_result);
      layoutPathIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutPathIds.put("layout/fragment_mine_props_details_0", R.layout.fragment_mine_props_details);
      layoutPathIds.put("layout/fragment_one_key_login_0", R.layout.fragment_one_key_login);
      layoutPathIds.put("layout/fragment_order_0", R.layout.fragment_order);
      layoutPathIds.put("layout/fragment_replace_0", R.layout.fragment_replace);
      layoutPathIds.put("layout/fragment_replace_goods_list_0", R.layout.fragment_replace_goods_list);
      layoutPathIds.put("layout/fragment_shop_0", R.layout.fragment_shop);
      layoutPathIds.put("layout/fragment_single_recycle_0", R.layout.fragment_single_recycle);
      layoutPathIds.put("layout/fragment_sms_login_0", R.layout.fragment_sms_login);
      layoutPathIds.put("layout/fragment_wechat_login_0", R.layout.fragment_wechat_login);
      layoutPathIds.put("layout/item_after_sales_order_detail_0", R.layout.item_after_sales_order_detail);
      layoutPathIds.put("layout/item_all_goods_0", R.layout.item_all_goods);
      layoutPathIds.put("layout/item_all_goods_probability_0", R.layout.item_all_goods_probability);
      layoutPathIds.put("layout/item_all_goods_single_0", R.layout.item_all_goods_single);
      layoutPathIds.put("layout/item_banner_0", R.layout.item_banner);
      layoutPathIds.put("layout/item_binder_banner_0", R.layout.item_binder_banner);
      layoutPathIds.put("layout/item_binder_king_kong_0", R.layout.item_binder_king_kong);
      layoutPathIds.put("layout/item_binder_notice_banner_0", R.layout.item_binder_notice_banner);
      layoutPathIds.put("layout/item_binder_showcase_0", R.layout.item_binder_showcase);
      layoutPathIds.put("layout/item_blind_box_goods_0", R.layout.item_blind_box_goods);
      layoutPathIds.put("layout/item_blind_box_type_0", R.layout.item_blind_box_type);
      layoutPathIds.put("layout/item_blind_box_type_title_0", R.layout.item_blind_box_type_title);
      layoutPathIds.put("layout/item_common_banner_0", R.layout.item_common_banner);
      layoutPathIds.put("layout/item_current_commodity_0", R.layout.item_current_commodity);
      layoutPathIds.put("layout/item_debris_0", R.layout.item_debris);
      layoutPathIds.put("layout/item_debris_drop_record_0", R.layout.item_debris_drop_record);
      layoutPathIds.put("layout/item_debris_exchange_record_0", R.layout.item_debris_exchange_record);
      layoutPathIds.put("layout/item_delete_account_check_item_0", R.layout.item_delete_account_check_item);
      layoutPathIds.put("layout/item_delete_check_0", R.layout.item_delete_check);
      layoutPathIds.put("layout/item_detail_all_goods_0", R.layout.item_detail_all_goods);
      layoutPathIds.put("layout/item_dialog_banner_0", R.layout.item_dialog_banner);
      layoutPathIds.put("layout/item_dialog_debris_0", R.layout.item_dialog_debris);
      layoutPathIds.put("layout/item_dialog_draw_0", R.layout.item_dialog_draw);
      layoutPathIds.put("layout/item_dialog_order_exception_0", R.layout.item_dialog_order_exception);
      layoutPathIds.put("layout/item_dialog_record_0", R.layout.item_dialog_record);
      layoutPathIds.put("layout/item_dialog_sign_in_0", R.layout.item_dialog_sign_in);
      layoutPathIds.put("layout/item_exchange_goods_0", R.layout.item_exchange_goods);
      layoutPathIds.put("layout/item_expressinfo_0", R.layout.item_expressinfo);
      layoutPathIds.put("layout/item_expressinfo_list_0", R.layout.item_expressinfo_list);
      layoutPathIds.put("layout/item_fable_record_0", R.layout.item_fable_record);
      layoutPathIds.put("layout/item_goods_detail_0", R.layout.item_goods_detail);
      layoutPathIds.put("layout/item_goods_exchange_0", R.layout.item_goods_exchange);
      layoutPathIds.put("layout/item_goods_order_0", R.layout.item_goods_order);
      layoutPathIds.put("layout/item_goods_order_aftermarket_0", R.layout.item_goods_order_aftermarket);
      layoutPathIds.put("layout/item_goods_order_common_0", R.layout.item_goods_order_common);
      layoutPathIds.put("layout/item_goods_order_completed_0", R.layout.item_goods_order_completed);
      layoutPathIds.put("layout/item_goods_order_wait_pay_0", R.layout.item_goods_order_wait_pay);
      layoutPathIds.put("layout/item_goods_order_wait_receive_0", R.layout.item_goods_order_wait_receive);
      layoutPathIds.put("layout/item_goods_order_wait_send_0", R.layout.item_goods_order_wait_send);
      layoutPathIds.put("layout/item_goods_probability_0", R.layout.item_goods_probability);
      layoutPathIds.put("layout/item_goods_type_0", R.layout.item_goods_type);
      layoutPathIds.put("layout/item_guaranteed_goods_double_0", R.layout.item_guaranteed_goods_double);
      layoutPathIds.put("layout/item_guaranteed_goods_single_0", R.layout.item_guaranteed_goods_single);
      layoutPathIds.put("layout/item_guaranteed_probability_0", R.layout.item_guaranteed_probability);
      // The key for item_king_kong keeps the underscore. A lookup built from "kingkong" would miss
      // it and return 0.
      layoutPathIds.put("layout/item_king_kong_0", R.layout.item_king_kong);
      layoutPathIds.put("layout/item_login_mode_0", R.layout.item_login_mode);
      layoutPathIds.put("layout/item_logistics_pack_detail_0", R.layout.item_logistics_pack_detail);
      layoutPathIds.put("layout/item_material_all_0", R.layout.item_material_all);
      layoutPathIds.put("layout/item_mine_fable_0", R.layout.item_mine_fable);
      layoutPathIds.put("layout/item_mine_function_0", R.layout.item_mine_function);
      layoutPathIds.put("layout/item_notice_0", R.layout.item_notice);
      layoutPathIds.put("layout/item_open_five_0", R.layout.item_open_five);
      layoutPathIds.put("layout/item_operation_across_0", R.layout.item_operation_across);
      layoutPathIds.put("layout/item_operation_h5_0", R.layout.item_operation_h5);
      layoutPathIds.put("layout/item_operation_image_0", R.layout.item_operation_image);
      layoutPathIds.put("layout/item_operation_text_0", R.layout.item_operation_text);
      layoutPathIds.put("layout/item_operation_vertical_0", R.layout.item_operation_vertical);
      layoutPathIds.put("layout/item_order_detail_0", R.layout.item_order_detail);
      layoutPathIds.put("layout/item_prophecy_score_0", R.layout.item_prophecy_score);
      layoutPathIds.put("layout/item_props_gain_0", R.layout.item_props_gain);
      layoutPathIds.put("layout/item_props_type_list_0", R.layout.item_props_type_list);
      layoutPathIds.put("layout/item_rank_0", R.layout.item_rank);
      layoutPathIds.put("layout/item_rc_prophecy_info_0", R.layout.item_rc_prophecy_info);
      layoutPathIds.put("layout/item_recharge_0", R.layout.item_recharge);
      layoutPathIds.put("layout/item_record_0", R.layout.item_record);
      layoutPathIds.put("layout/item_recycle_0", R.layout.item_recycle);
      layoutPathIds.put("layout/item_recycle_goods_0", R.layout.item_recycle_goods);
      layoutPathIds.put("layout/item_refund_0", R.layout.item_refund);
      layoutPathIds.put("layout/item_replace_0", R.layout.item_replace);
      layoutPathIds.put("layout/item_replace_goods_list_0", R.layout.item_replace_goods_list);
      layoutPathIds.put("layout/item_replace_order_detail_0", R.layout.item_replace_order_detail);
      layoutPathIds.put("layout/item_rv_box_home_goods_0", R.layout.item_rv_box_home_goods);
      layoutPathIds.put("layout/item_rv_danmu_prophecy_0", R.layout.item_rv_danmu_prophecy);
      layoutPathIds.put("layout/item_rv_prophecy_box_0", R.layout.item_rv_prophecy_box);
      layoutPathIds.put("layout/item_rv_prophecy_home_user_0", R.layout.item_rv_prophecy_home_user);
      layoutPathIds.put("layout/item_select_recycle_card_0", R.layout.item_select_recycle_card);
      layoutPathIds.put("layout/item_share_0", R.layout.item_share);
      layoutPathIds.put("layout/item_shop_blind_box_0", R.layout.item_shop_blind_box);
      layoutPathIds.put("layout/item_shop_goods_0", R.layout.item_shop_goods);
      layoutPathIds.put("layout/item_shop_sort_0", R.layout.item_shop_sort);
      layoutPathIds.put("layout/item_showcase_0", R.layout.item_showcase);
      layoutPathIds.put("layout/item_square_banner_0", R.layout.item_square_banner);
      layoutPathIds.put("layout/item_synthetic_goods_0", R.layout.item_synthetic_goods);
      layoutPathIds.put("layout/item_synthetic_record_0", R.layout.item_synthetic_record);
      layoutPathIds.put("layout/item_synthetic_record_second_0", R.layout.item_synthetic_record_second);
      layoutPathIds.put("layout/item_system_permission_0", R.layout.item_system_permission);
      layoutPathIds.put("layout/item_usage_details_0", R.layout.item_usage_details);
      layoutPathIds.put("layout/item_viture_box_order_0", R.layout.item_viture_box_order);
      layoutPathIds.put("layout/item_ware_house_exchange_0", R.layout.item_ware_house_exchange);
      layoutPathIds.put("layout/item_ware_house_recycle_0", R.layout.item_ware_house_recycle);
      layoutPathIds.put("layout/item_ware_house_wait_real_0", R.layout.item_ware_house_wait_real);
      layoutPathIds.put("layout/item_ware_house_wait_virtual_0", R.layout.item_ware_house_wait_virtual);
      layoutPathIds.put("layout/item_withdraw_privacy_0", R.layout.item_withdraw_privacy);
      layoutPathIds.put("layout/item_yqs_detail_0", R.layout.item_yqs_detail);
      layoutPathIds.put("layout/layout_home_top_0", R.layout.layout_home_top);
      layoutPathIds.put("layout/list_item_banner_0", R.layout.list_item_banner);
      layoutPathIds.put("layout/list_item_blindbox_0", R.layout.list_item_blindbox);
      layoutPathIds.put("layout/list_item_blindbox_double_0", R.layout.list_item_blindbox_double);
      layoutPathIds.put("layout/list_item_blindbox_single_0", R.layout.list_item_blindbox_single);
      layoutPathIds.put("layout/list_item_charge_0", R.layout.list_item_charge);
      layoutPathIds.put("layout/list_item_debris_0", R.layout.list_item_debris);
      layoutPathIds.put("layout/list_item_good_0", R.layout.list_item_good);
      layoutPathIds.put("layout/list_item_goodtab_item_0", R.layout.list_item_goodtab_item);
      // The key for list_item_kingkong has no underscore between the two words, matching its case
      // string.
      layoutPathIds.put("layout/list_item_kingkong_0", R.layout.list_item_kingkong);
      layoutPathIds.put("layout/list_item_kingkong_item_0", R.layout.list_item_kingkong_item);
      layoutPathIds.put("layout/list_item_layout_user_message_0", R.layout.list_item_layout_user_message);
      layoutPathIds.put("layout/list_item_maintab_item_0", R.layout.list_item_maintab_item);
      layoutPathIds.put("layout/list_item_message_0", R.layout.list_item_message);
      layoutPathIds.put("layout/list_item_new_user_0", R.layout.list_item_new_user);
      layoutPathIds.put("layout/list_item_pay_type_0", R.layout.list_item_pay_type);
      layoutPathIds.put("layout/list_item_pay_type_foot_0", R.layout.list_item_pay_type_foot);
      layoutPathIds.put("layout/list_item_pay_type_foot_view_0", R.layout.list_item_pay_type_foot_view);
      layoutPathIds.put("layout/list_item_recomment_0", R.layout.list_item_recomment);
      layoutPathIds.put("layout/list_item_title_0", R.layout.list_item_title);
      layoutPathIds.put("layout/list_synthetic_item_0", R.layout.list_synthetic_item);
      // The key "layout/main_0" is the shortest in the map.
      layoutPathIds.put("layout/main_0", R.layout.main);
      layoutPathIds.put("layout/main_head_recycleview_0", R.layout.main_head_recycleview);
      layoutPathIds.put("layout/net_error_0", R.layout.net_error);
      layoutPathIds.put("layout/pop_barrage_layout_0", R.layout.pop_barrage_layout);
      layoutPathIds.put("layout/pop_barrage_pro_layout_0", R.layout.pop_barrage_pro_layout);
      layoutPathIds.put("layout/pop_epidemic_area_tip_0", R.layout.pop_epidemic_area_tip);
      layoutPathIds.put("layout/pop_login_tip_0", R.layout.pop_login_tip);
      layoutPathIds.put("layout/pop_pickup_0", R.layout.pop_pickup);
      layoutPathIds.put("layout/pop_recycle_0", R.layout.pop_recycle);
      layoutPathIds.put("layout/pop_remind_0", R.layout.pop_remind);
      layoutPathIds.put("layout/pop_window_sort_0", R.layout.pop_window_sort);
      layoutPathIds.put("layout/props_list_empty_view_0", R.layout.props_list_empty_view);
      layoutPathIds.put("layout/sm_code_0", R.layout.sm_code);
      layoutPathIds.put("layout/splash_0", R.layout.splash);
      layoutPathIds.put("layout/synthetic_activity_guide1_0", R.layout.synthetic_activity_guide1);
      layoutPathIds.put("layout/synthetic_activity_guide2_0", R.layout.synthetic_activity_guide2);
      layoutPathIds.put("layout/synthetic_activity_guide3_0", R.layout.synthetic_activity_guide3);
      layoutPathIds.put("layout/top_right_float_money_0", R.layout.top_right_float_money);
      layoutPathIds.put("layout/view_barrage_0", R.layout.view_barrage);
      layoutPathIds.put("layout/view_blind_box_detail_head_0", R.layout.view_blind_box_detail_head);
      layoutPathIds.put("layout/view_empty_address_0", R.layout.view_empty_address);
      layoutPathIds.put("layout/view_empty_usage_details_0", R.layout.view_empty_usage_details);
      layoutPathIds.put("layout/view_float_0", R.layout.view_float);
      layoutPathIds.put("layout/view_float_bottom_0", R.layout.view_float_bottom);
      layoutPathIds.put("layout/view_home_top_0", R.layout.view_home_top);
      layoutPathIds.put("layout/view_lucky_title_0", R.layout.view_lucky_title);
      layoutPathIds.put("layout/view_placeholder_0", R.layout.view_placeholder);
      // The 330th and last entry, matching the count in layoutIds. If a layout's key were missing
      // here, getLayoutId would return 0 for its tag, while getDataBinder could still bind views
      // of that layout by resource id.
      layoutPathIds.put("layout/web_dialog_0", R.layout.web_dialog);
    }
  }

  /**
   * Holds the name of each binding variable id, read by convertBrIdToString. The ids are the BR
   * constants, so a name here always matches the id the bindings' setVariable compares.
   */
  public static class BindingVariableLookup {
    /**
     * Initializes on first use, which convertBrIdToString triggers. SparseArray keeps keys sorted
     * and finds them by binary search, and the capacity of 18 matches the 18 puts below.
     */
    public static final SparseArray<String> variableNames = new SparseArray<>(18);

    static {
      // Each put pairs a BR constant with its own name. put replaces an existing key, so if two
      // constants held the same number, the later name would win.
      variableNames.put(BR._all, "_all");
      // Names are stored exactly as the BR members are spelled, and convertBrIdToString returns
      // them unchanged.
      variableNames.put(BR.orderDetail, "orderDetail");
      variableNames.put(BR.bean, "bean");
      variableNames.put(BR.type, "type");
      variableNames.put(BR.checkItem, "checkItem");
      variableNames.put(BR.priceType, "priceType");
      variableNames.put(BR.record, "record");
      variableNames.put(BR.goods, "goods");
      variableNames.put(BR.goodsDetail, "goodsDetail");
      variableNames.put(BR.discount, "discount");
      variableNames.put(BR.item, "item");
      variableNames.put(BR.order, "order");
      variableNames.put(BR.permission, "permission");
      variableNames.put(BR.prophetInfo, "prophetInfo");
      variableNames.put(BR.props, "props");
      variableNames.put(BR.userItem, "userItem");
      variableNames.put(BR.viewModel, "viewModel");
      // The 18th and last entry. Any id not put here makes convertBrIdToString return null.
      variableNames.put(BR.model, "model");
    }
  }
}
