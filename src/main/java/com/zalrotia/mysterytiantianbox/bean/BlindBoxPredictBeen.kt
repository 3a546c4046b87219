/*
 * Holds the payload of the prediction page: a bullet-chat list, on/off flags, top content, the
 * claim state and a retain card. Each BulletChatList item is a barrage DataSource. Its alias
 * getters return the raw content, image and avatar fields. Other methods turn predictStatus and
 * proBoxType into drawable and color resource IDs.
 */
package com.zalrotia.mysterytiantianbox.bean

import androidx.annotation.Keep

import com.mivifen.morebox.R

import com.orient.tea.barragephoto.model.DataSource

import java.io.Serializable

@Keep
class BlindBoxPredictBeen {

    /**
     * Items implement DataSource, so this list can be handed straight to the barrage view as its
     * data.
     */
    var bulletChatList: MutableList<BulletChatList>? = null

    /**
     * 是否关闭了挑战功能 1关闭 0打开
     */
    var prophetChallengeFlag: Int? = 0

    /**
     * 商品是否关闭想要功能 1关闭 0打开
     */
    var prophetGoodsFlag: Int? = 0

    var playResultTip: PlayResultTip? = null

    /**
     * 预言顶部内容
     */
    var pageTopContentVo: PredictContent? = null

    /**
     * 预言领取的逻辑
     */
    var prophetData: PredictLockContent? = null

    //预言留存卡
    var prophetRetainVo: ProphetRetainVo? = null

    class PredictLockContent {
        var helpPopupTip: HelpPopupTip? = null
        //showUnlockTip 0 可以预言潮玩  1则不可以
        //propUnlock 是否有特权包
        var propUnlock: Int? = 0
        /**
         * Per the note above, 0 allows predicting and 1 blocks it; like the other flags here it
         * defaults to 0.
         */
        var showUnlockTip: Int? = 0
    }

    class PredictContent {

        var userName: String? = null
        /**
         * Defaults to -1, not null, when the field is absent at construction.
         */
        var userId: Long? = -1
        var content: String? = null
        var predictName: String? = null
        var userImg: String? = null

    }

    class BulletChatList : DataSource {

        var bulletType: Int? = 0
        var proBoxType: Int? = 0
        var predictStatus: String? = null
        var userImg: String? = null
        var userName: String? = null
        var content: String? = null
        var proImg: String? = null

        // 读取时返回 content
        var str: String? = null
            get() = content

        // 读取时返回 proImg
        var mainImage: String? = null
            get() = proImg

        // 读取时返回 userImg
        var avatarUrl: String? = null
            get() = userImg

        /**
         * Every item reports type 0, so all barrage entries share one view type.
         */
        override fun getType(): Int = 0

        /**
         * Only the string "1" picks the highlight shape; null or any other status falls back to
         * the translucent shape.
         */
        fun getBgResId2(): Int = if (predictStatus == "1") R.drawable.shape_d27eff_80 else R.drawable.shape_33000000_80

        /**
         * Always the translucent shape, whatever predictStatus holds.
         */
        fun getBgResId(): Int = R.drawable.shape_33000000_80

        /**
         * Same rule as getBgResId2: only status "1" gets the special text color; everything else
         * is white.
         */
        fun getTextColor(): Int = if (predictStatus == "1") R.color.barry_view_type_text_color else R.color.white

        /**
         * proBoxType 2, 3 and 4 map to yellow, red and violet; null, 1 or any other value gets
         * blue.
         */
        fun getTypeResId(): Int {
            return when (proBoxType) {
                2 -> R.drawable.bg_kx_yellow
                3 -> R.drawable.bg_kx_red
                4 -> R.drawable.bg_kx_violet
                else -> R.drawable.bg_kx_blue
            }
        }
    }

    /**
     * Implements Serializable, unlike the other nested classes here.
     */
    class HelpPopupTip : Serializable {

        var heightTip: String? = null
        var content: String? = null
        var title: String? = null

    }

    class ProphetRetainVo {
        /**
         * 按钮文字
         */
        var button: String? = null
        var content: String? = null
    }

    class Prompt {
        var prompt: String? = null
    }
}
