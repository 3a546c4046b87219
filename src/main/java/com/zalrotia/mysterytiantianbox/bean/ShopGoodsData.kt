package com.zalrotia.mysterytiantianbox.bean

/**
 * Answer of api/goods/page. No caller reads its fields yet.
 */
class ShopGoodsData
