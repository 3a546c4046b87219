package com.zalrotia.mysterytiantianbox;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import com.mivifen.morebox.R;

/**
 * Holds the lookup from each data-binding layout resource ID to a fixed, dense index. Every entry
 * is written once, in the static initializer, when the class is first loaded, so the table is
 * complete before any code can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource IDs and values are indices 1 through 330. The initial capacity of
   * 330 equals the number of put calls below, so the backing arrays are sized once and do not grow
   * while the static block runs. SparseIntArray keeps its keys sorted, so each lookup is a binary
   * search over the 330 IDs rather than a hash lookup, and no Integer boxing takes place.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(330);

  static {
    // Indices start at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never put,
    // so a result of 0 can only mean the layout is not in this table. Giving every entry an index
    // of 1 or more keeps that distinction. Entries run in alphabetical order of layout name, and
    // the indices follow that order with no gaps or repeats. Resource IDs need not rise in the
    // same order. put inserts each key at its sorted position either way, so the order of these
    // lines affects only insertion cost, not the result of any lookup.
    layoutIds.put(R.layout.about_us, 1);
    layoutIds.put(R.layout.about_us_item, 2);
    layoutIds.put(R.layout.activity_account_security, 3);
    layoutIds.put(R.layout.activity_address_edit, 4);
    layoutIds.put(R.layout.activity_address_list, 5);
    layoutIds.put(R.layout.activity_address_modify, 6);
    layoutIds.put(R.layout.activity_after_sales_order, 7);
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
    layoutIds.put(R.layout.activity_user_detail, 50);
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
    layoutIds.put(R.layout.dialog_ixdebex_animation, 92);
    layoutIds.put(R.layout.dialog_ixdebex_become, 93);
    layoutIds.put(R.layout.dialog_ixdebex_finish, 94);
    layoutIds.put(R.layout.dialog_ixdebex_reward, 95);
    layoutIds.put(R.layout.dialog_ixdebex_tips, 96);
    layoutIds.put(R.layout.dialog_ixdebex_unlock, 97);
    layoutIds.put(R.layout.dialog_ixdebex_user_choose, 98);
    layoutIds.put(R.layout.dialog_good_luck, 99);
    layoutIds.put(R.layout.dialog_goods_detail, 100);
    layoutIds.put(R.layout.dialog_goods_detail_tt, 101);
    layoutIds.put(R.layout.dialog_goods_purchase, 102);
    layoutIds.put(R.layout.dialog_goods_replace_confirm, 103);
    layoutIds.put(R.layout.dialog_got_parcel_card, 104);
    layoutIds.put(R.layout.dialog_guide, 105);
    layoutIds.put(R.layout.dialog_introduction, 106);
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
    layoutIds.put(R.layout.dialog_sign_in, 150);
    layoutIds.put(R.layout.dialog_sign_tip, 151);
    layoutIds.put(R.layout.dialog_sm_code, 152);
    layoutIds.put(R.layout.dialog_special_area_tips, 153);
    layoutIds.put(R.layout.dialog_special_goods_tips, 154);
    layoutIds.put(R.layout.dialog_successful_synthesis, 155);
    layoutIds.put(R.layout.dialog_system_notice, 156);
    layoutIds.put(R.layout.dialog_update_express_delivery, 157);
    layoutIds.put(R.layout.dialog_use_replay_card_tips, 158);
    layoutIds.put(R.layout.dialog_web, 159);
    layoutIds.put(R.layout.dialog_web_goods_detail, 160);
    layoutIds.put(R.layout.dialog_welcome, 161);
    layoutIds.put(R.layout.dialog_welcome_koi, 162);
    layoutIds.put(R.layout.dialog_withdraw_sure, 163);
    layoutIds.put(R.layout.dialog_withdraw_sure_check_phone, 164);
    // If a layout is inserted in the middle of this list and the indices after it are renumbered,
    // every later index shifts by one. For example, a new entry placed just before fragment_mine
    // would take 178, and fragment_mine would move to 179. Any index that was saved or compared
    // before the change would then point at a different layout. Appending at the end avoids the
    // shift. If two lines use the same R.layout key, put overwrites the first value, so the later
    // index wins. The earlier index is then never returned, and the table ends up one entry short
    // of its capacity.
    layoutIds.put(R.layout.fragment_aftermarket, 165);
    layoutIds.put(R.layout.fragment_blind_box_detail, 166);
    layoutIds.put(R.layout.fragment_box_order_detail, 167);
    layoutIds.put(R.layout.fragment_boxorder_realdetail, 168);
    layoutIds.put(R.layout.fragment_debris_drop_record, 169);
    layoutIds.put(R.layout.fragment_debris_exchange_record, 170);
    layoutIds.put(R.layout.fragment_displace_goods, 171);
    layoutIds.put(R.layout.fragment_goods_order_detail, 172);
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
    layoutIds.put(R.layout.item_common_banner, 200);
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
    layoutIds.put(R.layout.item_rc_prophecy_info, 250);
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
    layoutIds.put(R.layout.list_item_kingkong, 291);
    layoutIds.put(R.layout.list_item_kingkong_item, 292);
    layoutIds.put(R.layout.list_item_layout_user_message, 293);
    layoutIds.put(R.layout.list_item_maintab_item, 294);
    layoutIds.put(R.layout.list_item_message, 295);
    layoutIds.put(R.layout.list_item_new_user, 296);
    layoutIds.put(R.layout.list_item_pay_type, 297);
    layoutIds.put(R.layout.list_item_pay_type_foot, 298);
    layoutIds.put(R.layout.list_item_pay_type_foot_view, 299);
    layoutIds.put(R.layout.list_item_recomment, 300);
    layoutIds.put(R.layout.list_item_title, 301);
    layoutIds.put(R.layout.list_synthetic_item, 302);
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
    // The last index, 330, equals both the number of entries and the initial capacity passed to
    // the constructor. If a layout is added after this line, give it 331 and raise the capacity to
    // match. If only the entry is added, SparseIntArray grows its arrays on that put. It still
    // works, but the arrays are copied once during class loading.
    layoutIds.put(R.layout.web_dialog, 330);
  }
}
