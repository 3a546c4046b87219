package com.zalrotia.mysterytiantianbox.ui.home

import com.zalrotia.mysterytiantianbox.bean.ModuleData

/**
 * The header sections of a module page (home, shop). Returns an empty list for null data. A
 * section is added only when its own list or content is non-empty.
 */
fun buildModuleList(moduleData: ModuleData?): List<Any> {
    val list = ArrayList<Any>()
    moduleData?.let { data ->
        data.bannerItem?.let { item -> if (!item.dataList.isNullOrEmpty()) list.add(item) }
        data.kingKongItem?.let { item -> if (!item.dataList.isNullOrEmpty()) list.add(item) }
        data.showcaseItem?.let { item -> if (!item.showcaseList.isNullOrEmpty()) list.add(item) }
        data.passCheckTextItem?.let { item -> if (!item.content.isNullOrEmpty()) list.add(item) }
    }
    // With zero or one item there is nothing to order, so the comparator's ISort casts are
    // skipped.
    if (list.size > 1) {
        // The sort is stable, so sections with equal sort keep the order banner, kingKong,
        // showcase, passCheckText.
        list.sortWith(ModuleSortComparator())
    }
    return list
}
