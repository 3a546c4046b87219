/*
 * Base for converters that map a raw pass-through payload to an XYMessage, or to null.
 */
package com.xy.rcdc.convert

import com.xy.rcdc.model.XYMessage

abstract class BaseCvter(message: Any?) {
    var message :Any?=message
    abstract fun getMessage():XYMessage?
}
