package com.xy.recall.consts

/**
 * The app's keys that go with every token upload.
 */
class KeyConst {
    var DEVICE_ID: String? = null
}
