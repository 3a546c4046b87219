package com.zalrotia.mysterytiantianbox.bean

/**
 * A page of the user's compose (合成) records.
 */
class MyComposeListBean
