/*
 * A page of records, each pairing the produced goods with the materials spent on it.
 */
package com.zalrotia.mysterytiantianbox.bean

/**
 * A page of the user's compose (合成) records.
 */
class MyComposeListBean(
    var records: List<Record>? = null
) {
    class Record(
        var goodsName: String? = null,
        var goodsImage: String? = null,
        var createdAt: String? = null,
        var materials: List<Material>? = null
    )

    /**
     * A material keeps only its name and image.
     */
    class Material(
        var goodsName: String? = null,
        var goodsImage: String? = null
    )
}
