package com.zalrotia.abtest.entity

import androidx.annotation.Keep

/**
 * The user's group in one experiment.
 */
@Keep
class ABTestBaseChildDataEntity(
    var exp_key: String? = null,
    var group_id: Int = 0
)
