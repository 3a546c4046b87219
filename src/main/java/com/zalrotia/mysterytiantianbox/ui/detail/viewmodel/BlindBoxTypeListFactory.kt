/*
 * Supplies a fresh, empty mutable list of box types each time it is invoked.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.BlindBoxTypeBean

/** 创建空的盲盒类型列表。 */
object BlindBoxTypeListFactory : () -> MutableList<BlindBoxTypeBean> {
    override fun invoke(): MutableList<BlindBoxTypeBean> = mutableListOf()
}
