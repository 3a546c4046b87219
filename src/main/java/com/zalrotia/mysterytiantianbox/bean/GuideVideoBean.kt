package com.zalrotia.mysterytiantianbox.bean

/**
 * 新手引导视频入口
 */
class GuideVideoBean(
    var isOpen: Int? = null, //1 显示
    var urlType: Int? = null, //1 弹窗播放视频，其他直接跳转
    var videoUrl: String? = null,
    var icon: String? = null,
)
