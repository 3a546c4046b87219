/*
 * Describes a reward item that GiftShowLayout renders through GiftItem. getImg returns imageUrl or
 * an empty string, and getType returns giftType, which defaults to 2.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.view.GiftShowLayout
import com.mivifen.morebox.R
import kotlinx.android.parcel.Parcelize

@Parcelize
class DynamicBean : Parcelable, GiftShowLayout.GiftItem {
    var giftType: Int = 2
    var buttonText: String? = null
    var dynamicCode: String? = null //动态参数code 20重抽卡 80碎片
    var dynamicName: String? = null
    var imageUrl: String? = null //图片地址
    var list: List<MergeList>? = null
    var number: String? = null
    var prompt: String? = null
    var sort: String? = null
    var title: String? = null

    override fun getImg(): String {
        return imageUrl ?: ""
    }

    override fun getType(): Int {
        return giftType
    }

    override fun getTxt(): String {
        // Codes "20", "80" and "70" give a prefix, then "*", then number; for example, "80" with
        // number "3" gives "碎片*3". Code "70" reads its prefix from a string resource. Any other
        // code, or null, gives an empty label.
        return when (dynamicCode) {
            "20" -> {
                "重抽卡*$number"
            }
            "80" -> {
                "碎片*$number"
            }
            "70" -> {
                "${MyApplication.instance.getString(R.string.my_yuanqi)}*$number"
            }
            else -> {
                ""
            }
        }
    }
}
