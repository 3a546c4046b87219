package com.zalrotia.mysterytiantianbox;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id and the tag stored on a view's root to the binding class for that
 * layout. Each id is paired with exactly one tag string, so renumbering a case without moving its
 * tag check makes every inflation of that layout throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 201 to 250 after checking the view's layout tag.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 201 to 250 match no case and fall through to the null return below. A bad id
    // gives null, while a good id with a bad tag throws, so callers see two different failure
    // modes.
    switch(internalId) {
      case 201:
        // The literal is the receiver of equals, so a null or non-String tag gives false rather
        // than a NullPointerException. A null tag reaches the throw below, and the message reads
        // "Received: null".
        if ("layout/item_current_commodity_0".equals(tag)) {
          return new ItemCurrentCommodityBindingImpl(component, view);
        }
        // Only the "_0" tag is accepted. Any other tag throws here, even one that differs only in
        // the trailing index, such as "layout/item_current_commodity_1". Nothing falls back to a
        // default binding.
        throw new IllegalArgumentException("The tag for item_current_commodity is invalid. Received: " + tag);
      case 202:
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
        // Matching is exact, not by prefix. "layout/item_expressinfo_0" does not match the tag
        // "layout/item_expressinfo_list_0", which belongs to id 216. Passing 215 with the list tag
        // throws instead of building the wrong binding.
        throw new IllegalArgumentException("The tag for item_guaranteed_goods_single is invalid. Received: " + tag);
      // This case shares its name prefix with id 215, so it relies on the same exact string match
      // to stay apart from it.
      case 231:
        if ("layout/item_guaranteed_probability_0".equals(tag)) {
          return new ItemGuaranteedProbabilityBindingImpl(component, view);
        }
        // Ids 221 to 226 all start with "item_goods_order". This case accepts only the bare
        // "layout/item_goods_order_0". A view tagged for a sub-variant, such as
        // "layout/item_goods_order_wait_pay_0", throws here instead of being bound as the plain
        // order item.
        throw new IllegalArgumentException("The tag for item_guaranteed_probability is invalid. Received: " + tag);
      case 232:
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
      // The "h5" in the layout name is used as it stands. The tag must be
      // "layout/item_operation_h5_0" exactly, with no case folding.
      case 236:
        if ("layout/item_mine_fable_0".equals(tag)) {
          return new ItemMineFableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_fable is invalid. Received: " + tag);
      case 237:
        if ("layout/item_mine_function_0".equals(tag)) {
          return new ItemMineFunctionBindingImpl(component, view);
        }
        // This is the highest id handled here. A layout given id 251 needs its own case, or it
        // gets the null return instead of an error.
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
      case 249:
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      // Like every case above, this one returns a new binding on a match and never returns null.
      // Null comes only from an unmatched id.
      case 250:
        if ("layout/item_rc_prophecy_info_0".equals(tag)) {
          return new ItemRcProphecyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_prophecy_info is invalid. Received: " + tag);
    }
    // Reached only when the id is not between 201 and 250. Every case inside that range either
    // returns or throws, so none falls through to here.
    return null;
  }
}
