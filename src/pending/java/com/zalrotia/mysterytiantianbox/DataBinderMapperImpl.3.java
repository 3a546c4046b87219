package com.zalrotia.mysterytiantianbox;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

  /**
   * Turns a layout index and its root view into the binding class for that layout. This method
   * covers indices 51 to 100 only. Each index has a fixed binding class and an expected tag
   * string, and both must name the same layout.
   */
  public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout indices 51 to 100 after checking the view's layout tag.
    public final ViewDataBinding createBinding51To100(DataBindingComponent bindingComponent, View view,
        int layoutIndex, Object tag) {
      // Each index must stay paired with exactly one layout: 51 builds the activity_virture_pickup
      // binding and 100 builds the dialog_goods_detail binding. The index picks the branch and the
      // tag only confirms it. Renumbering a case here without changing the index the caller passes
      // would make every moved layout fail its tag check.
      switch (layoutIndex) {
        // This is the first index the method accepts. Indices below 51 fall outside the switch and
        // end at the null return, not at an exception.
        case 51: {
          // The constant string calls equals, so a null tag compares false instead of raising
          // NullPointerException. A view with no tag therefore reaches the throw below, and the
          // message reads "Received: null". Every case in this switch behaves the same way.
          if ("layout/activity_virture_pickup_0".equals(tag)) {
            // bindingComponent and view go to the constructor exactly as received, with no check
            // on either in this method. A null view passes the tag test here if the tag matches,
            // and whatever happens next depends on the constructor.
            return new ActivityVirturePickupBindingImpl(bindingComponent, view);
          }
          // A covered index with a mismatched tag is an error, not a miss. The view was inflated
          // from some other layout, and this binding class expects that layout's views. Each case
          // ends in either a return or a throw, so no case falls through into the next.
          throw new IllegalArgumentException("The tag for activity_virture_pickup is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_withdraw_privacy_0".equals(tag)) {
            return new ActivityWithdrawPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_privacy is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/add_bank_card_0".equals(tag)) {
            return new AddBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_bank_card is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/ask_question_0".equals(tag)) {
            // Tags are compared as whole strings, not by prefix. So "layout/dialog_exchange_0"
            // does not accept a view tagged for dialog_exchange_goods or dialog_exchange_success,
            // and each of cases 85 to 91 accepts only its own string.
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
          if ("layout/dialog_exchange_unlock_0".equals(tag)) {
            return new DialogExchangeUnlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_unlock is invalid. Received: " + tag);
        }
        case 92: {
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
        // dialog_good_luck and dialog_goods_detail share the start "dialog_good". Exact comparison
        // keeps index 99 from accepting the goods detail tag, and index 100 from accepting the
        // good luck tag.
        case 99: {
          if ("layout/dialog_good_luck_0".equals(tag)) {
            return new DialogGoodLuckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_good_luck is invalid. Received: " + tag);
        }
        // This is the last index the method accepts. A layout numbered 101 or higher falls outside
        // the switch and ends at the null return.
        case 100: {
          if ("layout/dialog_goods_detail_0".equals(tag)) {
            return new DialogGoodsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_detail is invalid. Received: " + tag);
        }
      }
      // Any index outside 51 to 100 matches no case and returns null rather than throwing. A
      // caller must treat null as "this method does not cover the index" and either try another
      // range or fail on its own. Only a covered index with a wrong tag throws.
      return null;
    }
  }
