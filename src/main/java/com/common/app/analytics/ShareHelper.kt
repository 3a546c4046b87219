/*
 * Shares a web page through the UMeng share SDK. The URL, title, description (a null one becomes
 * empty) and thumbnail image are wrapped in a UMWeb and sent to one chosen platform, and the
 * listener is told the outcome.
 */
package com.common.app.analytics

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareHelper {

    /**
     * 分享网页到指定平台
     */
    fun share(
        activity: Activity,
        webUrl: String,
        title: String,
        description: String?,
        image: String,
        media: SHARE_MEDIA,
        listener: UMShareListener,
    ) {
        val web = UMWeb(webUrl)
        web.setTitle(title)
        web.setDescription(description ?: "")
        web.setThumb(UMImage(activity, image))
        ShareAction(activity).setPlatform(media).withMedia(web).setCallback(listener).share()
    }
}
