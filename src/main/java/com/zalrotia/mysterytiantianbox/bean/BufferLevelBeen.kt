package com.zalrotia.mysterytiantianbox.bean

/**
 * 加成的不同状态
 */
class BufferLevelBeen {
    /**
     * 上加成，加成之后的图片
     */
    var upImgUrl: String? = null

    /**
     * 下加成，加成之后的图片
     */
    var turnImgUrl: String? = null

    /**
     * 动态文案
     */
    var buffText: MutableList<String>? = null

}
