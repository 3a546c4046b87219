package com.zalrotia.mysterytiantianbox.bean

/**
 * Page codes sent to the server for page modules, floats and dialogs.
 */
enum class PageCode(val code: String) {
    HOME_PAGE("homePage"),
    SHOP_PAGE("mallDetailPage"),
    MINE_PAGE("userCenterPage"),
    WAREHOUSE_PAGE("wareHousePage"),
    DETAIL_PAGE("boxDetailPage"),
    CASH_PAY_PAGE("payComfirmPage"),
    KOI_PAGE("koiPage"),
    FRAGMENT_SHOP("fragmentShopPage"),
}
