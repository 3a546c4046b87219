/*
 * Mutable wrapper around a single nullable URL, null until assigned.
 */
package com.zalrotia.mysterytiantianbox.bean

class CustomModuleBean {
    var url:String?=null
}
