/*
 * Serializable data shown in a prophet dialog, with helpers that turn the numeric type into a
 * label drawable and pick the price string by currency type.
 */
package com.zalrotia.mysterytiantianbox.bean

import com.mivifen.morebox.R

import java.io.Serializable

class ProphetDialogInfoBean (
    var avatarUrl: String?,
    var blindBoxId: Int?,
    var blindBoxName: String?,
    var blindBoxMainImage: String?,
    var goodsMainImage: String?,
    var linkUrl: String?,
    var description: String?,
    var energyAmount: Double?,
    var energyDesctiption: String?,
    var nickName: String?,
    var groupId: Int?,
    var groupType: Int?,
    var prophetGoodsType: Int?,
    var type: Int?,
    var currencyType: String,
    var moneyAmount: String?): Serializable{
    /**
     * Any type other than 2 or 3, including null, gets label_zb, the same as type 1.
     */
    fun getLabelRes(): Int{
        var rid = R.drawable.label_zb
        when(type){
            1->{
                rid = R.drawable.label_zb
            }
            2->{
                rid = R.drawable.label_dhqs
            }
            3->{
                rid = R.drawable.label_zlz
            }
        }
        return rid
    }

    fun getTrackPrice():String{
        // Currency "1" returns moneyAmount, or an empty string when it is null; any other currency
        // formats energyAmount, so 2.0 becomes "2.0".
        return if("1" == currencyType){
            moneyAmount?:""
        } else{
            energyAmount.toString()
        }
    }
}
