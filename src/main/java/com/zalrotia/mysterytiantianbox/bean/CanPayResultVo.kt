/*
 * Immutable reply to a pay check; all three fields may be null.
 */
package com.zalrotia.mysterytiantianbox.bean

class CanPayResultVo(
    val isCanPay: Boolean?,       //是否可以支付
    val message: String?,         //错误提示
    val type: Int?                //错误类型
)
