package com.zalrotia.abtest.entity

/**
 * 用于广告AB测试
 */
data class ABTestAdEntity(val exp_key: String, val group_id: Int)
