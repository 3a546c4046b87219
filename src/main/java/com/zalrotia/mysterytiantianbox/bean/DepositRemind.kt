package com.zalrotia.mysterytiantianbox.bean

/**
 * 充值解锁仓
 */
data class DepositRemind(
        /**
         * "1充值:邮件仓库==可用仓位<=0时;2充值:装备仓库==可用仓位<=0时
         */
        val content: String?,
        val imgUrl: String?,
        /**
         * 0-不提醒   1-提醒
         */
        var remind: Int,
        /**
         * 充值解锁开关（0为关闭，1为开启，关闭时唤起弹窗关闭）
         */
        var unlockDepositFlag: Int,
)
