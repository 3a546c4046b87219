/*
 * Returns the data map of a code-200 response; a null map throws code -1, and any other code
 * throws with the response's own code and message.
 */
package com.zalrotia.abtest.extection

import com.zalrotia.abtest.entity.ABTestBaseChildDataEntity
import com.zalrotia.abtest.entity.ABTestBaseEntity
import com.zalrotia.abtest.exception.ResponseException

fun ABTestBaseEntity.getDataOrThrow(): HashMap<String, ABTestBaseChildDataEntity> {
    if (this.code == 200) {
        return data ?: throw ResponseException(-1, "response data is null")
    }
    throw ResponseException(this.code, message)
}
