package com.zalrotia.abtest.entity

import androidx.annotation.Keep

/**
 * The A/B test server's answer for this user: code 200 is success; data maps each experiment
 * key to the user's group; expId and isolId go back to the server as request headers.
 */
@Keep
class ABTestBaseEntity(
    var code: Int = 0,
    var message: String? = null,
    var data: HashMap<String, ABTestBaseChildDataEntity>? = null,
    var expId: String? = null,
    var isolId: String? = null
)
