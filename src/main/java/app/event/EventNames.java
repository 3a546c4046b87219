/*
 * Central set of string keys for app-wide events such as login, address edits, payments and tab
 * changes. The keys are exposed both as public static fields and through getters on the singleton
 * INSTANCE. Each getter reads its static field at call time, so assigning a new value to a field
 * changes what every later getter call returns. Because the fields are not final, they are not
 * compile-time constants and cannot be used as switch case labels.
 */
package app.event;

import org.jetbrains.annotations.NotNull;

public final class EventNames {
   /**
    * Field names and string values do not always line up, so search by the value when tracing a
    * key through the code.
    */
   @NotNull
   public static String loginSuccess = "login_success";
   @NotNull
   public static String loginExit = "login_exit";
   @NotNull
   public static String userInfo = "user_info";
   /**
    * goodTabChange has no getter here and can only be reached through the field.
    */
   @NotNull
   public static String goodTabChange = "good_tab_change";
   @NotNull
   public static String boxHomeTabChange = "box_home_tab_change";
   @NotNull
   public static String mainTabChange = "main_tab_change";
   /**
    * The name and value differ here: refreshHomeTab holds "main_tab_refresh" and is read by
    * getMainTabRefresh.
    */
   @NotNull
   public static String refreshHomeTab = "main_tab_refresh";
   @NotNull
   public static String wechatCode = "wechat_code";
   @NotNull
   public static String selectAddress = "select_address";
   @NotNull
   public static String delAddressSuc = "del_address_suc";
   @NotNull
   public static String addressEdit = "address_edit";
   @NotNull
   public static String storeTabChange = "store_tab_change";
   @NotNull
   public static String propsChange = "props_change";
   @NotNull
   public static String homeBoxScroll = "home_box_scroll";
   @NotNull
   public static String shopBoxScroll = "shop_box_scroll";
   /**
    * storeBoxScroll has no getter, unlike homeBoxScroll and shopBoxScroll.
    */
   @NotNull
   public static String storeBoxScroll = "store_box_scroll";
   @NotNull
   public static String chargeSuccess = "charge_success";
   @NotNull
   public static String luckyDraw = "lucky_draw";
   @NotNull
   public static String headRefresh = "head_refresh";
   @NotNull
   public static String chargeToPay = "charge_to_pay";
   @NotNull
   public static String confirmPaySuccess = "confirm_pay_success";
   @NotNull
   public static String addBankSuccess = "add_bank_success";
   /**
    * This value uses mixed case, "authIdentity_success", unlike the lowercase snake_case of most
    * keys here.
    */
   @NotNull
   public static String authIdentitySuccess = "authIdentity_success";
   @NotNull
   public static String ixdebexSuccessTips = "ixdebex_success_tips";
   @NotNull
   public static String orderRefresh = "order_refresh";
   @NotNull
   public static String chargeRefresh = "charge_refresh";
   @NotNull
   public static String configSwitchResponse = "config_switch_response";
   @NotNull
   public static String requestSwitchResponse = "request_switch_response";
   /**
    * noticesLuckyAgain has no getter and can only be reached through the field.
    */
   @NotNull
   public static String noticesLuckyAgain = "notices_lucky_again";
   @NotNull
   public static String EVENT_MODIFY_ADDRESS_SUC = "modify_address_suc";
   @NotNull
   public static String refreshWarehouseKoiFish = "refresh_warehouse_koi_fish";
   @NotNull
   public static String EVENT_NOTICE_ORDER_CANCEL = "notice_order_cancel";
   /**
    * The field name spells SUMMIT, while its value and its getter, getNoticeSubmitChange, spell
    * submit.
    */
   @NotNull
   public static String EVENT_NOTICE_SUMMIT_CHANGE = "notice_submit_change";
   /**
    * This is the only all-uppercase value, and it equals its own field name.
    */
   @NotNull
   public static String CLICK_CALLBACK_FOR_H5 = "CLICK_CALLBACK_FOR_H5";
   @NotNull
   public static String EVENT_NOTICE_SORT_CHANGE = "notice_sort_change";
   @NotNull
   public static String EVENT_REFRESH_SHOP_LIST = "refresh_shop_list";
   /**
    * mainTabHomeBoxId has no getter and can only be reached through the field.
    */
   @NotNull
   public static String mainTabHomeBoxId = "main_tab_home_boxid";
   @NotNull
   public static String youngsterMode = "youngster_mode";
   /**
    * The getters read shared static fields, so this singleton holds no state of its own.
    */
   @NotNull
   public static final EventNames INSTANCE = new EventNames();

