package com.zalrotia.mysterytiantianbox.bean

/**
 * Answer of api/order/recoveryV1d3. No caller reads its fields yet.
 */
class RecoveryResponseBeen
