package com.zalrotia.mysterytiantianbox.bean

//金刚区
class KingKongItem(
    var dataList: List<ModuleBean>? = null, var moduleItemStyleVo: ModuleItemStyleBean? = null,
    override val sort: Int? = null
) :
    ISort