   @NotNull
   public final String getYoungsterMode() {
      return youngsterMode;
   }

   @NotNull
   public final String getLoginSuccess() {
      return loginSuccess;
   }

   @NotNull
   public final String getLoginExit() {
      return loginExit;
   }

   @NotNull
   public final String getBoxHomeTabChange() {
      return boxHomeTabChange;
   }

   @NotNull
   public final String getMainTabChange() {
      return mainTabChange;
   }

   /**
    * Returns refreshHomeTab even though the getter is named for the main tab.
    */
   @NotNull
   public final String getMainTabRefresh() {
      return refreshHomeTab;
   }

   @NotNull
   public final String getWechatCode() {
      return wechatCode;
   }

   @NotNull
   public final String getSelectAddress() {
      return selectAddress;
   }

   @NotNull
   public final String getDelAddressSuc() {
      return delAddressSuc;
   }

   @NotNull
   public final String getAddressEdit() {
      return addressEdit;
   }

   @NotNull
   public final String getStoreTabChange() {
      return storeTabChange;
   }

   @NotNull
   public final String getLuckyDraw() {
      return luckyDraw;
   }

   @NotNull
   public final String getHeadRefresh() {
      return headRefresh;
   }

   @NotNull
   public final String getChargeToPay() {
      return chargeToPay;
   }

   @NotNull
   public final String getConfirmPaySuccess() {
      return confirmPaySuccess;
   }

   @NotNull
   public final String getAuthIdentitySuccess() {
      return authIdentitySuccess;
   }

   @NotNull
   public final String getAddBankSuccess() {
      return addBankSuccess;
   }

   @NotNull
   public final String getShopBoxScroll() {
      return shopBoxScroll;
   }

   @NotNull
   public final String getHomeBoxScroll() {
      return homeBoxScroll;
   }

   @NotNull
   public final String getUserInfo() {
      return userInfo;
   }

   @NotNull
   public final String getChargeSuccess() {
      return chargeSuccess;
   }

   @NotNull
   public final String getRequestSwitchResponse() {
      return requestSwitchResponse;
   }

   @NotNull
   public final String getIxdebexSuccessTips() {
      return ixdebexSuccessTips;
   }

   @NotNull
   public final String getRefreshWarehouseKoiFish() {
      return refreshWarehouseKoiFish;
   }

   @NotNull
   public final String getOrderRefresh() {
      return orderRefresh;
   }

   @NotNull
   public final String getChargeRefresh() {
      return chargeRefresh;
   }

   @NotNull
   public final String getConfigSwitchResponse() {
      return configSwitchResponse;
   }

   /**
    * From here through getRefreshShopList, the getters return the EVENT_-prefixed fields and
    * CLICK_CALLBACK_FOR_H5, and their names drop that prefix.
    */
   @NotNull
   public final String getModifyAddressSuc() {
      return EVENT_MODIFY_ADDRESS_SUC;
   }

   @NotNull
   public final String getNoticeOrderCancel() {
      return EVENT_NOTICE_ORDER_CANCEL;
   }

   @NotNull
   public final String getNoticeSubmitChange() {
      return EVENT_NOTICE_SUMMIT_CHANGE;
   }

   @NotNull
   public final String getClickCallbackForH5() {
      return CLICK_CALLBACK_FOR_H5;
   }

   @NotNull
   public final String getNoticeSortChange() {
      return EVENT_NOTICE_SORT_CHANGE;
   }

   @NotNull
   public final String getRefreshShopList() {
      return EVENT_REFRESH_SHOP_LIST;
   }

   @NotNull
   public final String getPropsChange() {
      return propsChange;
   }
}
