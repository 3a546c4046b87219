package com.zalrotia.mysterytiantianbox.bean

import java.io.Serializable

/**
 * One prop card; type is "recovery", "replay" or "freeshipping". isUserSelected is the local
 * selection in the recycle-card dialog.
 */
class PropsListBean(
    var id: Int? = null,
    var type: String? = null,
    var name: String? = null,
    var img: String? = null,
    var remark: String? = null,
    var addressDes: String? = null,
    var recoveryRate: String? = null,
    var endTime: String? = null,
    var isUserSelected: Boolean = false
) : Serializable
