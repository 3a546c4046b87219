/*
 * Base for converters that map a raw notification payload to an XYNotificationMessage, or to null.
 */
package com.xy.rcdc.convert

import com.xy.rcdc.model.XYNotificationMessage

abstract class BaseNFCvter(message: Any?) {
    var message :Any?=message
    abstract fun getMessage():XYNotificationMessage?
}
