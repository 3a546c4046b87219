package com.xy.rcdc.model

/**
 * The recall payload a push carries: where a click leads (landing) and the send's sign.
 */
class ComeInMessage {
    var landing: Landing? = null
    var sign: Sign? = null

    class Landing {
        /**
         * 1 opens the app, 2 opens linkUrl, 3 opens the activity named by android_url.
         */
        var type: Int? = null
        var rule: Rule? = null
    }

    class Rule {
        var linkUrl: String? = null
        var android_url: String? = null

        /**
         * Each entry has a "name" and a "value", put into the intent as an extra.
         */
        var customized_fields: List<Map<String, Any?>>? = null
    }

    class Sign {
        var sn: String? = null
    }
}
