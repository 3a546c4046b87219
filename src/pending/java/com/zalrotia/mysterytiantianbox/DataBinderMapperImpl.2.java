package com.zalrotia.mysterytiantianbox;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Maps each internal layout id (the constants below, 1 through 50) to its generated binding class.
 * Before building a binding it checks the root view's tag, so a view inflated from some other
 * layout cannot be bound by the wrong class. Adding a layout takes three matching edits: an
 * import, a unique id constant, and a case in the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Ids start at 1, so 0 matches no case and yields null from the switch. Each id must be unique,
   * because two cases with the same constant would not compile. The numbering follows layout name
   * order, not import order: blind_box_detail is 8 and blind_box_detail_1 is 9, while their
   * imports appear the other way round.
   */
  private static final int LAYOUT_ABOUTUS = 1;

  private static final int LAYOUT_ABOUTUSITEM = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 4;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 5;

  private static final int LAYOUT_ACTIVITYADDRESSMODIFY = 6;

  private static final int LAYOUT_ACTIVITYAFTERSALESORDER = 7;

  private static final int LAYOUT_ACTIVITYBLINDBOXDETAIL = 8;

  /**
   * This separate id belongs to the layout named activity_blind_box_detail_1. The trailing 1 is
   * part of that layout's name, not a variant of id 8.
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

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 19;

  private static final int LAYOUT_ACTIVITYGOODSDETAILWEB = 20;

  private static final int LAYOUT_ACTIVITYGOODSORDER = 21;

  private static final int LAYOUT_ACTIVITYGUARANTEEDGOODS = 22;

  private static final int LAYOUT_ACTIVITYHOMESTORE = 23;

  private static final int LAYOUT_ACTIVITYKOIPOOL = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYLOGISTICSORDERDETAIL = 26;

  private static final int LAYOUT_ACTIVITYMINEPROP = 27;

  /**
   * mine_props is a separate layout from mine_prop (27). It gets its own id and tag, and the exact
   * tag match below keeps the two apart.
   */
  private static final int LAYOUT_ACTIVITYMINEPROPS = 28;

  private static final int LAYOUT_ACTIVITYMINEFABLELIST = 29;

  private static final int LAYOUT_ACTIVITYMINEFABLERECORDLIST = 30;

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

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 50;

  /**
   * 330 is only the starting capacity. SparseIntArray grows when more keys are added, so it is not
   * an upper bound on entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(330);

  // Creates the binding for one internal layout id, after checking the root view's tag.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An id that matches no case falls through to the final return null instead of throwing. Only
    // a known id paired with the wrong tag is an error.
    switch(internalId) {
      case  LAYOUT_ABOUTUS:
        // The literal is the receiver of equals, so a null or non-String tag just fails the match
        // and reaches the throw instead of raising a NullPointerException. The tag must match
        // exactly, including the "layout/" prefix and the "_0" suffix; near matches are rejected.
        if ("layout/about_us_0".equals(tag)) {
          return new AboutUsBindingImpl(component, view);
        }
        // A known id with a mismatched tag is a hard failure rather than a null result. The
        // message includes the received tag, which prints "null" when the root view had none.
        throw new IllegalArgumentException("The tag for about_us is invalid. Received: " + tag);
      case  LAYOUT_ABOUTUSITEM:
        if ("layout/about_us_item_0".equals(tag)) {
          return new AboutUsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_us_item is invalid. Received: " + tag);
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
      // Here the expected tag is "layout/activity_blind_box_detail_1_0": the layout name
      // activity_blind_box_detail_1 followed by the same "_0" suffix used by every other case.
      case  LAYOUT_ACTIVITYBLINDBOXDETAIL1:
        // Must differ from the tag checked for id 8. Otherwise a view from one blind box layout
        // could be bound to the other's class.
        if ("layout/activity_blind_box_detail_1_0".equals(tag)) {
          return new ActivityBlindBoxDetail1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blind_box_detail_1 is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCASHPAYORDERDETAIL:
        if ("layout/activity_cashpay_order_detail_0".equals(tag)) {
          return new ActivityCashpayOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashpay_order_detail is invalid. Received: " + tag);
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
        if ("layout/activity_mine_prop_0".equals(tag)) {
          return new ActivityMinePropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_prop is invalid. Received: " + tag);
      // Exact equals keeps "layout/activity_mine_props_0" from matching the mine_prop case above,
      // even though one name is a prefix of the other.
      case  LAYOUT_ACTIVITYMINEPROPS:
        // A tag ending in "prop_0" fails this check and throws, even when the id is right.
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
      case  LAYOUT_ACTIVITYRECHARGE:
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYUSAGEDETAILS:
        if ("layout/activity_usage_details_0".equals(tag)) {
          return new ActivityUsageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usage_details is invalid. Received: " + tag);
      // Last id in the range. A new layout should take id 51 and get its own case here; ids are
      // not reused.
      case  LAYOUT_ACTIVITYUSERDETAIL:
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
    }
    // Reached only for an id outside 1 to 50. Every in-range case either returns a binding or
    // throws, so null here always means an unrecognized id, never a bad tag.
    return null;
  }
}
