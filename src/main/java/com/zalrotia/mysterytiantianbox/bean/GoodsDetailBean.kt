package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 商品详情
 */
@Parcelize
class GoodsDetailBean(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var salePrice: String? = null,
    var salePriceReal: String? = null,
    var energyAmountShow: String? = null, //元气石价格
    var integralAmount: String? = null, //积分价格
    var mainImageList: List<String>? = null,
    var detailImageList: List<String>? = null,
) : Parcelable
