/*
 * Immutable record of a prophet's hold time and profit, carrying a nested list of challenge
 * entries that share the same nullable, defaulted style.
 */
package com.zalrotia.mysterytiantianbox.bean

data class ProphetRecordBean(
    val holdTime: Int? = 0,
    val imageUrl: String?= null,
    val nickname: String?= null,
    val nowProphetId: Int? = 0,
    val profit: String? = null,
    val prophetChallengeButton: String?= null,
    val prophetChallengeList: List<ProphetChallengeData>? = null,
) {
    fun getHoldTimeStr(): String{
        // A null holdTime or one below 1 shows "小于1" instead of a number, so 0 gives that text and
        // 3 gives "3".
        if(holdTime != null && holdTime >=1){
            return holdTime.toString()
        } else {
            return "小于1"
        }
    }

    data class ProphetChallengeData(
        val challengerId: Int? = 0,
        val challengerName: String? = null,
        val createdAt: String? = null,
        val endString: String? = null,
        val prophetId: Int? = 0,
        val prophetName: String? = null,
        val status: Int? = 0,
    )
}
