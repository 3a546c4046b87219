package com.zalrotia.mysterytiantianbox.bean

/**
 * Answer of the domain switch request. No caller reads its fields yet.
 */
class SwitchDomain
