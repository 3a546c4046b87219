/*
 * Part of the API server stand-in: the routes of each app area, tried in turn after the core ones.
 * Each answers the paths it knows and null for the rest.
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONObject
import okhttp3.mockwebserver.RecordedRequest

/** A route: (server, path without the leading slash, request, parsed JSON body, signed-in user or null). */
typealias AreaRoute = ApiServerStandIn.(String, RecordedRequest, JSONObject, JSONObject?) -> JSONObject?

internal val areaRoutes: List<AreaRoute> = listOf(
    bankRoutes,
    orderRoutes,
    loginRoutes,
    payRoutes,
    sdkRoutes,
    synthRoutes,
    boxRoutes,
    warehouseRoutes,
    miscRoutes,
    homeRoutes, drawRoutes,
    accountRoutes,
    afterSaleRoutes,
)
