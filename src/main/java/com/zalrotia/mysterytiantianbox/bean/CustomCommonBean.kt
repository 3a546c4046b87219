/*
 * Mutable holder for a top image, title, text and three button images, each image paired with a
 * protocol URL and an Int after-mark, with every field null until set.
 */
package com.zalrotia.mysterytiantianbox.bean

class CustomCommonBean {
     var imageUrl:String?=null
     var textTitle:String?=null
     var textContent:String?=null
     var protocolUrl:String?=null
     var protocolAfterMark:Int?=null
     var btnImageUrl:String?=null
     var btnProtocolUrl:String?=null
     var btnProtocolAfterMark:Int?=null
     var btnImage1Url:String?=null
     var btnProtocol1Url:String?=null
     var btn1protocolAfterMark:Int?=null
     var btnImage2Url:String?=null
     var btnProtocol2Url:String?=null
     var btn2protocolAfterMark:Int?=null
}
