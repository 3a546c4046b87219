/*
 * Holds one blind box type (a type code, a rate string and its goods) and turns them into display
 * values. Each drawable getter picks a resource by type 1 to 4 and falls back to the type 1
 * resource for any other code. The title getter falls back to a fixed literal label instead.
 * Parcelize builds the parcel code from the three constructor properties only, so the derived
 * getters are recomputed after unparcelling.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ResourceUtils
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR, so Parcel is never used directly here.
 */
@Parcelize
data class BlindBoxTypeBean(
    var type: Int,
    var rate: String,
    var goodsList: MutableList<GoodsBean>
) : Parcelable {

    /**
     * Visible only when rate is exactly the string "0", so "0.0" counts as nonzero; rateString
     * shows "/" in the same case.
     */
    val showView: Int
        get() = if (rate == "0") View.VISIBLE else View.GONE

    val typeResId: Int
        get() {
            return when (type) {
                1 -> {
                    R.drawable.tag_blue_b
                }

                2 -> {
                    R.drawable.tag_yellow_b
                }

                3 -> {
                    R.drawable.tag_red_b
                }

                4 -> {
                    R.drawable.tag_violet_b
                }

                else -> {
                    R.drawable.tag_blue_b
                }
            }
        }

    /**
     * Resolved through ResourceUtils on every read; types 1 to 4 map to goods_level1 to
     * goods_level4.
     */
    val typeTitle: String
        get() {
            return when (type) {
                1 -> {
                    ResourceUtils.getStringResource(R.string.goods_level1)
                }

                2 -> {
                    ResourceUtils.getStringResource(R.string.goods_level2)
                }

                3 -> {
                    ResourceUtils.getStringResource(R.string.goods_level3)
                }

                4 -> {
                    ResourceUtils.getStringResource(R.string.goods_level4)
                }

                else -> {
                    "全部"
                }
            }
        }

    /**
     * Example: rate "5" gives "5%" and rate "0" gives "/"; the text is not trimmed or checked as a
     * number.
     */
    val rateString: String
        get() {
            return if (rate == "0") {
                "/"
            } else rate + "%"
        }

    /**
     * Example: type 3 gives bg_kx_red_box, and type 7 falls back to bg_kx_blue_box.
     */
    val probability: Int
        get() {
            return when (type) {
                1 -> R.drawable.bg_kx_blue_box
                2 -> R.drawable.bg_kx_yellow_box
                3 -> R.drawable.bg_kx_red_box
                4 -> R.drawable.bg_kx_violet_box
                else -> R.drawable.bg_kx_blue_box
            }
        }

    /**
     * Uses the same type mapping and fallback as probability, but with the bg_bd drawables.
     */
    val detailProbability: Int
        get() {
            return when (type) {
                1 -> R.drawable.bg_bd_pt
                2 -> R.drawable.bg_bd_xy
                3 -> R.drawable.bg_bd_ss
                4 -> R.drawable.bg_bd_cs
                else -> R.drawable.bg_bd_pt
            }
        }

    val probabilityRes: Int
        get() {
            return when (type) {
                1 -> R.drawable.pic_pt
                2 -> R.drawable.pic_xy
                3 -> R.drawable.pic_ss
                4 -> R.drawable.pic_cs
                else -> R.drawable.pic_pt
            }
        }
}
