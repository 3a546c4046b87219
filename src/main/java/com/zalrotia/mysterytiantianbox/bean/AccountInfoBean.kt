package com.zalrotia.mysterytiantianbox.bean

import java.io.Serializable

/**
 * Account security info of the current user (phone binding, identity verification, recommend flag).
 */
class AccountInfoBean(
    var id: String? = null,
    var isRecommend: String? = null,
    var hasPhone: Int? = null,
    var realPhone: String? = null,
    var tipTextPhone: String? = null,
    var hasIdentity: Int? = null,
    var tipTextIdentity: String? = null,
    var switchChangeIdentity: Int? = null,
    var youngsterMode: Int? = null,
    var realName: String? = null,
    var identityCard: String? = null
) : Serializable
