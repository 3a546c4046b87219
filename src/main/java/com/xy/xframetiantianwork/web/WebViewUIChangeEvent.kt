package com.xy.xframetiantianwork.web

import com.xy.xframetiantianwork.command.SingleLiveEvent
import java.util.LinkedHashMap

/**
 * The page's JavaScript calls, handed from the JS thread to the fragment on the main thread.
 */
class WebViewUIChangeEvent {
    val toast = SingleLiveEvent<String>()

    /** null reloads the current page; a URL loads that page. */
    val reloadH5Event = SingleLiveEvent<String?>()

    val routerPath = SingleLiveEvent<String>()

    /** Keys "eventId" and "msg". */
    val postPointInfo = SingleLiveEvent<LinkedHashMap<String, String>>()

    /** Keys "url" and, when given, "title". */
    val secondaryPage = SingleLiveEvent<LinkedHashMap<String, String>>()

    val goBackEvent = SingleLiveEvent<Int>()

    /** 1 keeps the back press for the page; any other value leaves it to the host. */
    val interceptBackEvent = SingleLiveEvent<Int>()

    /** Keys "eventId" and "msg". */
    val clickCallback = SingleLiveEvent<LinkedHashMap<String, String>>()

    val closeWeb = SingleLiveEvent<Int>()
}
