/*
 * Handles a click on a box price. If the price's currency type is not 2 and the user is logged in,
 * it routes to the coupon H5 page of the loaded box detail, when that page is set. Every click,
 * whichever branch ran, then reports a coupon-entry event.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

import android.view.View
import app.analytics.EventReporter
import app.api.AccountManager
import app.api.RouterManager
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.BlindBoxPrice

class PriceClickListener(
    private val price: BlindBoxPrice,
    private val activity: BlindBoxDetailActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        val currencyType = price.currencyType
        // A null currency type is treated like any other value except 2, so only type 2 skips
        // navigation.
        if (currencyType == null || currencyType != 2) {
            val isLoggedIn = AccountManager.checkLoggedIn()
            if (isLoggedIn) {
                val blindBoxDetailBean: BlindBoxDetailBean? = activity.viewModel.boxDetail.get()
                val couponH5Page = blindBoxDetailBean?.couponH5Page
                if (couponH5Page != null) {
                    RouterManager.route(couponH5Page)
                }
            }
        }

        // 优惠券入口点击埋点
        val buttonText = "${activity.headBinding.tvCouponDesc.text}¥${activity.headBinding.tvCouponPrice.text}"
        EventReporter.instance.reportCouponEnter(
            "盲盒详情页",
            "BlindBoxDetailActivity",
            activity.boxId,
            activity.headBinding.tvCouponPrice.text.toString(),
            buttonText
        )
    }
}
