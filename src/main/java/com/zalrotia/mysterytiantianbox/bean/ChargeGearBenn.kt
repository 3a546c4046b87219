package com.zalrotia.mysterytiantianbox.bean

/**
 * Recharge options: the needed amount (defaultType 1), a dynamic offer (2) and fixed gears (3).
 */
class ChargeGearBenn(
    var purchaseRatioPrompt: String? = null,
    var defaultType: Int = 0,
    var needData: NeedData? = null,
    var dynamicData: DynamicData? = null,
    var fixedList: List<FixedList> = emptyList()
) {
    class NeedData(
        var amount: Double = 0.0,
        var totalNum: Double = 0.0,
        var rechargeType: String? = null
    )

    /** A time-limited offer; countdown is in minutes. */
    class DynamicData(
        var id: String? = null,
        var amount: Double = 0.0,
        var totalNum: Double = 0.0,
        var givingNum: Double = 0.0,
        var tips: String? = null,
        var countdown: Int = 0,
        var rechargeType: String? = null
    )

    /** A fixed recharge gear with its bonus amount and gift props. */
    class FixedList(
        var id: Int? = null,
        var rechargeGear: Double = 0.0,
        var rechargeType: String? = null,
        var givingNum: Double = 0.0,
        var propList: List<PropItem>? = null
    )

    class PropItem(
        var id: Int? = null,
        var name: String? = null,
        var level: Int? = null,
        var quantity: Int = 0
    )
}
