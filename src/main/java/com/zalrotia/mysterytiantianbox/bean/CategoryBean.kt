/*
 * Category record read by fastjson; each property is bound to a named JSON key and keeps its
 * default when the key is absent.
 */
package com.zalrotia.mysterytiantianbox.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class CategoryBean {

    @JSONField(name = "id")
    var id: Int? = 0

    @JSONField(name = "showType")
    var showType: Int? = 1

    @JSONField(name = "name")
    var name: String? = ""

    /**
     * Bound to the JSON key "Boolean", not "isFirst".
     */
    @JSONField(name = "Boolean")
    var isFirst: Boolean? = true
}
