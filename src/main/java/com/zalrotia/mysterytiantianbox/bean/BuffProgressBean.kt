/*
 * A Serializable progress pair whose equals and hashCode use only sourceProgress and
 * targetProgress, so beans that differ only in progressAction or warningValue compare equal.
 */
package com.zalrotia.mysterytiantianbox.bean

import java.io.Serializable

class BuffProgressBean(
    var sourceProgress: Int? = 0,
    var targetProgress: Int? = 0,
    var progressAction: Int? = 1, // 进度动作
    var warningValue: Int? = 96, // 进度条警告点
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BuffProgressBean
        if (sourceProgress != other.sourceProgress) return false
        if (targetProgress != other.targetProgress) return false
        return true
    }

    override fun hashCode(): Int {
        // A null progress hashes like 0, but equals still tells null from 0.
        var result = sourceProgress ?: 0
        result = 31 * result + (targetProgress ?: 0)
        return result
    }
}
