/*
 * Maps each order state to its numeric status code and Chinese display label.
 */
package com.zalrotia.mysterytiantianbox.ui.order

enum class OrderStatus(val status: Int, val description: String) {
    WAIT_PAY(1, "待付款"),// 待付款
    WAIT_SEND(3, "待发货"),// 待发货
    WAIT_RECEIVE(4, "待收货"),// 待收货
    FINISH(5, "已完成"),// 已完成
    AFTERMARKET(6, "售后");// 售后

    companion object
}
