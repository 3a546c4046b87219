package com.zalrotia.mysterytiantianbox;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id and the tag on a root view to the generated binding class for that
 * layout. This method covers only ids 151 to 200, and it checks the tag before any binding is
 * built, so a view never gets a binding for a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 151..200 after checking the root view's tag.
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run with no gaps from 151 to 200, which is 50 cases. A new layout whose id lands in
    // this range needs a case holding both its expected tag and its binding class; otherwise its
    // id comes back as null.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and falls
        // through to the exception instead of failing with a NullPointerException. Because the tag
        // is typed Object, a non-String tag never matches either, even if its toString() would
        // print the same text.
        if ("layout/dialog_sign_tip_0".equals(tag)) {
          return new DialogSignTipBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation, so a null tag shows
        // up as "null" in the text. Every case after this one follows the same pattern: an exact
        // tag match builds the binding, and anything else throws. No case ever falls through to
        // the next id.
        throw new IllegalArgumentException("The tag for dialog_sign_tip is invalid. Received: " + tag);
      }
      case  152: {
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
      // Matching is exact string equality, not a prefix check. "layout/dialog_web_0" therefore
      // never accepts the tag "layout/dialog_web_goods_detail_0", and each of the two ids keeps
      // its own binding class.
      case  159: {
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
      // The same holds for dialog_welcome and dialog_welcome_koi. The names share a prefix, but
      // the full tags differ, so a view tagged for one is rejected under the other's id.
      case  161: {
        if ("layout/dialog_welcome_0".equals(tag)) {
          return new DialogWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/dialog_welcome_koi_0".equals(tag)) {
          return new DialogWelcomeKoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome_koi is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/dialog_withdraw_sure_0".equals(tag)) {
          return new DialogWithdrawSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_sure is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/dialog_withdraw_sure_check_phone_0".equals(tag)) {
          return new DialogWithdrawSureCheckPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_sure_check_phone is invalid. Received: " + tag);
      }
      // Fragment layouts start at 165 and run to 187. As before, each case builds its binding only
      // when the tag names its own layout.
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
      // Cases 167 and 168 have similar names, box_order_detail and boxorder_realdetail. Their tags
      // differ by the underscore and the suffix, so each id accepts only its own layout.
      case  168: {
        if ("layout/fragment_boxorder_realdetail_0".equals(tag)) {
          return new FragmentBoxorderRealdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boxorder_realdetail is invalid. Received: " + tag);
      }
      // Cases 173 and 174 keep "viewpager" ahead of "viewpager2", matching the name order used
      // across this block. Renaming either layout means updating both the tag literal and the text
      // in its exception message.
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
        if ("layout/fragment_head_tab_viewpager2_0".equals(tag)) {
          return new FragmentHeadTabViewpager2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_head_tab_viewpager2 is invalid. Received: " + tag);
      }
      case  175: {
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
        if ("layout/fragment_wechat_login_0".equals(tag)) {
          return new FragmentWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_login is invalid. Received: " + tag);
      }
      // From here on the cases are list item layouts. They use the same rule: exact tag match or
      // an IllegalArgumentException naming the layout.
      case  188: {
        if ("layout/item_after_sales_order_detail_0".equals(tag)) {
          return new ItemAfterSalesOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_sales_order_detail is invalid. Received: " + tag);
      }
      case  189: {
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
      // This is the last id this method handles. Any id after 200 gets no case here and reaches
      // the final return null.
      case  200: {
        if ("layout/item_common_banner_0".equals(tag)) {
          return new ItemCommonBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_banner is invalid. Received: " + tag);
      }
    }
    // Only ids with no case reach this line, because every case either returns or throws. An id
    // below 151 or above 200 yields null, not an exception, so the caller has to treat null as
    // "not handled here" and must not pass it on as a binding.
    return null;
  }

}
