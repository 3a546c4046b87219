package com.zalrotia.mysterytiantianbox;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper for this module. It turns a local layout id and an inflated view into the
 * matching generated binding class. It also translates binding variable ids into names and lists
 * the mappers of the modules this one depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 330 only preallocates room for that many int-to-int pairs, so filling the
   * table up to that size does not force the backing arrays to grow. It is not an upper limit on
   * entries. Keys and values are stored as primitive ints, with no boxing. Being public static
   * final fixes the reference, not the contents, which any code can still change.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(330);

  // Creates the binding for local layout ids 101 to 150 once the view's tag has been checked.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch covers only the contiguous range 101 to 150. Each id pairs one tag string with
    // one binding class. A new layout needs its own case with a matching id, tag string and
    // constructor. Reusing an id would be rejected by the compiler as a duplicate case label.
    switch(localizedLayoutId) {
      case 101: {
        // Comparing from the literal side means a null tag gives false instead of a
        // NullPointerException, so a view with no tag reaches the throw below. Only the exact
        // string "layout/dialog_goods_detail_tt_0" is accepted. A tag with another folder prefix
        // or another trailing index throws as well. Every case through 150 follows this pattern.
        if ("layout/dialog_goods_detail_tt_0".equals(tag)) {
          return new DialogGoodsDetailTtBindingImpl(component, view);
        }
        // Every case ends in a return or a throw, so no case can fall through into the next and
        // none needs a break. The message appends the received tag, which prints as "null" when
        // the view carried none.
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
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new DialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
    }
    // Any id outside 101 to 150 ends here and gets null, not an exception. Callers therefore have
    // to handle a null binding themselves.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names are read straight from BindingVariableLookup.variableNames, keyed by the same local id
    // passed in. This class keeps no table of its own for them.
    return BindingVariableLookup.variableNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below, so the list is never resized.
    // Every call builds a new list holding new mapper instances, so no list or mapper is shared
    // between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper is added first, ahead of the four library mappers. Any code walking
    // this list in order sees it in that position.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.xy.recall.DataBinderMapperImpl());
    result.add(new com.xy.track.DataBinderMapperImpl());
    result.add(new com.xy.xframetiantianwork.DataBinderMapperImpl());
    return result;
  }
}
