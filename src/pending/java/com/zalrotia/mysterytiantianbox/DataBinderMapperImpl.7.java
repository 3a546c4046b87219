package com.zalrotia.mysterytiantianbox;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids and view tags to their binding classes. This method covers ids 251 to 300 as one
 * contiguous run, with one case per id and no gaps or repeats.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a view whose layout id is in 251 through 300. The id selects the
   * expected layout, and the tag must name that same layout before anything is built. The
   * component and view go straight to the binding constructor. Each successful call creates a new
   * binding instance.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int mLayoutId, Object tag) {
    // Each id maps to exactly one layout name, one tag string and one binding class. When a layout
    // is added or renamed, all three must change together. An id whose tag names a different
    // layout will throw for every view inflated from that layout.
    switch(mLayoutId) {
      // Every case below has the same shape: an exact tag check, then construction, otherwise a
      // throw. The binding constructor runs only after the tag matches, so a rejected view never
      // gets a partly built binding.
      case 251: {
        // The literal is the receiver of equals, so a null tag, or a tag that is not a String at
        // all, fails the match and reaches the throw below rather than raising a
        // NullPointerException. The match is exact and case-sensitive, so a tag with any other
        // suffix than the one written here is rejected.
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBindingImpl(component, view);
        }
        // A known id with a mismatched tag counts as a caller error, not as "not found", so it
        // throws instead of returning null. The message includes the received tag, which shows
        // what the view was actually tagged with.
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case 252: {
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
      // From this case on, the layout names no longer start with item_, but the tag still has the
      // form "layout/<name>_0". The check depends only on that full string, not on the prefix.
      case 282: {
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
      // Tags that share a prefix, such as list_item_pay_type, list_item_pay_type_foot and
      // list_item_pay_type_foot_view, stay distinct because the comparison is full-string
      // equality. A startsWith or contains check here would let one layout's tag pass for another.
      // The same holds for item_synthetic_record and item_synthetic_record_second.
      case 297: {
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
        if ("layout/list_item_recomment_0".equals(tag)) {
          return new ListItemRecommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recomment is invalid. Received: " + tag);
      }
    }
    // Any id outside 251 to 300 ends here and yields null rather than an exception. Callers must
    // read null as "this mapper has no binding for the id", not as a failed inflation. Only an id
    // inside the range paired with a wrong tag throws.
    return null;
  }

}
