package com.zalrotia.mysterytiantianbox.bean

/**
 * A recommended box row, the same model as the box list records.
 */
typealias Record = BlindBoxListItemBean.Record
